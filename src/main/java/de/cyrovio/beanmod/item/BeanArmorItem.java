/*
 * Defines one armor material and registers four armor items built on it, one for each of the HEAD,
 * CHEST, LEGS and FEET slots. initElements creates the anonymous IArmorMaterial once and adds four
 * suppliers to elements.items. Every supplier captures that same material, so a value changed in
 * it changes all four pieces. The static fields start as null, and Forge's ObjectHolder handling
 * fills them with the items whose registry paths match the names passed to setRegistryName.
 */
package de.cyrovio.beanmod.item;

import de.cyrovio.beanmod.BeanmodModElements;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;

@BeanmodModElements.ModElement.Tag
public class BeanArmorItem extends BeanmodModElements.ModElement {

    /**
     * Forge replaces this null with the registered helmet, so code that reads it before
     * registration sees null.
     */
    @ObjectHolder("beanmod:bean_armor_helmet")
    public static final Item helmet = null;
    @ObjectHolder("beanmod:bean_armor_chestplate")
    public static final Item body = null;
    @ObjectHolder("beanmod:bean_armor_leggings")
    public static final Item legs = null;
    @ObjectHolder("beanmod:bean_armor_boots")
    public static final Item boots = null;

    public BeanArmorItem(BeanmodModElements instance) {
        super(instance, 18);
    }

    @Override
    public void initElements() {

        // A single instance serves all four items below, because each supplier lambda captures
        // this local.
        IArmorMaterial armormaterial = new IArmorMaterial() {
            public int func_200896_a(EquipmentSlotType slot) {
                // Picks a base from the four-entry table by slot.func_188454_b() and multiplies it
                // by 1024, so index 1 gives 15 * 1024 = 15360. An index outside 0 to 3 throws
                // ArrayIndexOutOfBoundsException.
                return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
            }

            public int func_200902_b(EquipmentSlotType slot) {
                // Every entry is 1, so the result is the same whichever slot is passed.
                return new int[]{1, 1, 1, 1}[slot.func_188454_b()];
            }

            public int func_200900_a() {
                return 9;
            }

            public SoundEvent func_200899_b() {
                // The ResourceLocation has no namespace, so it resolves in the minecraft
                // namespace, and the registry lookup runs again on every call.
                return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.guardian.death_land"));
            }

            public Ingredient func_200898_c() {
                // BeanItem.item is read at each call, so it names the item only after that holder
                // has been filled.
                return Ingredient.func_193369_a(new ItemStack(BeanItem.item, 1));
            }

            // OnlyIn(Dist.CLIENT) strips this method on the dedicated server, so code that runs
            // there must not call it.
            @OnlyIn(Dist.CLIENT)
            public String func_200897_d() {
                return "bean_armor";
            }

            public float func_200901_e() {
                return 2;
            }

            @Override
            public float func_230304_f_() {
                return 1;
            }
        };
        // The lambda defers construction: the ArmorItem, its Properties and its texture override
        // are created only when the supplier is invoked, and each invocation yields a new item.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                // Leggings get layer 2 and every other slot gets layer 1, so LEGS gives
                // beanmod:textures/models/armor/bean_layer_2.png and HEAD gives bean_layer_1.png.
                return "beanmod:textures/models/armor/bean_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("bean_armor_helmet"));
        // Only the slot and the registry name differ from the helmet's construction. The same
        // texture override is repeated here.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "beanmod:textures/models/armor/bean_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("bean_armor_chestplate"));
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "beanmod:textures/models/armor/bean_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("bean_armor_leggings"));
        // The boots are added last, so they are the fourth of this element's entries in
        // elements.items.
        elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET, new Item.Properties().func_200916_a(ItemGroup.field_78037_j)) {
            public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
                return "beanmod:textures/models/armor/bean_layer_" + (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
            }
        }.setRegistryName("bean_armor_boots"));
    }
}
