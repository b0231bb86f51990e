// Stand-in for the owner of a scheduled block event: keeps its world.
package unnamed;

public class EventOwner {
    public World world;
}
