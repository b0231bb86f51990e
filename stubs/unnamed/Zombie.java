// Stand-in for the game's zombie.
package unnamed;

public class Zombie extends HostileMob {
    public Zombie(BaseLevel worldIn) {
        super(worldIn);
    }

    public void setVillager(boolean arg) {}

    public Zombie(World worldIn) {
        super(worldIn);
    }
}
