// Stand-in for the game's spawn-experience-orb packet: keeps the values it is built with and hands them back.
package unnamed;

public class SpawnExperienceOrbPacket implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int xpValue;

    public SpawnExperienceOrbPacket() {
    }

    // The packet made from an orb of a server world: its id, its position in 32nds and its value.
    public SpawnExperienceOrbPacket(EntityXPOrb orb) {
        this.entityId = orb.getEntityId();
        this.x = MathHelper.floor(orb.posX * 32.0D);
        this.y = MathHelper.floor(orb.posY * 32.0D);
        this.z = MathHelper.floor(orb.posZ * 32.0D);
        this.xpValue = orb.getXpValue();
    }

    public int getEntityId() {
        return entityId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getZ() {
        return z;
    }

    public int getXPValue() {
        return xpValue;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleSpawnExperienceOrb(this);
    }
}
