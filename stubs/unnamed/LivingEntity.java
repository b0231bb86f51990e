// Stand-in for the game's living entity under another name.
package unnamed;

public class LivingEntity extends EntityLiving {
    public LivingEntity(World worldIn) {
        super(worldIn);
    }

    public LivingEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
