// Stand-in for the game's enchantment base: keeps id, weight and type.
package unnamed;

public class Enchantment {
    public static Enchantment getById(int arg) { return arg >= 0 && arg < enchantments.length ? enchantments[arg] : null; }
    /** The speed potion, under the name the movement code uses. */
    public static final Potion speed = Potion.moveSpeed;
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
    public static final Enchantment[] enchantments = new Enchantment[256];
    public EnchantmentType type;
    public int getMinLevel() { return 0; }
    public int getMaxLevel() { return 0; }
    public int getMinEnchantability(int enchantmentLevel) { return 0; }
    public int getMaxEnchantability(int enchantmentLevel) { return 0; }
    public int calcModifierDamage(int enchLevel, DamageSource damageSource) { return 0; }
    public static final Enchantment protection = new Enchantment(0, 10, EnchantmentType.ARMOR);
    public int id;
    public static final Enchantment blastProtection = null;
    public static final Enchantment projectileProtection = null;
    public static final Enchantment[] enchantmentsList = enchantments;
    public static Enchantment getEnchantmentById(Integer arg) { return arg == null ? null : getById(arg.intValue()); }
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

    /** The kind of item it applies to, as set by subclasses. */
    public EnchantmentType enchantmentType;
    private String name;

    public Enchantment() {
    }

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
        this.enchantmentType = type;
        if (id >= 0 && id < enchantments.length) enchantments[id] = this;
    }

    /** The weight given at construction. */
    public int weight;

    public void setName(String name) { this.name = name; }
    public String getName() { return this.name; }
    public boolean canApplyTogether(Enchantment other) { return this != other; }
    public int getMinCost(int level) { return getMinEnchantability(level); }
    public int getMaxCost(int level) { return getMaxEnchantability(level); }
    public int getMinimumCost(int level) { return getMinEnchantability(level); }
    public int getMaximumCost(int level) { return getMaxEnchantability(level); }
    public int getCooldown(int level) { return getMinEnchantability(level); }
    public int getMaxDamage(int level) { return getMaxEnchantability(level); }
    public int getItemStackLimit() { return getMaxLevel(); }
}
