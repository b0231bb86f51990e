// Stand-in for the game's use-bed packet: keeps the values it is built with and hands them back.
package unnamed;

public class UseBedPacket implements Packet {
    private int playerId;
    private BlockPos bedPosition;

    public BlockPos getBedPosition() {
        return bedPosition;
    }

    public EntityPlayer getPlayer(WorldClient world) {
        return (EntityPlayer) world.getEntityById(playerId);
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleUseBed(this);
    }
}
