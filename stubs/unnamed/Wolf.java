// Stand-in for the game's wolf.
package unnamed;

public class Wolf extends TameableCreature {
    /** Takes on whatever hurts its owner or whatever its owner hurts, as the game's wolf does. */
    public Wolf(World worldIn) {
        super(worldIn);
        targetSelector.addTask(1, new MoveToTargetTask(this));
        targetSelector.addTask(2, new PathFollowTask(this));
    }

    @Override
    public AgeableMob createChild(AgeableMob mate) {
        return new Wolf(this.worldObj);
    }
}
