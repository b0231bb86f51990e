package unnamed;

import com.mojang.authlib.GameProfile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The start: sets up the game's client (a stand-in) with a world, the local player and a
 * connection that keeps what it is sent, starts the mod, then reads lines from standard input:
 * each is sent as chat the way the game's chat sends it (a line starting with "." runs a command
 * of the mod), and the game runs one tick after it.
 */
public class Main {
    private static Main instance;

    /** Names AntiNPC always counts as not real players. */
    public final List<String> protectedNames = new ArrayList<String>();
    public final Minecraft game;
    public final NetworkManager connection;
    public final ComponentRegistry registry;

    private Main(Minecraft game, NetworkManager connection) {
        instance = this;
        this.game = game;
        this.connection = connection;
        this.registry = ComponentRegistry.getInstance();
        game.ingameGui = new HudRenderer(game);
    }

    public static Main getInstance() {
        return instance;
    }

    /**
     * Creates the game's part as joining a world does (client, connection, player controller, world
     * and the local player in it), then the mod's.
     */
    public static Main start() {
        Bootstrap.register();
        Minecraft game = new Minecraft();
        NetworkManager connection = new NetworkManager();
        GameProfile profile = new GameProfile(UUID.nameUUIDFromBytes("Player".getBytes(StandardCharsets.UTF_8)), "Player");
        NetHandlerPlayClient netHandler = new NetHandlerPlayClient(game, null, connection, profile);
        connection.setNetHandler(netHandler);
        // Joining as the game does: the server's join packet makes the player controller, the world and the local
        // player in it; its first position of the player closes the terrain screen.
        connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        connection.receivePacket(new ServerPosLookPacket(0.0D, 0.0D, 0.0D, 0.0F, 0.0F, java.util.EnumSet.noneOf(PosLookFlag.class)));
        game.renderManager = new EntityRenderDispatcher(game.renderEngine, game.getRenderItem());
        return new Main(game, connection);
    }

    /** Sends one typed line as chat, then runs one game tick (the first-commit ContinueTask, which ticks the game). */
    public void type(String line) {
        String message = line.trim();
        if (!message.isEmpty()) {
            game.player.sendChatMessage(message);
        }
        new ContinueTask(game).run();
    }

    public void run(InputStream input) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
        String line;
        while ((line = reader.readLine()) != null) {
            type(line);
        }
        registry.keyBinds.save();
    }

    public static void main(String[] args) throws IOException {
        start().run(System.in);
    }
}
