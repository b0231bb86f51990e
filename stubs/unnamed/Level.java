// Stand-in for the game's level: a World that also keeps a level number.
package unnamed;

public class Level extends World {
    private int level;

    public int getLevel() { return level; }
}
