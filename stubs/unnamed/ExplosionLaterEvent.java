// Stand-in for the game's event posted when an explosion has finished; it carries only the cancel flag of Event.
package unnamed;

public class ExplosionLaterEvent extends Event {
}
