// Stand-in for the game's move handler that sends entities to a block position: keeps the position it is given.
package unnamed;

public class BlockPositionTeleporter extends Teleporter {
}
