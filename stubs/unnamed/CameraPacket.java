// Stand-in for the game's camera packet: keeps the values it is built with and hands them back.
package unnamed;

public class CameraPacket implements Packet {
    private int entityId;

    public Entity2 getEntity(WorldClient world) {
        return world.getEntityById(entityId);
    }
}
