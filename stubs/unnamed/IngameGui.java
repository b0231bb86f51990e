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

    /** The chat part of the overlay: the overlay itself prints chat lines. */
    public IngameGui getChatGUI() {
        return this;
    }

    public IngameGui getChatGui() {
        return this;
    }

    public void printChatMessage(IChatComponent component) {
        addMessage(component.getUnformattedText());
    }

    /** Scrolls the chat back down: nothing is shown, so there is nothing to scroll. */
    public void resetScroll() {
    }

    private PlayerListRenderer tabList;
    private String recordPlaying = "";
    private String title = "";
    private String subtitle = "";
    private int updateCounter;

    /** The player list shown on the tab key, made on first use. */
    public PlayerListRenderer getTabList() {
        if (tabList == null) {
            tabList = new PlayerListRenderer(mc, this);
        }
        return tabList;
    }

    public void setRecordPlaying(IChatComponent component, boolean isPlaying) {
        setRecordPlayingMessage(component.getUnformattedText());
    }

    public void setRecordPlayingMessage(String message) {
        recordPlaying = message;
    }

    /** The same, from the network handler; the animation flag is not kept since nothing is shown. */
    public void setRecordPlayingMessage(String message, boolean animate) {
        setRecordPlayingMessage(message);
    }

    /** Sets the title and subtitle (null leaves one as it is); the times are not kept since nothing is shown. */
    public void displayTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        if (title != null) {
            this.title = title;
        }
        if (subtitle != null) {
            this.subtitle = subtitle;
        }
    }

    public void clearTitles() {
        title = "";
        subtitle = "";
    }

    /** The number of ticks the overlay has counted. */
    public int getUpdateCounter() {
        return updateCounter;
    }
}
