// Stand-in for the game's explosion packet: keeps the values it is built with and hands them back.
package unnamed;

import java.util.List;

/**
 * Unlike the game's explosion packet, which writes and reads these values, this stub overrides
 * neither readPacketData nor writePacketData.
 */
public class ExplosionPacket implements Packet {
    private double x;
    private double y;
    private double z;
    private float strength;
    private List affectedBlockPositions;
    private float motionX;
    private float motionY;
    private float motionZ;

    public ExplosionPacket(double x, double y, double z, float strength, List affectedBlockPositions, float motionX, float motionY, float motionZ) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.strength = strength;
        this.affectedBlockPositions = affectedBlockPositions;
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public float getStrength() {
        return strength;
    }

    public List getAffectedBlockPositions() {
        return affectedBlockPositions;
    }

    public float getMotionX() {
        return motionX;
    }

    public float getMotionY() {
        return motionY;
    }

    public float getMotionZ() {
        return motionZ;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleExplosion(this);
    }
}
