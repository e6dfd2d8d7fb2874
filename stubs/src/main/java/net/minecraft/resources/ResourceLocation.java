// Stand-in for Minecraft.
package net.minecraft.resources;

public class ResourceLocation {
    public final String namespace;
    public final String path;

    /**
     * No character check, unlike Minecraft.
     */
    public ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    @Override
    public String toString() { return namespace + ":" + path; }
}
