package unnamed;

/** The mod's chat output; the same as {@link LuxChat}. */
public class ChatUtil {
    public static void sendChatMessage(String message) {
        LuxChat.sendChatMessage(message);
    }
}
