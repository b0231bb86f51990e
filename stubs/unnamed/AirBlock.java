// Stand-in for the game's air block: a Block that is air.
package unnamed;

public class AirBlock extends Block {
    public AirBlock() {
        super(Material.AIR);
    }

    // Air is drawn by no renderer (the render type -1 the block renderer, the chunk build and the
    // minecart renderer skip).
    @Override
    public int getRenderType() {
        return -1;
    }
}
