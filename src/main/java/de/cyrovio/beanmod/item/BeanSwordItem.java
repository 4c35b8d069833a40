/*
 * Registers a single sword item whose inline tier uses BeanItem.item as its ingredient.
 */
package de.cyrovio.beanmod.item;

import de.cyrovio.beanmod.BeanmodModElements;

import net.minecraft.item.IItemTier;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.registries.ObjectHolder;

@BeanmodModElements.ModElement.Tag
public class BeanSwordItem extends BeanmodModElements.ModElement {

    /**
     * Forge fills this with the item registered as bean_sword, and it stays null until then.
     */
    @ObjectHolder("beanmod:bean_sword")
    public static final Item item = null;

    public BeanSwordItem(BeanmodModElements instance) {
        super(instance, 10);
    }

    @Override
    public void initElements() {
        // Only a supplier is added here, and the SwordItem is built when it is called. Its
        // Properties use ItemGroup.field_78037_j, the same group as the armor, while the other
        // tools use field_78040_i.
        elements.items.add(() -> new SwordItem(new IItemTier() {
            public int func_200926_a() {
                // The tier's numbers 1024, 5f, 3f, 2 and 14 match the axe, pickaxe and shovel
                // tiers, so a change here does not carry over to them.
                return 1024;
            }

            public float func_200928_b() {
                return 5f;
            }

            public float func_200929_c() {
                return 3f;
            }

            public int func_200925_d() {
                return 2;
            }

            public int func_200927_e() {
                return 14;
            }

            public Ingredient func_200924_f() {
                // BeanItem.item is read at each call, so it is only usable after that holder is
                // filled.
                return Ingredient.func_193369_a(new ItemStack(BeanItem.item, 1));
            }
        }, 3, -3f, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
        }.setRegistryName("bean_sword"));
    }
}
