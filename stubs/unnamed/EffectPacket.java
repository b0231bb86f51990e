// Stand-in for the game's effect packet: keeps the values it is built with and hands them back.
package unnamed;

public class EffectPacket implements Packet {
    private int effectId;
    private BlockPos position;
    private int data;
    private boolean soundServerwide;

    public int getEffectId() {
        return effectId;
    }

    public BlockPos getPosition() {
        return position;
    }

    public int getData() {
        return data;
    }

    public boolean isSoundServerwide() {
        return soundServerwide;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEffect(this);
    }
}
