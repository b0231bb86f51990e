package unnamed;

/**
 * Stand-in for the game's in-game overlay. There is no screen: chat lines it is given are printed
 * to standard output as plain text (formatting codes left out).
 */
public class IngameGui extends Gui {
    protected final Minecraft mc;

    public IngameGui(Minecraft mc) {
        this.mc = mc;
    }

    /** Called every frame to draw the overlay; the stand-in draws nothing itself. */
    public void onRender(float partialTicks) {
    }

    public void printChatMessage(ChatMessage message) {
        addMessage(message.getText());
    }

    public void addMessage(String message) {
        System.out.println(message.replaceAll("\u00a7.", ""));
    }
}
