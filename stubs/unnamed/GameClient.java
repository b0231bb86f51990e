// Stand-in for the game's client under another name: it is the client itself.
package unnamed;

public class GameClient extends Minecraft {
}
