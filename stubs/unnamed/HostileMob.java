// Stand-in for the game's hostile mob.
package unnamed;

public class HostileMob extends Creature {
    public HostileMob(BaseLevel worldIn) {
        super(worldIn);
    }
}
