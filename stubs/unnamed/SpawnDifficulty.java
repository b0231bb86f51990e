package unnamed;

// Stand-in for the local difficulty under another name.
public class SpawnDifficulty extends DifficultyScale {
    public SpawnDifficulty(float ratio) {
        super(ratio);
    }
}
