// Stand-in for Minecraft.
package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

public class KeyMapping {
    public final int key;
    private int presses;

    /**
     * Name and category are dropped, unlike Minecraft.
     */
    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.key = key;
    }

    public boolean m_90859_() {
        if (presses == 0) return false;
        presses--;
        return true;
    }

    public void press() { presses++; }
}
