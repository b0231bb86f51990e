package unnamed;

// Stand-in for the game's item kind that an inventory count looks for; callers only test for it.
public interface CountableItem {
}
