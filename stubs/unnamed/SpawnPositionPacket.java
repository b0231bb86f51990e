// Stand-in for the game's spawn-position packet: keeps the values it is built with and hands them back.
package unnamed;

public class SpawnPositionPacket implements Packet {
    private BlockPos spawnPos;

    public BlockPos getSpawnPos() {
        return spawnPos;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSpawnPosition(this);
    }
}
