// Stand-in for the game's local difficulty: keeps the 0..1 ratio it is given.
package unnamed;

public class DifficultyScale {
    private final float ratio;

    public DifficultyScale(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }
}
