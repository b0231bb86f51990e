// Stand-in for a kind of the game's particle placed at a point: a particle entity at the position given.
package unnamed;

public class BasicLayer extends Entity {
    public BasicLayer(BaseLevel world, double x, double y, double z) {
        super(world);
        setPosition(x, y, z);
    }
}
