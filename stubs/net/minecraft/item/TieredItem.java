// Stand-in for Minecraft's TieredItem, the shared base of the tools here.
package net.minecraft.item;

public class TieredItem extends Item {
    public final IItemTier tier;
    public final float attackDamage;
    public final float attackSpeed;

    TieredItem(IItemTier tier, float attackDamage, float attackSpeed, Properties properties) {
        super(properties, tier.func_200926_a());
        this.tier = tier;
        this.attackDamage = attackDamage + tier.func_200929_c();
        this.attackSpeed = attackSpeed;
    }
}
