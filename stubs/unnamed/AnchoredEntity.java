// Stand-in for the game's entity fixed to a block (a hanging entity) under another name.
package unnamed;

// The name is the hanging entity's parent, so a mob leashed to a knot saves the knot's block position.
public abstract class AnchoredEntity extends Entity {
    public AnchoredEntity(World world) {
        super(world);
    }
}
