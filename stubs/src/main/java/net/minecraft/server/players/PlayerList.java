// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.*;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public void m_240416_(Component message, boolean overlay) {
        if (Main.inject(this, "broadcastSystemMessage", "HEAD", message, overlay)) return;
        // Prints once; Minecraft sends the message to every player.
        System.out.println("broadcast " + message.color + ": " + message.getString());
    }

    public List<ServerPlayer> m_11314_() { return players; }
}
