package unnamed;

public class PositionRotation {

    public Vector3d2 position;
    public float yaw;
    public float pitch;
    private static final String CLASS_ID = "CL_00000862";

    public PositionRotation(float x, float y, float z, float yaw, float pitch) {
        this(new Vector3d2(x, y, z), yaw, pitch);
    }

    public PositionRotation withRotation(float yaw, float pitch) {
        return new PositionRotation(this, yaw, pitch);
    }

    public PositionRotation(PositionRotation other, float yaw, float pitch) {
        this.position = other.position;
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public PositionRotation(Vector3d2 position, float yaw, float pitch) {
        this.position = position;
        this.yaw = yaw;
        this.pitch = pitch;
    }
}
