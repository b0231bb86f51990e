package unnamed;

// Stand-in for the scoreboard: objectives, scores and teams.
public class Scoreboard {
}
