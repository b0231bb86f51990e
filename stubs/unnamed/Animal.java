// Stand-in for the game's breeding animal under another name; the two-argument spawn hook runs the mob's spawn bonus.
package unnamed;

public abstract class Animal extends LovingAnimal {
    public Animal(BaseLevel world) {
        super(world);
    }

    public SpawnGroupData onInitialSpawn(SpawnDifficulty difficulty, SpawnGroupData livingData) {
        applyRandomSpawnBonus(difficulty, livingData);
        return livingData;
    }
}
