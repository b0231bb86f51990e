// Stand-in for the game's renderer that owns an armor layer; callers only store it.
package unnamed;

public class OwnerRenderer {
}
