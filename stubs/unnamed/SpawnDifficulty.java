// Stand-in for the local difficulty under another name.
package unnamed;

public class SpawnDifficulty extends DifficultyScale {
    public SpawnDifficulty(float ratio) {
        super(ratio);
    }
}
