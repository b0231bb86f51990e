// Stand-in for the game's spawn-player packet: keeps the values it is built with and hands them back.
package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * Holds only constructor-given spawn fields for the play handler; unlike the game's packet, it
 * never reads or writes network data.
 */
public class SpawnPlayerPacket implements Packet {
    private int entityId;
    private UUID uuid;
    private int x;
    private int y;
    private int z;
    private int yaw;
    private int pitch;
    private int currentItem;
    private List watchedObjects;

    public SpawnPlayerPacket(int entityId, UUID uuid, int x, int y, int z, int yaw, int pitch, int currentItem, List watchedObjects) {
        this.entityId = entityId;
        this.uuid = uuid;
        this.x = x;
        this.y = y;
        this.z = z;
        this.yaw = yaw;
        this.pitch = pitch;
        this.currentItem = currentItem;
        this.watchedObjects = watchedObjects;
    }

    public int getEntityId() {
        return entityId;
    }

    public UUID getUuid() {
        return uuid;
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

    public int getYaw() {
        return yaw;
    }

    public int getPitch() {
        return pitch;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public List getWatchedObjects() {
        return watchedObjects;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSpawnPlayer(this);
    }
}
