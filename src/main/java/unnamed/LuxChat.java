/*
 * Shows text in the in-game chat, either as a prefixed chat message or as a raw added string.
 */
package unnamed;

public class LuxChat {
    public static void sendChatMessage(String message) {
        Minecraft.getInstance().ingameGui.printChatMessage(new ChatMessage("§8[§5F§9lux§8]:§r " + message));
    }

    public static void printMessage(String message) {
        Minecraft.getInstance().ingameGui.addMessage(message);
    }

}
