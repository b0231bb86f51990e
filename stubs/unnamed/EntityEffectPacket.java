package unnamed;

// Stand-in for the game's entity effect message: the entity and the effect's id, duration, amplifier and flags.
public class EntityEffectPacket implements Packet {
    private int entityId;
    private int effectId;
    private int duration;
    private int amplifier;
    private boolean particles;
    private boolean maxDuration;

    public EntityEffectPacket(int entityId, PotionEffect effect) {
        this.entityId = entityId;
        this.effectId = effect.getPotionID();
        this.duration = effect.getDuration();
        this.amplifier = effect.getAmplifier();
        this.particles = effect.getIsShowParticles();
        this.maxDuration = effect.getIsPotionDurationMax();
    }

    public int getEntityId() {
        return entityId;
    }

    public int getEffectId() {
        return effectId;
    }

    public int getDuration() {
        return duration;
    }

    public int getAmplifier() {
        return amplifier;
    }

    public boolean hasParticles() {
        return particles;
    }

    public boolean isMaxDuration() {
        return maxDuration;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleEntityEffect(this);
    }
}
