// Stand-in for a kind of the game's block material that the first-commit material list (BlockProperties)
// makes some of its materials of; it adds nothing to the material here.
package unnamed;

public class ClearMaterial extends BlockProperties {
    public ClearMaterial(MapColor color) {
        super(color);
    }
}
