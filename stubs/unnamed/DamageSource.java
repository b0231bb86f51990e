// Stand-in for the game's damage source: keeps its type name, entities and flags.
package unnamed;

public class DamageSource {
    public static final DamageSource generic = null;
    public RenderEntity getSourceOfDamage() { return null; }
    public boolean isExplosion() { return false; }
    public boolean isFireDamage() { return false; }
    public static DamageSource causeExplosionDamage(Explosion arg) { return null; }
    public static DamageSource causeMobDamage(EntityLivingBase arg) { return null; }
    public Entity2 getEntity() { return null; }
    public static final DamageSource OUT_OF_WORLD = null;
    public static final DamageSource IN_FIRE = null;
    public static final DamageSource FALL = null;
    public Object getDamageType() { return null; }
    public Object getTrueSource() { return null; }
    public Object getImmediateSource() { return null; }
    public static DamageSource causePlayerDamage(Player arg) { return null; }
    public static final DamageSource GENERIC = null;
    public static DamageSource causeIndirectMagicDamage(EntityLivingBase a, EntityLivingBase b) { return null; }
    public static DamageSource causeMagicDamage(EntityLivingBase arg) { return null; }
    public boolean isMagicDamage() { return false; }
    public static DamageSource thorns(EntityLivingBase arg) { return null; }
    public static final DamageSource wither = null;
    public static final DamageSource outOfWorld = null;
    public boolean isCreativeDamage() { return false; }
    public boolean isFire() { return false; }
    public static final DamageSource fall = null;
    public boolean isProjectile() { return false; }
    public static DamageSource causeFishingDamage(RenderEntity a, Player b) { return null; }
    public static final DamageSource drown = null;
    public static final DamageSource onFire = null;
}
