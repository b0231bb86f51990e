// Stand-in for the game's base of an ambient creature (bats): a living entity.
package unnamed;

// A mob, so it carries the marker of those sent to clients as mobs (CreatureEntity), as Creature does.
public class AmbientEntity extends LivingEntity implements CreatureEntity {
    public AmbientEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
