package unnamed;

/** The mod's chat output under another name; see {@link LuxChat}. */
public class ChatHelper {
    public static void sendChatMessage(String message) {
        LuxChat.sendChatMessage(message);
    }
}
