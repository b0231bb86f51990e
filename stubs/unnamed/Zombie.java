// Stand-in for the game's zombie.
package unnamed;

public class Zombie extends HostileMob {
    public Zombie(BaseLevel worldIn) {
        super(worldIn);
    }

    private boolean villager;
    public void setVillager(boolean villager) { this.villager = villager; }
    public boolean isVillager() { return this.villager; }

    public Zombie(World worldIn) {
        super(worldIn);
    }
}
