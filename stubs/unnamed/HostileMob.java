// Stand-in for the game's hostile mob: a kind the shared mob filter (FilterConstants) picks out.
package unnamed;

public class HostileMob extends HostileMobEntity implements FilterConstants {
    public HostileMob(BaseLevel worldIn) {
        super(worldIn);
    }

    /** The range and message of a ranged attack; none is set here. */
    public float getMinRange() {
        return 0.0F;
    }

    public float getMaxRange() {
        return 0.0F;
    }

    public ChatComponent getAttackMessage() {
        return null;
    }

    // A hostile mob's hit is damage it causes, of its attack damage; true when the target takes it.
    @Override
    protected boolean attackEntityAsMob(Entity2 target) {
        return target.attackEntityFrom(DamageSource.causeMobDamage(this), (float) getEntityAttribute(Attributes.ATTACK_DAMAGE).getAttributeValue());
    }

    // The tick's despawn check goes to resetTimer, the same hook under the name a
    // first-commit hostile mob overrides; unless overridden that is the mob's own check.
    @Override
    protected void checkDespawnDistance() {
        resetTimer();
    }

    @Override
    protected void resetTimer() {
        super.checkDespawnDistance();
    }
}
