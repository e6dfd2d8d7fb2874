// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.client.main.Main;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;

public class Player {
    private final Component name;

    public Player(String name) { this.name = Component.m_237113_(name); }

    public Component m_7755_() { return name; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
        System.out.println("sound " + sound.location + " to " + name.getString() + ": " + Main.soundFile(sound.location));
    }
}
