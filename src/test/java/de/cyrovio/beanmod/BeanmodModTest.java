/*
 * Loads the mod once, then checks the static registries and holder fields that the load filled:
 * registry names and order, the identity of the holders, the values of the armor and the tools,
 * and the repair ingredients. Every test only reads that shared state, so the tests don't depend
 * on their run order.
 */
package de.cyrovio.beanmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.cyrovio.beanmod.item.*;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.item.crafting.Ingredient;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BeanmodModTest {

    /**
     * Runs once before all tests, because load fills static registries and holders; a second run
     * would scan and construct the elements again.
     */
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(BeanmodMod.class);
    }

    /**
     * The order is pickaxe, axe, shovel, sword, hoe, and the per-index arrays in the tool test
     * follow it. This differs from registration order, where the sword comes before the shovel.
     */
    private static Item[] tools() {
        return new Item[]{BeanPickaxeItem.item, BeanAxeItem.item, BeanShovelItem.item, BeanSwordItem.item, BeanHoeItem.item};
    }

    @Test
    void registersTheTenItemsInSortOrderIntoTheHolders() {
        List<String> names = new ArrayList<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            names.add(item.getRegistryName().toString());
        }
        // The registry returns values in insertion order, which follows element sort ids, so this
        // checks both the names and their order.
        assertEquals(Arrays.asList("beanmod:bean", "beanmod:bean_pickaxe", "beanmod:bean_axe", "beanmod:bean_sword",
                "beanmod:bean_shovel", "beanmod:bean_hoe", "beanmod:bean_armor_helmet", "beanmod:bean_armor_chestplate",
                "beanmod:bean_armor_leggings", "beanmod:bean_armor_boots"), names);
        // Item has no equals of its own, so this compares identities: each holder must hold the
        // very object registered under its name, in the same order.
        assertEquals(new ArrayList<>(ForgeRegistries.ITEMS.getValues()), Arrays.asList(BeanItem.item, BeanPickaxeItem.item,
                BeanAxeItem.item, BeanSwordItem.item, BeanShovelItem.item, BeanHoeItem.item, BeanArmorItem.helmet,
                BeanArmorItem.body, BeanArmorItem.legs, BeanArmorItem.boots));
    }

    @Test
    void beanArmorHasItsDurabilityTabSoundAndTextures() {
        Item[] armor = {BeanArmorItem.helmet, BeanArmorItem.body, BeanArmorItem.legs, BeanArmorItem.boots};
        // Each entry matches armor[i], in the order helmet, chestplate, leggings, boots.
        int[] durability = {11264, 16384, 15360, 13312};
        for (int i = 0; i < armor.length; i++) {
            assertEquals(durability[i], armor[i].maxDamage);
            assertSame(ItemGroup.field_78037_j, armor[i].group);
        }
        // Only the helmet's material is read, so its sound and values stand for the whole set.
        IArmorMaterial material = ((ArmorItem) BeanArmorItem.helmet).material;
        assertEquals("minecraft:entity.guardian.death_land", material.func_200899_b().getRegistryName().toString());
        assertEquals(2, material.func_200901_e());
        assertEquals(1, material.func_230304_f_());
        // The texture follows the slot passed, not the item: LEGS gives layer 2 even on the
        // helmet, and FEET gives layer 1 even on the leggings.
        assertEquals("beanmod:textures/models/armor/bean_layer_2.png", BeanArmorItem.helmet.getArmorTexture(null, null, EquipmentSlotType.LEGS, null));
        assertEquals("beanmod:textures/models/armor/bean_layer_1.png", BeanArmorItem.legs.getArmorTexture(null, null, EquipmentSlotType.FEET, null));
    }

    @Test
    void beanToolsHaveTheirTabAttackDamageAndDurability() {
        // The entries follow tools() order, so index 3 is the sword, the only tool with a
        // different group and attack damage 6.
        ItemGroup[] tabs = {ItemGroup.field_78040_i, ItemGroup.field_78040_i, ItemGroup.field_78040_i, ItemGroup.field_78037_j, ItemGroup.field_78040_i};
        // TieredItem adds the tier's attack damage to the constructor argument, so these are
        // totals, not the values the items pass.
        float[] attackDamage = {4, 4, 4, 6, 32766};
        // Max damage comes from the tier, so the hoe's 32768 against 1024 for the other four means
        // its tier differs from theirs.
        int[] durability = {1024, 1024, 1024, 1024, 32768};
        for (int i = 0; i < tabs.length; i++) {
            assertSame(tabs[i], tools()[i].group);
            assertEquals(attackDamage[i], ((TieredItem) tools()[i]).attackDamage);
            assertEquals(durability[i], tools()[i].maxDamage);
        }
    }

    @Test
    void beansRepairEveryToolAndTheArmor() {
        List<Ingredient> repair = new ArrayList<>();
        for (Item tool : tools()) {
            // Each tool's repair ingredient comes from its tier; the armor's comes from its
            // material, added after the loop.
            repair.add(((TieredItem) tool).tier.func_200924_f());
        }
        repair.add(((ArmorItem) BeanArmorItem.boots).material.func_200898_c());
        for (Ingredient ingredient : repair) {
            // Each ingredient must accept beans and reject another registered item, the sword, so
            // one that matches everything would fail.
            assertTrue(ingredient.test(new ItemStack(BeanItem.item, 1)));
            assertFalse(ingredient.test(new ItemStack(BeanSwordItem.item, 1)));
        }
    }
}
