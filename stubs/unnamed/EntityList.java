// Stand-in for the game's entity registry.
package unnamed;

public class EntityList {
}
