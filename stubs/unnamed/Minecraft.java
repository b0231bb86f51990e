package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the game's client: holds the world, the local player, the player controller and the
 * open screen that it is given; {@link #runTick} runs one game tick. There is no window: screens
 * are only kept, and drawing is left to the code that calls GL.
 */
public class Minecraft {
    private static Minecraft instance;

    public static GameSettings gameSettings = new GameSettings();
    public static int displayWidth = 854;
    public static int displayHeight = 480;

    public ClientPlayerEntity player;
    public ClientPlayerEntity thePlayer;
    public WorldClient world;
    public PlayerControllerMP playerController;
    public GuiScreen currentScreen;
    public IngameGui ingameGui;
    public IngameGui ingameGUI;
    public SoundHandler soundHandler = new SoundHandler();
    public final List<GuiScreen> openedScreens = new ArrayList<GuiScreen>();

    public Minecraft() {
        instance = this;
        this.ingameGui = new IngameGui(this);
        this.ingameGUI = this.ingameGui;
    }

    public static Minecraft getMinecraft() {
        return instance;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public static ClientPlayerEntity getPlayer() {
        return instance.player;
    }

    public static long getSystemTime() {
        return System.nanoTime() / 1000000L;
    }

    /** Sets the local player under both names the code reads it by. */
    public void setPlayer(ClientPlayerEntity player) {
        this.player = player;
        this.thePlayer = player;
    }

    public WorldClient getWorld() {
        return world;
    }

    public NetHandlerPlayClient getNetHandler() {
        return player == null ? null : player.connection;
    }

    /** Opens a screen (null closes it); the screens opened are kept in order. */
    public void displayGuiScreen(GuiScreen screen) {
        this.currentScreen = screen;
        if (screen != null) {
            openedScreens.add(screen);
        }
    }

    /**
     * One game tick: the local player's update with the mod's hooks around it (as in the modded
     * game), then one drawn frame, for which the render hooks fire and the overlay draws.
     */
    public void runTick() {
        if (player != null && world != null) {
            EventManager.post(new PreUpdateEvent(player)).applyTo(player);
            EventManager.post(new UpdateEvent(player)).applyTo(player);
            EventManager.post(new MoveEvent(EventType.PRE));
            player.onUpdate();
            EventManager.post(new MoveEvent(EventType.POST));
            EventManager.post(new PlayerMoveEvent());
        }
        float partialTicks = 1.0F;
        EventManager.post(new SuffixEvent());
        EventManager.post(new RenderEvent(partialTicks));
        EventManager.post(new FloatValue(partialTicks));
        ingameGui.onRender(partialTicks);
    }
}
