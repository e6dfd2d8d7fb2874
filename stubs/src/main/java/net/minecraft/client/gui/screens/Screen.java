// Stand-in for Minecraft.
package net.minecraft.client.gui.screens;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class Screen {
    private final Component title;
    private final List<Button> buttons = new ArrayList<>();
    protected int f_96543_;
    protected int f_96544_;
    protected Font f_96547_;

    protected Screen(Component title) { this.title = title; }

    protected void m_7856_() {
    }

    protected <T extends Button> T m_142416_(T button) {
        buttons.add(button);
        return button;
    }

    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        for (Button button : buttons) button.render(guiGraphics, mouseX, mouseY, partialTicks);
    }

    public void open(Font font) {
        // Fixed 427 by 240 here; Minecraft uses the window's scaled size.
        f_96543_ = 427;
        f_96544_ = 240;
        f_96547_ = font;
        m_7856_();
        System.out.println("screen " + title.getString());
        for (Button b : buttons) {
            System.out.printf("button %d,%d %dx%d %s%n", b.m_252754_(), b.m_252907_(), b.m_5711_(), b.m_93694_(), b.m_6035_().getString());
        }
    }

    public void click(int x, int y) {
        // Presses directly, without the focus handling or click sound of Minecraft's mouseClicked.
        buttons.stream().filter(button -> button.isOver(x, y)).findFirst().ifPresent(button -> button.onPress.onPress(button));
    }
}
