// Stand-in for the game's event posted when a chunk is loaded; it carries only the cancel flag of Event.
package unnamed;

public class ChunkLoadEvent extends Event {
}
