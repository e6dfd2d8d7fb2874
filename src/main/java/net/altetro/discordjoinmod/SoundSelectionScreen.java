/*
 * A client screen for editing Config.SOUND_CHOICE. A toggle at the top switches between muted (0)
 * and the Discord sound (1), and five rows each select one value from 1 to 5. Every press sets the
 * value, saves Config.SPEC and opens a fresh SoundSelectionScreen, so labels and colours are
 * rebuilt from the new value. Rendering draws the panel, title and status line, then passes to the
 * superclass.
 */
package net.altetro.discordjoinmod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

public class SoundSelectionScreen extends Screen {

    private static final int GREEN = 0x43B581;
    private static final int RED = 0xF04747;
    private static final int WHITE = 0xFFFFFF;
    private static final int GRAY = 0xB9BBBE;

    public SoundSelectionScreen() {
        super(Component.m_237113_("Discord Settings"));
    }

    @Override
    protected void m_7856_() { // init()
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        boolean isMuted = Config.SOUND_CHOICE.get() == 0;
        // Labels and colours are fixed when the button is built, which is why each press reopens
        // the screen instead of updating the button.
        this.m_142416_(new DiscordButton(centerX - 80, centerY - 50, 160, 20,
                Component.m_237113_(isMuted ? "🔇 Звуки: ВЫКЛ" : "🔊 Звуки: ВКЛ"),
                isMuted ? RED : GREEN,
                b -> {
                    // The toggle only ever yields 0 or 1, so unmuting after any earlier choice
                    // lands on the Discord sound: 3 becomes 0, then 1.
                    int newState = (Config.SOUND_CHOICE.get() == 0) ? 1 : 0;
                    Config.SOUND_CHOICE.set(newState);
                    // save() writes the new value to the config file; set alone changes only the
                    // in-memory value.
                    Config.SPEC.save();
                    Minecraft.m_91087_().m_91152_(new SoundSelectionScreen());
                }));

        // Rows sit 25 pixels apart, starting at centerY - 20. Their ids match the mapping in
        // DiscordJoinMod.playSoundToAll.
        addSoundButton(centerX - 80, centerY - 20, "Discord Notification", ModSounds.DISCORD_NOTIFICATION.get(), 1);
        addSoundButton(centerX - 80, centerY + 5, "Арматура", ModSounds.ARMATURA.get(), 2);
        addSoundButton(centerX - 80, centerY + 30, "Blue Lobster", ModSounds.BLUE_LOBSTER.get(), 3);
        addSoundButton(centerX - 80, centerY + 55, "Fart", ModSounds.FART.get(), 4);
        addSoundButton(centerX - 80, centerY + 80, "Cat Speech", ModSounds.CAT_SPEECH.get(), 5);
    }

    /**
     * The row whose id equals the stored value gets a "● " prefix and white text; every other row
     * is gray.
     */
    private void addSoundButton(int x, int y, String name, SoundEvent sound, int id) {
        boolean active = Config.SOUND_CHOICE.get() == id;
        int color = active ? WHITE : GRAY;
        String label = active ? "● " + name : name;

        this.m_142416_(new DiscordButton(x, y, 160, 20, Component.m_237113_(label), color, b -> {
            Config.SOUND_CHOICE.set(id);
            Config.SPEC.save();
            Minecraft.m_91087_().m_91152_(new SoundSelectionScreen());
            // The preview plays only when f_91074_ is non-null, at volume 1 and pitch 1.
            if (Minecraft.m_91087_().f_91074_ != null) {
                Minecraft.m_91087_().f_91074_.m_5496_(sound, 1.0f, 1.0f);
            }
        }));
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        int centerX = this.f_96543_ / 2;
        int centerY = this.f_96544_ / 2;

        // The panel spans x ±100 and y from -100 to +120 around the centre. The darker header
        // covers its top 30 pixels, and a 1-pixel accent line sits at y -70.
        guiGraphics.m_280509_(centerX - 100, centerY - 100, centerX + 100, centerY + 120, 0xFF2C2F33);
        guiGraphics.m_280509_(centerX - 100, centerY - 100, centerX + 100, centerY - 70, 0xFF202225);

        guiGraphics.m_280488_(this.f_96547_, "Discord Settings", centerX - 90, centerY - 90, WHITE);
        guiGraphics.m_280509_(centerX - 100, centerY - 70, centerX + 100, centerY - 69, 0xFF5865F2);

        boolean isMuted = Config.SOUND_CHOICE.get() == 0;
        String status = isMuted ? "Status: Muted" : "Status: Active";
        int statusColor = isMuted ? RED : GREEN;
        // The status text sits at centerY + 105, just below the last row, which ends at centerY +
        // 80 + 20 = +100.
        guiGraphics.m_280488_(this.f_96547_, status, centerX - 90, centerY + 105, statusColor);

        // This is called last so the superclass drawing lands on top of the panel.
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
    }
}
