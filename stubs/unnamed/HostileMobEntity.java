// Stand-in for the game's base of a hostile mob: a creature. HostileMob is this base under the name
// the mobs extend, so the entity ESP's hostile check finds every hostile mob (the wither, the giant).
package unnamed;

public class HostileMobEntity extends Creature {
    public HostileMobEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
