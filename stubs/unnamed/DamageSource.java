// Stand-in for the game's damage source: keeps its type name, the entity that dealt the damage directly, the entity
// behind it, and its flags. The constants and the cause... makers build sources from those values.
package unnamed;

public class DamageSource {
    public static final DamageSource GENERIC = new DamageSource("generic").setDamageBypassesArmor();
    public static final DamageSource generic = GENERIC;
    public static final DamageSource IN_FIRE = new DamageSource("inFire").setFireDamage();
    public static final DamageSource onFire = new DamageSource("onFire").setDamageBypassesArmor().setFireDamage();
    public static final DamageSource FALL = new DamageSource("fall").setDamageBypassesArmor();
    public static final DamageSource fall = FALL;
    public static final DamageSource OUT_OF_WORLD = new DamageSource("outOfWorld").setDamageBypassesArmor().setDamageAllowedInCreativeMode();
    public static final DamageSource outOfWorld = OUT_OF_WORLD;
    public static final DamageSource drown = new DamageSource("drown").setDamageBypassesArmor();
    public static final DamageSource wither = new DamageSource("wither").setDamageBypassesArmor();

    private final String damageType;
    private RenderEntity immediateSource;
    private RenderEntity trueSource;
    private boolean bypassesArmor;
    private boolean allowedInCreative;
    private boolean fire;
    private boolean explosion;
    private boolean projectile;
    private boolean magic;

    public DamageSource(String damageType) {
        this.damageType = damageType;
    }

    public DamageSource(String damageType, RenderEntity immediateSource, RenderEntity trueSource) {
        this(damageType);
        this.immediateSource = immediateSource;
        this.trueSource = trueSource;
    }

    public static DamageSource causeMobDamage(RenderEntity mob) {
        return new DamageSource("mob", mob, mob);
    }

    public static DamageSource causeMobDamage(RenderEntity mob, RenderEntity indirect) {
        return new DamageSource("mob", mob, indirect);
    }

    // A player's hit is damage caused by an entity (EntityDamageSource), which the dragon asks for.
    public static DamageSource causePlayerDamage(Player player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource causeFishingDamage(RenderEntity hook, Player angler) {
        return new DamageSource("fishing", hook, angler).setProjectile();
    }

    // The explosion's damage is dealt by whoever set it off (its getExplosivePlacedBy), or by no one
    // (the dragon's code passes no explosion).
    public static DamageSource causeExplosionDamage(Explosion explosion) {
        LivingEntity placer = explosion != null ? explosion.getExplosivePlacedBy() : null;
        return new DamageSource("explosion", placer, placer).setExplosion();
    }

    public static DamageSource causeMagicDamage(RenderEntity source) {
        return new DamageSource("magic", source, source).setDamageBypassesArmor().setMagicDamage();
    }

    public static DamageSource causeIndirectMagicDamage(RenderEntity source, RenderEntity indirect) {
        return new DamageSource("indirectMagic", source, indirect).setDamageBypassesArmor().setMagicDamage();
    }

    public static DamageSource thorns(RenderEntity source) {
        return new DamageSource("thorns", source, source).setMagicDamage();
    }

    public String getDamageType() {
        return this.damageType;
    }

    public RenderEntity getImmediateSource() {
        return this.immediateSource;
    }

    public RenderEntity getSourceOfDamage() {
        return this.immediateSource;
    }

    public RenderEntity getTrueSource() {
        return this.trueSource;
    }

    public Entity2 getEntity() {
        return this.trueSource instanceof Entity2 ? (Entity2) this.trueSource : null;
    }

    public DamageSource setDamageBypassesArmor() {
        this.bypassesArmor = true;
        return this;
    }

    public DamageSource setDamageAllowedInCreativeMode() {
        this.allowedInCreative = true;
        return this;
    }

    public boolean isCreativeDamage() {
        return this.allowedInCreative;
    }

    public DamageSource setFireDamage() {
        this.fire = true;
        return this;
    }

    public boolean isFireDamage() {
        return this.fire;
    }

    public boolean isFire() {
        return this.fire;
    }

    public DamageSource setExplosion() {
        this.explosion = true;
        return this;
    }

    public boolean isExplosion() {
        return this.explosion;
    }

    public DamageSource setProjectile() {
        this.projectile = true;
        return this;
    }

    public boolean isProjectile() {
        return this.projectile;
    }

    public DamageSource setMagicDamage() {
        this.magic = true;
        return this;
    }

    public boolean isMagicDamage() {
        return this.magic;
    }
}
