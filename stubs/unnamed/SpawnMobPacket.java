// Stand-in for the game's spawn-mob packet: keeps the values it is built with and hands them back.
package unnamed;

import java.util.List;

/**
 * Nothing sets these spawn fields, so the getters give 0 and the list null, unlike the game's
 * packet, which reads them from network data.
 */
public class SpawnMobPacket implements Packet {
    private int entityId;
    private int entityType;
    private int x;
    private int y;
    private int z;
    private int velocityX;
    private int velocityY;
    private int velocityZ;
    private int yaw;
    private int pitch;
    private int headPitch;
    private List watchedObjects;

    public int getEntityId() {
        return entityId;
    }

    public int getEntityType() {
        return entityType;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public int getVelocityX() {
        return velocityX;
    }

    public int getVelocityY() {
        return velocityY;
    }

    public int getVelocityZ() {
        return velocityZ;
    }

    public int getYaw() {
        return yaw;
    }

    public int getPitch() {
        return pitch;
    }

    public int getHeadPitch() {
        return headPitch;
    }

    public List getWatchedObjects() {
        return watchedObjects;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSpawnMob(this);
    }
}
