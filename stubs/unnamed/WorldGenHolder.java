// Stand-in for the game's owner of a delegating biome variant; callers only keep it.
package unnamed;

public class WorldGenHolder {
}
