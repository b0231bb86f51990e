// Stand-in for the game's event posted when an explosion happens; it carries only the cancel flag of Event.
package unnamed;

public class ExplosionEvent extends Event {
}
