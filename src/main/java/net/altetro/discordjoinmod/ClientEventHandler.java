package net.altetro.discordjoinmod;

import com.mojang.blaze3d.platform.InputConstants;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the client side only, so the key binding and the screen it opens never load on a
 * dedicated server.
 */
@Mod.EventBusSubscriber(modid = DiscordJoinMod.MOD_ID, value = Dist.CLIENT)
public class ClientEventHandler {

    // 💡 Кастомная категория и клавиша по умолчанию — правый Shift
    public static final KeyMapping OPEN_GUI_KEY = new KeyMapping(
            "key.discordjoinmod.open_gui", // локализация ключа
            InputConstants.Type.KEYSYM,    // тип ввода - клавиша
            344,                           // клавиша правый Shift
            "key.category.discordjoinmod"  // кастомная категория в настройках
    );

    @Mod.EventBusSubscriber(modid = DiscordJoinMod.MOD_ID, value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void registerKey(RegisterKeyMappingsEvent event) {
            // The binding only appears in the controls menu and gets its saved key if it is registered
            // here during this event.
            event.register(OPEN_GUI_KEY);
        }
    }

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        // Если нажатие совпало с горячей клавишей
        if (OPEN_GUI_KEY.m_90859_()) {
            // Открываем наш игровой экран SoundSelectionScreen
            Minecraft.m_91087_().m_91152_(new SoundSelectionScreen());
        }
    }
}
