package unnamed;

/**
 * Posted around the local player's movement update: before it (PRE), listeners may change the y,
 * rotation, ground flag, sprinting and sneaking sent with it; after it (POST) they may follow up.
 * {@link #phase} and {@link #mode} both tell which of the two it is.
 */
public class MotionEvent extends Event {
    public final EventPhase phase;
    public final EventStage mode;
    public double y;
    public float yaw;
    public float pitch;
    public boolean onGround;
    public boolean sprinting;
    public boolean sneaking;

    /** The event after the update. */
    public MotionEvent() {
        this.phase = EventPhase.POST;
        this.mode = EventStage.POST;
    }

    /** The event before the update, carrying the values about to be sent. */
    public MotionEvent(double y, float yaw, float pitch, boolean onGround) {
        this.phase = EventPhase.PRE;
        this.mode = EventStage.PRE;
        this.y = y;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
    }
}
