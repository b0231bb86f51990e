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
        // The chick is the chicken the render dispatcher keys.
        return new ChickenEntity(this.worldObj);
    }
}
