// Stand-in for the game's spawn-painting packet: keeps the values it is built with and hands them back.
package unnamed;

public class SpawnPaintingPacket implements Packet {
    private int entityId;
    private BlockPos position;
    private Direction facing;
    private String title;

    public int getEntityId() {
        return entityId;
    }

    public BlockPos getPosition() {
        return position;
    }

    public Direction getFacing() {
        return facing;
    }

    public String getTitle() {
        return title;
    }
}
