// Stand-in for the game's block-action packet: keeps the values it is built with and hands them back.
package unnamed;

public class BlockActionPacket implements Packet {
    private BlockPos blockPosition;
    private Block blockType;
    private int data1;
    private int data2;

    public BlockPos getBlockPosition() {
        return blockPosition;
    }

    public Block getBlockType() {
        return blockType;
    }

    public int getData1() {
        return data1;
    }

    public int getData2() {
        return data2;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleBlockAction(this);
    }
}
