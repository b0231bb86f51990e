// Stand-in for the game's event posted when a player respawns; it carries only the cancel flag of Event.
package unnamed;

public class PlayerRespawnEvent extends Event {
}
