package unnamed;

/**
 * The local player's movement update (see {@link MotionEvent}), under the name most modules take
 * it by: it also carries the player as {@link #entity} and its motion on x and z.
 */
public class UpdateEvent extends MotionEvent {
    public final Entity2 entity;
    public double x;
    public double z;

    /** The event after the update. */
    public UpdateEvent() {
        this.entity = localPlayer();
        readMotion();
    }

    /** The event before the update, carrying the values about to be sent. */
    public UpdateEvent(double y, float yaw, float pitch, boolean onGround) {
        super(y, yaw, pitch, onGround);
        this.entity = localPlayer();
        readMotion();
    }

    private void readMotion() {
        if (entity != null) {
            this.x = entity.motionX;
            this.z = entity.motionZ;
        }
    }

    private static Entity2 localPlayer() {
        Minecraft mc = Minecraft.getMinecraft();
        return mc == null ? null : mc.player;
    }
}
