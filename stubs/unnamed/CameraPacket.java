// Stand-in for the game's camera packet: the first-commit one-entity-id packet under the name the client's handler uses.
package unnamed;

public class CameraPacket extends IntPacket {

    // Hands itself on by the first-commit dispatch.
    @Override
    public void acceptVisitor(PacketHandler handler) {
        processPacket(handler);
    }
}
