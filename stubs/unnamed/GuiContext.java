package unnamed;

/**
 * Stand-in for what screens and lists are drawn in: the game with its font, texture manager, item
 * renderer, statistics and options, a title, and the scale of the game window. There is no screen,
 * so drawing draws nothing. The shared instance is the game once there is one, else made on first use.
 */
public class GuiContext {
    private static GuiContext instance;

    /** The options screens read. */
    public static GameSettings settings = new GameSettings();

    public Minecraft minecraft;
    public FontRenderer fontRenderer = new FontRenderer();
    public StatFileWriter statsManager = new StatFileWriter();
    public String title = "";

    private final TextureManager textureManager = new TextureManager();
    private ItemRenderer itemRenderer;
    private int scaleFactor = 1;

    public static synchronized GuiContext getInstance() {
        if (Minecraft.instance != null) {
            return Minecraft.instance;
        }
        if (instance == null) {
            instance = new GuiContext();
        }
        return instance;
    }

    /** The system time in milliseconds. */
    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public ItemRenderer getItemRenderer() {
        return itemRenderer;
    }

    public int getScaleFactor() {
        return scaleFactor;
    }

    public void drawRect(int left, int top, int right, int bottom) {
    }

    public void drawItem(int x, int y, Item item) {
    }
}
