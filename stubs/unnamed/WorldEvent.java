// Stand-in for the game's queued world event: keeps its type and value.
package unnamed;

public class WorldEvent {
}
