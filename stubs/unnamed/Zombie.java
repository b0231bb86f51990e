// Stand-in for the game's zombie.
package unnamed;

public class Zombie extends HostileMob {
    public Zombie(BaseLevel worldIn) {
        super(worldIn);
        // The zombie's door-breaking goal is the first-commit DoorBreakTask; the game adds it only
        // to some zombies, here every zombie has it (a plain choice, as is the priority).
        goalSelector.addTask(1, new DoorBreakTask(this));
    }

    private boolean villager;
    public void setVillager(boolean villager) { this.villager = villager; }

    // The two-argument spawn hook runs the mob's spawn hook and hands the
    // data back; the home is set with its radius (the mob's flee area, the same under its first-commit name).
    // The spawn also puts armour on the zombie by the place's difficulty (the mob's equipRandomly).
    // It also runs the mob's spawn bonus (applyRandomSpawnBonus, the name the first-commit mob gives its spawn hook), as the animal's does.
    public SpawnGroupData onInitialSpawn(SpawnDifficulty difficulty, SpawnGroupData livingData) {
        onInitialSpawn();
        applyRandomSpawnBonus(difficulty, livingData);
        equipRandomly(difficulty);
        return livingData;
    }

    // A zombie is undead, so the wither's filter for living mobs that are not undead passes it by.
    public MobType getCreatureAttribute() { return MobType.UNDEAD; }

    public void setHomePosAndDistance(BlockPos pos, int radius) {
        setFleeTarget(pos, radius);
    }

    public Zombie(World worldIn) {
        this((BaseLevel) worldIn);
    }
}
