/*
 * Defines five protection types, and the final field type indexes five matching tables of names
 * and enchanting costs. The cost methods turn a level into a min/max range, and calcModifierDamage
 * turns a level into a damage modifier that is non-zero only for damage matching the type. Type 2
 * is limited to boots and is the only type that can share an item with another protection type.
 * Static helpers reduce damage using the highest blast protection level on an entity's equipment.
 */
package unnamed;

public class ProtectionEnchantment extends Enchantment
{

            /**
             * Every table is indexed by type, so type must be 0 to 4 or the lookups throw
             * ArrayIndexOutOfBoundsException.
             */
            private static final String[] typeNames = new String[] { "all", "fire", "fall", "explosion", "projectile" };
            private static final int[] baseCosts = new int[] { 1, 10, 5, 5, 3 };
            private static final int[] levelCosts = new int[] { 11, 8, 6, 8, 6 };
            private static final int[] extraCosts = new int[] { 20, 12, 10, 12, 15 }; // max cost = min cost + extra
            public final int type;
            private static final String __OBFID = "CL_00000121";

            /**
             * protType goes to the superclass, while prot_ARMORTYPE becomes this.type, which picks
             * the table column.
             */
            public ProtectionEnchantment(final int enchID, final Rarity enchRarity, final int protType, final int prot_ARMORTYPE) {
                        super(enchID, enchRarity, protType, EnchantmentType.ARMOR); // Armor slot only
                        this.type = prot_ARMORTYPE;

                        if (prot_ARMORTYPE == 2) {
                                    super.type = EnchantmentType.ARMOR_FEET; // Boots only
                        }
            }

            @Override
            public int getMinimumCost(final int enchLevel) {
                        // For type 0 at level 3: 1 + 2 * 11 = 23, and the maximum is then 23 + 20
                        // = 43.
                        return ProtectionEnchantment.baseCosts[this.type] + (enchLevel - 1) * ProtectionEnchantment.levelCosts[this.type];
            }

            @Override
            public int getMaximumCost(final int enchLevel) {
                        return this.getMinimumCost(enchLevel) + ProtectionEnchantment.extraCosts[this.type];
            }

            @Override
            public int getMaxLevel() {
                        return 4;
            }

            @Override
            public int calcModifierDamage(final int enchLevel, final DamageSource damageSource) {
                        if (damageSource.isCreativeDamage()) {
                                    return 0;
                        } else {
                                    // Level 4 gives (6 + 16) / 3 ≈ 7.33, so type 0 yields
                                    // floor(5.5) = 5 and type 2 against a fall yields floor(18.33)
                                    // = 18.
                                    float base = (6 + enchLevel * enchLevel) / 3.0f;
                                    // Damage that does not match this type, such as a fall for
                                    // type 1, falls through to 0; type 2 tests identity with
                                    // DamageSource.fall.
                                    return this.type == 0 ? MathHelper.floor(base * 0.75f) : (this.type == 1 && damageSource.isFire() ? MathHelper.floor(base * 1.25f) : (this.type == 2 && damageSource == DamageSource.fall ? MathHelper.floor(base * 2.5f) : (type == 3 && damageSource.isExplosion() ? MathHelper.floor(base * 1.5f) : (type == 4 && damageSource.isProjectile() ? MathHelper.floor(base * 1.5f) : 0))));
                        }
            }

            @Override
            public String getName() {
                        return "enchantment.protect." + ProtectionEnchantment.typeNames[this.type];
            }

            @Override
            public boolean canApplyTogether(final Enchantment enchToApply) {
                        if (enchToApply instanceof ProtectionEnchantment) {
                                    final ProtectionEnchantment other = (ProtectionEnchantment) enchToApply; // ProtX can't overlap with other ProtX, but exception for ProtFall pairing with ProtX
                                    // Two protection types can share an item only if they differ
                                    // and one is type 2: 0 with 2 passes, 0 with 1 fails, 2 with 2
                                    // fails.
                                    return other.type != this.type && (this.type == 2 || other.type == 2);
                        } else {
                                    return super.canApplyTogether(enchToApply); // translates to Enchantment.canApplyTogether(Enchantment)
                        }
            }

            public static int reduceIntDamage(final Entity entity, int damage) {
                        // Uses the highest blast protection level found across all of the entity's
                        // equipment.
                        final int blastLv = EnchantmentHelper.getMaxLevel(Enchantment.blastProtection.id, entity.getEquipment());

                        if (blastLv > 0) {
                                    // Floored reduction: 10 damage at level 4 loses floor(6.0) =
                                    // 6, leaving 4.
                                    damage -= MathHelper.floor(damage * (float) blastLv * 0.15f);
                        }

                        return damage;
            }

            public static double reduceDoubleDamage(final Entity2 entity, double damage) {
                        final int blastLv = EnchantmentHelper.getMaxLevel(Enchantment.blastProtection.id, entity.getEquipment());

                        if (blastLv > 0) {
                                    // Same rule without flooring: 10.0 at level 2 loses 3.0,
                                    // leaving 7.0.
                                    damage -= damage * (blastLv * 0.15f);
                        }

                        return damage;
            }
}
