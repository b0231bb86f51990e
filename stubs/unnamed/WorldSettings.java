// Stand-in for the game's new-world settings: keeps seed, game mode, structures flag, hardcore flag and world type.
package unnamed;

public class WorldSettings {
}
