// Stand-in for the game's base of an ambient creature (bats): a living entity.
package unnamed;

public class AmbientEntity extends LivingEntity {
    public AmbientEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
