// Stand-in for the game's level: a World.
package unnamed;

public class Level extends World {
    public Level() {
    }
}
