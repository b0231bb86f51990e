// Stand-in for the game's score-update actions.
package unnamed;

public enum ScoreAction {
    CHANGE,
    REMOVE;
}
