package unnamed;

/** Posted when the local player sends a chat line; a cancelled line is not sent. */
public class ChatEvent extends Event {
    private final String message;

    public ChatEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
