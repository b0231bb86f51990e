// Stand-in for the game's zombie.
package unnamed;

public class Zombie extends HostileMob {
    public Zombie(BaseLevel worldIn) {
        super(worldIn);
    }

    private boolean villager;
    public void setVillager(boolean villager) { this.villager = villager; }

    // Added for the reinforcement spawner (misc): the two-argument spawn hook runs the mob's spawn hook and hands the
    // data back; the home is set with its radius.
    public SpawnGroupData onInitialSpawn(SpawnDifficulty difficulty, SpawnGroupData livingData) {
        onInitialSpawn();
        return livingData;
    }

    public void setHomePosAndDistance(BlockPos pos, int radius) {
        setHomePosition(pos, radius);
    }

    public Zombie(World worldIn) {
        super(worldIn);
    }
}
