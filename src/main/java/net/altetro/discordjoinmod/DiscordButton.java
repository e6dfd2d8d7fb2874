/*
 * A flat button that draws a solid background, which changes shade while hovered, and a centred
 * label in a colour the caller chooses. Pressing is handled by Button itself; only the m_87963_
 * drawing is overridden.
 */
package net.altetro.discordjoinmod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class DiscordButton extends Button {
    private static final int COLOR_IDLE = 0xFF424549;
    private static final int COLOR_HOVER = 0xFF4F545C;
    private final int textColor;

    /**
     * The caller's colour is kept in textColor, and Button.f_252438_ is passed unchanged as the
     * last superclass argument.
     */
    public DiscordButton(int x, int y, int width, int height, Component message, int textColor, OnPress onPress) {
        super(x, y, width, height, message, onPress, Button.f_252438_);
        this.textColor = textColor;
    }

    @Override
    public void m_87963_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // With the 20-pixel height SoundSelectionScreen uses, the label's top sits (20 - 8) / 2 =
        // 6 pixels below the button's top, and its x is the button's horizontal middle.
        int color = this.m_198029_() ? COLOR_HOVER : COLOR_IDLE;

        // Рисуем фон кнопки
        guiGraphics.m_280509_(this.m_252754_(), this.m_252907_(), this.m_252754_() + this.m_5711_(), this.m_252907_() + this.m_93694_(), color);

        // Рисуем текст по центру
        guiGraphics.m_280653_(Minecraft.m_91087_().f_91062_, this.m_6035_(),
                this.m_252754_() + this.m_5711_() / 2,
                this.m_252907_() + (this.m_93694_() - 8) / 2, // Центрируем по вертикали (8 - стандартная высота шрифта в пикселях)
                textColor);
    }
}
