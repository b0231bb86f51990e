// Stand-in for a kind of the game's block material that the first-commit material list (BlockProperties)
// makes some of its materials of: the plants, the circuits (buttons, rails, wire, hooks), the ladder, the
// carpet and the flower pot. It is not solid, as their callers ask of it (a walk or a liquid goes through it,
// a button or a painting is not held by it, a player stands in it), and it stops no walk or movement (canRenderSide),
// as the air-like and liquid kinds do not.
package unnamed;

public class VariantMaterial extends BlockProperties {
    public VariantMaterial(MapColor color) {
        super(color);
    }

    @Override
    public boolean isSolid() {
        return false;
    }

    @Override
    public boolean canRenderSide() {
        return false;
    }
}
