// Stand-in for the game's animation packet: keeps the values it is built with and hands them back.
package unnamed;

public class AnimationPacket implements Packet {
    private int entityId;
    private int animationType;

    public int getEntityId() {
        return entityId;
    }

    public int getAnimationType() {
        return animationType;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleAnimation(this);
    }
}
