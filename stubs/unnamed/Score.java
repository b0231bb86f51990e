package unnamed;

// Stand-in for a player's score for one objective.
public class Score {
}
