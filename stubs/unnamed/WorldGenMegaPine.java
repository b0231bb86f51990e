// Stand-in for the game's large spruce tree generator: keeps whether it notifies and whether it makes the tall kind.
package unnamed;

public class WorldGenMegaPine extends WorldGenerator {
    private final boolean tall;

    public WorldGenMegaPine(boolean notify, boolean tall) {
        super(notify);
        this.tall = tall;
    }
}
