// Stand-in for the game's path finder: keeps the node rules it searches with; no search is done here.
package unnamed;

public class Pathfinder {
    private final DoorInteract nodeProcessor;

    public Pathfinder(DoorInteract nodeProcessor) {
        this.nodeProcessor = nodeProcessor;
    }
}
