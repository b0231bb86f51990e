// Stand-in for the game's blocks that bone meal can grow, under a third name (the tall grass takes it).
package unnamed;

public interface Plantable extends Growable {
}
