// Stand-in for the game's spawn-experience-orb packet: keeps the values it is built with and hands them back.
package unnamed;

public class SpawnExperienceOrbPacket implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private int xpValue;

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
