// Stand-in for Minecraft: no renderer, each call prints a line.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class GuiGraphics {
    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        System.out.printf("fill %d,%d to %d,%d 0x%X%n", x1, y1, x2, y2, color);
    }

    public void m_280488_(Font font, String text, int x, int y, int color) {
        System.out.printf("text %d,%d 0x%X %s%n", x, y, color, text);
    }

    /**
     * Logs centreX as given; Minecraft shifts left half the width.
     */
    public void m_280653_(Font font, Component text, int centreX, int y, int color) {
        System.out.printf("centred text %d,%d 0x%X %s%n", centreX, y, color, text.getString());
    }
}
