// Stand-in for the game's animation packet: keeps the values it is built with and hands them back.
package unnamed;

public class AnimationPacket implements Packet {
    private int entityId;
    private int animationType;

    // The packet is built with the entity id and animation it carries.
    public AnimationPacket(int entityId, int animationType) {
        this.entityId = entityId;
        this.animationType = animationType;
    }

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
