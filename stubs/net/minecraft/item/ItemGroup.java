// Stand-in for Minecraft's ItemGroup.
package net.minecraft.item;

/**
 * Holds only a label, no icon.
 */
public class ItemGroup {
    public static final ItemGroup field_78040_i = new ItemGroup("tools");
    public static final ItemGroup field_78037_j = new ItemGroup("combat");
    public static final ItemGroup field_78035_l = new ItemGroup("materials");

    public final String name;

    private ItemGroup(String name) {
        this.name = name;
    }
}
