package unnamed;

// Stand-in for a player's score for one objective: the points, which callers set.
public class Score {
    private final Scoreboard scoreboard;
    private final ScoreObjective objective;
    private final String playerName;
    private int scorePoints;

    public Score(Scoreboard scoreboard, ScoreObjective objective, String playerName) {
        this.scoreboard = scoreboard;
        this.objective = objective;
        this.playerName = playerName;
    }

    public int getScorePoints() {
        return scorePoints;
    }

    public int getPoints() {
        return scorePoints;
    }

    public void setScorePoints(int points) {
        scorePoints = points;
    }

    public void increaseScore(int amount) {
        scorePoints += amount;
    }
}
