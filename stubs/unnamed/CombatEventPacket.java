// Stand-in for the game's combat-event packet: public fields the handler reads.
package unnamed;

public class CombatEventPacket implements Packet {
    public CombatEventType eventType;
    public int entityId;
    public int playerId;
    public int duration;
    public String deathMessage;

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleCombatEvent(this);
    }
}
