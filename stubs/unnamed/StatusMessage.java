package unnamed;

// Stand-in for the game's resource pack status message: the pack's hash and its status (callers use two status types).
public class StatusMessage implements Packet {
    private String hash;
    private LoadStatus loadStatus;
    private ResponseStatus responseStatus;

    public StatusMessage(String hash, LoadStatus status) {
        this.hash = hash;
        this.loadStatus = status;
    }

    public StatusMessage(String hash, ResponseStatus status) {
        this.hash = hash;
        this.responseStatus = status;
    }

    public Object getStatus() {
        return loadStatus != null ? loadStatus : responseStatus;
    }

}
