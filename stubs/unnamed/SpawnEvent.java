// Stand-in for the game's event posted when an entity spawns; it carries only the cancel flag of Event.
package unnamed;

public class SpawnEvent extends Event {
}
