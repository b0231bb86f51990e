// Stand-in for the game's enchantment base: keeps id, weight and type.
package unnamed;

public class Enchantment {
    public static Enchantment getById(int arg) { return arg >= 0 && arg < enchantments.length ? enchantments[arg] : null; }
    /** The speed potion, under the name the movement code uses. */
    public static final Potion speed = Potion.moveSpeed;
    public static final Enchantment[] enchantments = new Enchantment[256];
    public int effectId;
    public EnchantmentType type;
    // Levels start at 1 (the enchantments' costs count from level 1; level 0 is none), so none is offered at 0.
    public int getMinLevel() { return 1; }
    // Infinity writes its highest level as getItemStackLimit, so the max level hands on to it.
    public int getMaxLevel() { return getItemStackLimit(); }
    // The enchanting code asks getMin/MaxEnchantability; first-commit enchantments write it under
    // the other names below (getMinCost, getMinimumCost, getCooldown and the max ones), so each hands on to the next.
    public int getMinEnchantability(int enchantmentLevel) { return getMinCost(enchantmentLevel); }
    public int getMaxEnchantability(int enchantmentLevel) { return getMaxCost(enchantmentLevel); }
    public int calcModifierDamage(int enchLevel, DamageSource damageSource) { return 0; }
    // Numbered in the order listed here, all of one weight: the first commit's enchantment classes where it has them,
    // plain ones for the others; the upper-case names are the same enchantments.
    public static final Enchantment protection = new ProtectionEnchantment(0, Rarity.COMMON, 1, 0);
    public static final Enchantment fireProtection = new ProtectionEnchantment(1, Rarity.COMMON, 1, 1);
    public static final Enchantment featherFalling = new ProtectionEnchantment(2, Rarity.COMMON, 1, 2);
    public static final Enchantment blastProtection = new ProtectionEnchantment(3, Rarity.COMMON, 1, 3);
    public static final Enchantment projectileProtection = new ProtectionEnchantment(4, Rarity.COMMON, 1, 4);
    public static final Enchantment RESPIRATION = new Enchantment(5, 1, EnchantmentType.ARMOR_HEAD);
    public static final Enchantment AQUA_AFFINITY = new Enchantment(6, 1, EnchantmentType.ARMOR_HEAD);
    public static final Enchantment thorns = new Enchantment(7, 1, EnchantmentType.ARMOR_TORSO);
    public static final Enchantment sharpness = new Enchantment(8, 1, EnchantmentType.WEAPON);
    public static final Enchantment knockback = new KnockbackEnchantment(9, new ResourceLocation("knockback"), 1);
    public static final Enchantment fireAspect = new FireWeapon(10, EnchantmentType.WEAPON, 1);
    public static final Enchantment LOOTING = new Enchantment(11, 1, EnchantmentType.WEAPON);
    public static final Enchantment efficiency = new Enchantment(12, 1, EnchantmentType.DIGGER);
    public static final Enchantment silkTouch = new Enchantment(13, 1, EnchantmentType.DIGGER);
    public static final Enchantment unbreaking = new Enchantment(14, 1, EnchantmentType.BREAKABLE);
    public static final Enchantment fortune = new Enchantment(15, 1, EnchantmentType.DIGGER);
    public static final Enchantment power = new Enchantment(16, 1, EnchantmentType.BOW);
    public static final Enchantment punch = new Enchantment(17, 1, EnchantmentType.BOW);
    public static final Enchantment flame = new ArrowFire(18, new ResourceLocation("flame"), 1);
    public static final Enchantment infinity = new InfinityEnchantment(19, new ResourceLocation("infinity"), 1);
    public static final Enchantment LUCK_OF_THE_SEA = new Enchantment(20, 1, EnchantmentType.FISHING_ROD);
    public static final Enchantment LURE = new Enchantment(21, 1, EnchantmentType.FISHING_ROD);
    public static final Enchantment PROTECTION = protection, FIRE_ASPECT = fireAspect, EFFICIENCY = efficiency,
        SILK_TOUCH = silkTouch, FORTUNE = fortune, THORNS = thorns;
    public int id;
    public static final Enchantment[] enchantmentsList = enchantments;
    public static Enchantment getEnchantmentById(Integer arg) { return arg == null ? null : getById(arg.intValue()); }

    private String name;

    /** Keeps the id, weight and kind, and files itself under its id in enchantments. */
    protected Enchantment(int id, ResourceLocation location, int weight, EnchantmentType type) {
        this(id, weight, type);
    }

    protected Enchantment(int id, Rarity rarity, int weight, EnchantmentType type) {
        this(id, weight, type);
    }

    /** The item kind given under its other name is the EnchantmentType of the same name. */
    protected Enchantment(int id, EnchantmentType rarity, int weight, EnchantmentTarget target) {
        this(id, weight, EnchantmentType.valueOf(target.name()));
    }

    private Enchantment(int id, int weight, EnchantmentType type) {
        this.id = id;
        this.effectId = id;
        this.weight = weight;
        this.type = type;
        if (id >= 0 && id < enchantments.length) enchantments[id] = this;
    }

    /** The weight given at construction. */
    public int weight;

    public void setName(String name) { this.name = name; }
    public String getName() { return this.name; }
    public boolean canApplyTogether(Enchantment other) { return this != other; }
    public int getMinCost(int level) { return getMinimumCost(level); }
    public int getMaxCost(int level) { return getMaximumCost(level); }
    public int getMinimumCost(int level) { return getCooldown(level); }
    public int getMaximumCost(int level) { return getMaxDamage(level); }
    public int getCooldown(int level) { return 0; }
    public int getMaxDamage(int level) { return 0; }
    public int getItemStackLimit() { return 0; }
}
