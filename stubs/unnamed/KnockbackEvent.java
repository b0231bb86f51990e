// Stand-in for the game's event posted when an entity is knocked back; it carries only the cancel flag of Event.
package unnamed;

public class KnockbackEvent extends Event {
}
