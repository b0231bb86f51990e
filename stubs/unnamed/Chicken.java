// Stand-in for the game's chicken.
package unnamed;

public class Chicken extends AnimalEntity {
    public Chicken(BaseLevel worldIn) {
        super(worldIn);
    }

    public float prevWingRotation;
    public float wingRotation;
    public float prevDestPos;
    public float destPos;

    @Override
    public AgeableMob createChild(AgeableMob mate) {
        return new Chicken(this.worldObj);
    }
}
