// Stand-in for the game's packet that shows a particle: keeps the world, position, motion, the recipients and the kind.
package unnamed;

public class ParticlePacket implements Packet {
    private final World world;
    private final double x;
    private final double y;
    private final double z;
    private final double motionX;
    private final double motionY;
    private final double motionZ;
    private final ServerData.Recipients recipients;
    private final ParticleType type;

    public ParticlePacket(World world, double x, double y, double z, double motionX, double motionY, double motionZ,
            ServerData.Recipients recipients, ParticleType type) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
        this.recipients = recipients;
        this.type = type;
    }
}
