// Stand-in for the game's disconnected screen: keeps the screen it returns to, the reason key and the message.
package unnamed;

public class GuiDisconnected extends GuiScreen {
    private GuiScreen parentScreen;
    private String reasonKey;
    private ChatComponent message;

    public GuiDisconnected(GuiScreen parentScreen, String reasonKey, ChatComponent message) {
        this.parentScreen = parentScreen;
        this.reasonKey = reasonKey;
        this.message = message;
    }

    public ChatComponent getMessage() {
        return message;
    }
}
