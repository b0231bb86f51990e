// Stand-in for the game's enchantment base: keeps id, weight and type.
package unnamed;

public class Enchantment {
    public static Enchantment getById(int arg) { return null; }
    public static final Enchantment PROTECTION = null;
    public static final Enchantment FIRE_ASPECT = null;
    public static final Enchantment RESPIRATION = null;
    public static final Enchantment AQUA_AFFINITY = null;
    public static final Enchantment EFFICIENCY = null;
    public static final Enchantment SILK_TOUCH = null;
    public static final Enchantment FORTUNE = null;
    public static final Enchantment LUCK_OF_THE_SEA = null;
    public static final Enchantment LURE = null;
    public static final Enchantment LOOTING = null;
    public static final Enchantment THORNS = null;
    public int effectId;
    public static final Enchantment enchantments = null;
    public Object type;
    public int getMinLevel() { return 0; }
    public int getMaxLevel() { return 0; }
    public int getMinEnchantability(int enchantmentLevel) { return 0; }
    public int getMaxEnchantability(int enchantmentLevel) { return 0; }
    public int calcModifierDamage(int enchLevel, DamageSource damageSource) { return 0; }
    public static final Enchantment protection = null;
    public Object id;
    public static final Enchantment speed = null;
    public static final Enchantment blastProtection = null;
    public static final Enchantment projectileProtection = null;
    public static final Enchantment enchantmentsList = null;
    public static Enchantment getEnchantmentById(Integer arg) { return null; }
    public static final Enchantment fireProtection = null;
    public static final Enchantment thorns = null;
    public static final Enchantment unbreaking = null;
    public static final Enchantment power = null;
    public static final Enchantment punch = null;
    public static final Enchantment flame = null;
    public static final Enchantment sharpness = null;
    public static final Enchantment knockback = null;
    public static final Enchantment fireAspect = null;
    public static final Enchantment efficiency = null;
    public static final Enchantment fortune = null;
    public static final Enchantment silkTouch = null;
}
