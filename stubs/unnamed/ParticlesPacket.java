// Stand-in for the game's particles packet: keeps the values it is built with and hands them back.
package unnamed;

public class ParticlesPacket implements Packet {
    private EnumParticleTypes particleType;
    private double xCoordinate;
    private double yCoordinate;
    private double zCoordinate;
    private float xOffset;
    private float yOffset;
    private float zOffset;
    private float particleSpeed;
    private int particleCount;
    private boolean longDistance;
    private int[] particleArgs;

    // The packet as the server builds it.
    public ParticlesPacket(EnumParticleTypes particleType, boolean longDistance, double x, double y, double z, float xOffset, float yOffset, float zOffset, float particleSpeed, int particleCount, int... particleArgs) {
        this.particleType = particleType;
        this.longDistance = longDistance;
        this.xCoordinate = x;
        this.yCoordinate = y;
        this.zCoordinate = z;
        this.xOffset = xOffset;
        this.yOffset = yOffset;
        this.zOffset = zOffset;
        this.particleSpeed = particleSpeed;
        this.particleCount = particleCount;
        this.particleArgs = particleArgs;
    }

    public EnumParticleTypes getParticleType() {
        return particleType;
    }

    public double getXCoordinate() {
        return xCoordinate;
    }

    public double getYCoordinate() {
        return yCoordinate;
    }

    public double getZCoordinate() {
        return zCoordinate;
    }

    public float getXOffset() {
        return xOffset;
    }

    public float getYOffset() {
        return yOffset;
    }

    public float getZOffset() {
        return zOffset;
    }

    public float getParticleSpeed() {
        return particleSpeed;
    }

    public int getParticleCount() {
        return particleCount;
    }

    public boolean isLongDistance() {
        return longDistance;
    }

    public int[] getParticleArgs() {
        return particleArgs;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleParticles(this);
    }
}
