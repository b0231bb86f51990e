// Stand-in for the game's monster mob.
package unnamed;

public class MonsterEntity extends HostileMob {
    public MonsterEntity(BaseLevel worldIn) {
        super(worldIn);
    }
}
