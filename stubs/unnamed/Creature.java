// Stand-in for the game's creature mob.
package unnamed;

public class Creature extends FleeingCreature {
    public Creature(BaseLevel worldIn) {
        super(worldIn);
    }

    public void setAggressive(boolean arg) {}
    public void attack(EntityLivingBase arg) {}
    public boolean isRiding() { return false; }
    public boolean canSleep;
    public boolean busy;
    public PlayerEntity getTarget() { return null; }
    public void setTarget(Player arg) {}
    public void attackEntityWithRangedAttack(LivingEntity target, float f) {}
}
