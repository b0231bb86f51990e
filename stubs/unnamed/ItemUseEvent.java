// Stand-in for the game's event posted when an item is used; it carries only the cancel flag of Event.
package unnamed;

public class ItemUseEvent extends Event {
}
