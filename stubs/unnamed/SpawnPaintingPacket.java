// Stand-in for the game's spawn-painting packet: keeps the values it is built with and hands them back.
package unnamed;

public class SpawnPaintingPacket implements Packet {
    private int entityId;
    private BlockPos position;
    private EnumFacing facing;
    private String title;

    public SpawnPaintingPacket() {
    }

    public SpawnPaintingPacket(int entityId, BlockPos position, EnumFacing facing, String title) {
        this.entityId = entityId;
        this.position = position;
        this.facing = facing;
        this.title = title;
    }

    public int getEntityId() {
        return entityId;
    }

    public BlockPos getPosition() {
        return position;
    }

    public EnumFacing getFacing() {
        return facing;
    }

    public String getTitle() {
        return title;
    }
}
