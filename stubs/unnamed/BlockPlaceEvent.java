// Stand-in for the game's event posted when a block is placed; it carries only the cancel flag of Event.
package unnamed;

public class BlockPlaceEvent extends Event {
}
