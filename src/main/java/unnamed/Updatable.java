/*
 * Declares a boolean update taking world info, difficulty and a float, plus getWorld.
 */
package unnamed;

public interface Updatable {
    boolean update(WorldInfo worldInfo, Difficulty difficulty, float someVal);

    World getWorld();
}
