// Stand-in for the game's sign-editor-open packet: keeps the values it is built with and hands them back.
package unnamed;

public class SignEditorOpenPacket implements Packet {
    private BlockPos signPosition;

    public SignEditorOpenPacket(BlockPos signPosition) {
        this.signPosition = signPosition;
    }

    public BlockPos getSignPosition() {
        return signPosition;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSignEditorOpen(this);
    }
}
