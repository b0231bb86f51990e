// Stand-in for the game's use-bed packet: keeps the values it is built with and hands them back.
package unnamed;

public class UseBedPacket implements Packet {
    private int playerId;
    private BlockPos bedPosition;

    // The sleep packet the server's tracker builds (EntitySleepPacket) is this packet, with its values.
    public UseBedPacket(Entity2 player, BlockPos bedPosition) {
        this.playerId = player.getEntityId();
        this.bedPosition = bedPosition;
    }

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
