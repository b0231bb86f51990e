// Stand-in for the game's wither skull: placed at the position it is given and keeping what else it is given.
// It is the wither's skull (WitherSkull), which the renderer dispatcher keys; the stand-in that
// stood for it under a third name is gone.
package unnamed;

// Its heading is the wither's skull's own (kept as motion), not fields of its own.
public class EntityWitherSkull extends WitherSkull {
    public EntityWitherSkull(World world, double x, double y, double z, double accelX, double accelY, double accelZ) {
        super(world, null, accelX, accelY, accelZ);
        this.posX = x;
        this.posY = y;
        this.posZ = z;
    }
}
