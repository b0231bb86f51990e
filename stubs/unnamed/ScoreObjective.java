package unnamed;

// Stand-in for a scoreboard objective.
public class ScoreObjective {
}
