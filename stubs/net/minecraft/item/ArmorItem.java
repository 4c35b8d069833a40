// Stand-in for Minecraft's ArmorItem.
package net.minecraft.item;

import net.minecraft.inventory.EquipmentSlotType;

/**
 * Skips Minecraft's armor attribute setup.
 */
public class ArmorItem extends Item {
    public final IArmorMaterial material;
    public final EquipmentSlotType slot;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Properties properties) {
        super(properties, material.func_200896_a(slot));
        this.material = material;
        this.slot = slot;
    }
}
