package unnamed;

// Stand-in for the game's client status message: it keeps the status it is given (callers use two status types).
public class ClientStatusPacket implements Packet {
    private ClientStatusAction action;
    private ClientStatus status;

    public ClientStatusPacket(ClientStatusAction action) {
        this.action = action;
    }

    public ClientStatusPacket(ClientStatus status) {
        this.status = status;
    }

    public ClientStatusAction getAction() {
        return action;
    }

    public ClientStatus getStatus() {
        return status;
    }
}
