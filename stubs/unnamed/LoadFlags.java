// Stand-in for the game's choice of which chunks count as loaded in an area check.
package unnamed;

public enum LoadFlags {
    ANY;
}
