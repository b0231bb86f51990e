package unnamed;

import java.util.Random;

// Stand-in for the game's big-mushroom feature: keeps its kind (0 or 1); generating places nothing here and reports
// failure.
public class MushroomFeature extends WorldGenerator {
    private final int kind;

    public MushroomFeature(int kind) {
        this.kind = kind;
    }

    public boolean generate(World world, Random random, BlockPos pos) {
        return false;
    }
}
