// Stand-in for the game's leaves block: a block of the material it is given; callers only test for it.
package unnamed;

public class BlockLeaves extends Block {
    protected BlockLeaves(Material material) {
        super(material);
    }
}
