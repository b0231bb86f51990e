// Stand-in for a handler that takes the profile packet.
package unnamed;

public interface PacketVisitor {
    void visit(ProfileHolder packet);
}
