// Stand-in for the game's base of a hostile mob: a living entity.
package unnamed;

public class HostileMobEntity extends LivingEntity {
    public HostileMobEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
