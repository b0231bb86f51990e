// Stand-in for the game's tree feature generator: a WorldGenerator that places nothing.
package unnamed;

public class TreeGenerator extends WorldGenerator {
    public TreeGenerator() {
        super(false);
    }
}
