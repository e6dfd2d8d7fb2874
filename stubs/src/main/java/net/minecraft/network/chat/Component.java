// Stand-in for Minecraft: with no language files, a translated text shows its key.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.contents.TranslatableContents;

public class Component {
    private final Object contents;
    public ChatFormatting color;

    private Component(Object contents) { this.contents = contents; }

    public static Component m_237113_(String text) { return new Component(text); }

    /**
     * Arguments are dropped, unlike Minecraft, which keeps them for formatting.
     */
    public static Component m_237110_(String key, Object... args) { return new Component(new TranslatableContents(key)); }

    public Object m_214077_() { return contents; }

    public Component m_130940_(ChatFormatting color) {
        this.color = color;
        return this;
    }

    public String getString() { return contents instanceof TranslatableContents t ? t.m_237508_() : (String) contents; }
}
