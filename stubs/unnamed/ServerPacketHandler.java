package unnamed;

// Stand-in for the server side's handler of player packets.
public interface ServerPacketHandler extends PacketHandler {
    void visit(EntityState state);
}
