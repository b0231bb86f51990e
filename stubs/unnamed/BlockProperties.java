// Stand-in for the game's block material under a second name: the concrete material made from a map colour (the flags and shared instances are in Material).
package unnamed;

public class BlockProperties extends Material {
    public BlockProperties(MapColor color) {
        super(color);
    }
}
