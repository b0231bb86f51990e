// Stand-in for the game's base of a water mob: a living entity.
package unnamed;

public class WaterMobEntity extends LivingEntity {
    public WaterMobEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
