// Stand-in for the game's data shared between mobs spawned as a group; it carries nothing by itself.
package unnamed;

public class EntityData {
}
