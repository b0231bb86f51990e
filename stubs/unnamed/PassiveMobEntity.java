// Stand-in for the game's base of a passive mob: a living entity.
package unnamed;

public class PassiveMobEntity extends LivingEntity {
    public PassiveMobEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
