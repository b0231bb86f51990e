// Stand-in for the game's air block: a Block that is air.
package unnamed;

public class AirBlock extends Block {
    public AirBlock() {
        super(Material.AIR);
    }
}
