// Stand-in for the game's event posted when a tile entity is updated; it carries only the cancel flag of Event.
package unnamed;

public class TileUpdateEvent extends Event {
}
