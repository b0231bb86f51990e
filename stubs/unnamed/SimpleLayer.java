// Stand-in for a kind of the game's particle with a position and a speed: a particle entity with both set.
package unnamed;

public class SimpleLayer extends Entity {
    public SimpleLayer(BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world);
        setPosition(x, y, z);
        this.motionX = xSpeed;
        this.motionY = ySpeed;
        this.motionZ = zSpeed;
    }
}
