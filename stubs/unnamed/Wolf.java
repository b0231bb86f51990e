// Stand-in for the game's wolf.
package unnamed;

public class Wolf extends TameableCreature {
    public Wolf(World worldIn) {
        super(worldIn);
    }

    @Override
    public AgeableMob createChild(AgeableMob mate) {
        return new Wolf(this.worldObj);
    }
}
