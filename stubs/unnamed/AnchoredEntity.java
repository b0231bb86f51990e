// Stand-in for the game's entity fixed to a block (a hanging entity) under another name.
package unnamed;

public abstract class AnchoredEntity extends HangingEntity {
    public AnchoredEntity(World world) {
        super(world);
    }
}
