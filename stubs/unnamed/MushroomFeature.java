// Stand-in for the game's big-mushroom feature: keeps its kind (0 or 1); it places nothing here.
package unnamed;

public class MushroomFeature extends WorldGenerator {
    private final int kind;

    public MushroomFeature(int kind) {
        this.kind = kind;
    }
}
