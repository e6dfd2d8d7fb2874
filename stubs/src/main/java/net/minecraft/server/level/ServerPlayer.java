// Stand-in for Minecraft.
package net.minecraft.server.level;

import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    private final MinecraftServer server;

    public ServerPlayer(MinecraftServer server, String name) {
        super(name);
        this.server = server;
    }

    public MinecraftServer m_20194_() { return server; }

    /**
     * Ignores source; Minecraft sends it to this player only.
     */
    public void m_6330_(SoundEvent sound, SoundSource source, float volume, float pitch) {
        m_5496_(sound, volume, pitch);
    }
}
