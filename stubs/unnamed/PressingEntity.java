// Stand-in for the game's entity that can hold a button pressed (an arrow): the kind a button looks for.
// An entity, the parent of the arrows (AbstractArrow), so an arrow in a button holds it pressed.
package unnamed;

public class PressingEntity extends Entity {
    public PressingEntity(World world) {
        super(world);
    }

    public PressingEntity(BaseLevel world) {
        super(world);
    }
}
