// Stand-in for Minecraft.
package net.minecraft.client.gui.components;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;

public class PlayerTabOverlay {
    public void render(GuiGraphics guiGraphics, int width, int scoreBoardWidth, int playerListWidth) {
        int y = 10;
        // Reads server players; Minecraft lists the client connection's player infos.
        for (Player player : Minecraft.m_91087_().server.m_6846_().m_11314_()) {
            guiGraphics.m_280488_(Minecraft.m_91087_().f_91062_, player.m_7755_().getString(), width / 2 - playerListWidth / 2, y, 0xFFFFFF);
            y += 9;
        }
        Main.inject(this, "render", "TAIL", guiGraphics, width, scoreBoardWidth, playerListWidth);
    }
}
