// Stand-in for Forge's ForgeRegistryEntry.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistryEntry<V> {
    public static String activeNamespace = "minecraft";

    private ResourceLocation registryName;

    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        // Renaming is allowed here, while Forge throws if a name is already set.
        registryName = new ResourceLocation(name.contains(":") ? name : activeNamespace + ":" + name);
        return (V) this;
    }

    public ResourceLocation getRegistryName() {
        return registryName;
    }
}
