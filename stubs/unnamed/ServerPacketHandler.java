// Stand-in for the server side's handler of player packets.
package unnamed;

public interface ServerPacketHandler extends PacketHandler {
    void visit(EntityState state);
}
