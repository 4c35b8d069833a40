/*
 * Bean element: with sort id 1 it queues the supplier of the item that is registered as
 * beanmod:bean and later written into the static item holder.
 */
package de.cyrovio.beanmod.item;

import de.cyrovio.beanmod.BeanmodModElements;

import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.registries.ObjectHolder;

@BeanmodModElements.ModElement.Tag
public class BeanItem extends BeanmodModElements.ModElement {

    /**
     * Forge fills this field with the item registered as "bean" once registration has run.
     */
    @ObjectHolder("beanmod:bean")
    public static final Item item = null;

    public BeanItem(BeanmodModElements instance) {
        super(instance, 1);
    }

    @Override
    public void initElements() {
        // The name has no namespace, so setRegistryName prefixes the active one. ModLoader sets
        // that to the mod id, which gives beanmod:bean, the name the holder looks up.
        elements.items.add(() -> new Item(new Item.Properties().func_200916_a(ItemGroup.field_78035_l)).setRegistryName("bean"));
    }
}
