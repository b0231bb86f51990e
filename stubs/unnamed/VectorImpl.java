// Stand-in for a kind of the game's launched entity: an entity at the position given that can be launched.
package unnamed;

public class VectorImpl extends Entity implements Vector {
    public VectorImpl(BaseLevel world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
