// Stand-in for the game's event posted when an entity turns its view; it carries only the cancel flag of Event.
package unnamed;

public class LookEvent extends Event {
}
