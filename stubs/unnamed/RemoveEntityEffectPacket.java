// Stand-in for the game's remove-entity-effect packet: keeps the values it is built with and hands them back.
package unnamed;

public class RemoveEntityEffectPacket implements Packet {
    private int entityId;
    private int effectId;

    // The packet is built with the entity and the effect it takes off (its potion id).
    public RemoveEntityEffectPacket(int entityId, PotionEffect effect) {
        this.entityId = entityId;
        this.effectId = effect.getPotionID();
    }

    public int getEntityId() {
        return entityId;
    }

    public int getEffectId() {
        return effectId;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleRemoveEntityEffect(this);
    }
}
