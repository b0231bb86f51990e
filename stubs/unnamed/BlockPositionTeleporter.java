// Stand-in for the game's move handler that sends entities to a block position: a type the client world is handed.
package unnamed;

public class BlockPositionTeleporter extends Teleporter {
}
