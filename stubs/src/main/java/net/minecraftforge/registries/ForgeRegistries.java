// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistries {
    public static final ResourceLocation SOUND_EVENTS = new ResourceLocation("minecraft", "sound_event");
}
