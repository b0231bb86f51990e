// Stand-in for the game's new-world settings: a type the world task is handed (nothing here makes one).
package unnamed;

public class WorldSettings {
}
