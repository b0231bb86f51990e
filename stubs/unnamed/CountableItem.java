// Stand-in for the game's item kind that an inventory count looks for; callers only test for it.
package unnamed;

public interface CountableItem {
}
