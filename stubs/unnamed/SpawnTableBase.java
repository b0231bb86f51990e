// Stand-in for the game's biome kind that keeps spawn tables: a biome whose four spawn lists are also reachable as
// entriesA (monsters), entriesB (creatures), entriesC (water creatures) and entriesD (ambient).
package unnamed;

import java.util.List;

public class SpawnTableBase extends LootTable {
    protected List entriesA = spawnableMonsters;
    protected List entriesB = spawnableCreatures;
    protected List entriesC = spawnableWaterCreatures;
    protected List entriesD = spawnableAmbient;

    public SpawnTableBase(int id) {
        super(id);
    }
}
