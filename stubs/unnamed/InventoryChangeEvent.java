// Stand-in for the game's event posted when an inventory changes; it carries only the cancel flag of Event.
package unnamed;

public class InventoryChangeEvent extends Event {
}
