// Stand-in for the game's block-change packet: keeps the values it is built with and hands them back.
package unnamed;

public class BlockChangePacket implements Packet {
    private BlockPos position;
    private BlockState blockState;

    public BlockPos getPosition() {
        return position;
    }

    public BlockState getBlockState() {
        return blockState;
    }
}
