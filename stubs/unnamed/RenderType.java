// Stand-in for the game's ways of showing a score.
package unnamed;

public enum RenderType {
    INTEGER,
    HEARTS;
}
