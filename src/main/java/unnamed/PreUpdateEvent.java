package unnamed;

/**
 * Posted every tick before the local player's update. x, y and z start as its motion; a value a
 * listener changes becomes its motion (see {@link #applyTo}).
 */
public class PreUpdateEvent extends Event {
    public final Entity2 entity;
    public double x;
    public double y;
    public double z;
    private final double startX;
    private final double startY;
    private final double startZ;

    public PreUpdateEvent(Entity2 entity) {
        this.entity = entity;
        this.x = this.startX = entity.motionX;
        this.y = this.startY = entity.motionY;
        this.z = this.startZ = entity.motionZ;
    }

    public void setY(double y) {
        this.y = y;
    }

    /** Sets the entity's motion to each value a listener changed. */
    public void applyTo(Entity2 target) {
        if (x != startX) target.motionX = x;
        if (y != startY) target.motionY = y;
        if (z != startZ) target.motionZ = z;
    }
}
