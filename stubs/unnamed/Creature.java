// Stand-in for the game's creature mob.
package unnamed;

// Creatures are sent to clients as mobs (the tracker picks their spawn message by this marker).
public class Creature extends FleeingCreature implements CreatureEntity {
    public Creature(BaseLevel worldIn) {
        super(worldIn);
    }

    private boolean aggressive;
    public void setAggressive(boolean aggressive) { this.aggressive = aggressive; }
    // The attack the ranged attack goal makes within its melee range is the mob's hit (attackEntityAsMob).
    public void attack(EntityLivingBase target) { attackEntityAsMob(target); }
    public boolean canSleep;
    public boolean busy;
    private PlayerEntity target;
    public PlayerEntity getTarget() { return this.target; }
    public void setTarget(Player target) { this.target = target instanceof PlayerEntity ? (PlayerEntity) target : null; }
    public void attackEntityWithRangedAttack(LivingEntity target, float f) {}
}
