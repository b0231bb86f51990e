package unnamed;

// Stand-in for a scoreboard team.
public class ScorePlayerTeam {
}
