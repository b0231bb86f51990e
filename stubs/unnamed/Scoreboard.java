package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the game's scoreboard: objectives by name, the objective shown in each display
 * slot, each player's score for each objective, teams by name and each player's team.
 * One caller also builds it as a screen size (fps, width, height) and reads the height back.
 */
public class Scoreboard {
    private final Map<String, ScoreObjective> objectives = new LinkedHashMap<String, ScoreObjective>();
    private final ScoreObjective[] displaySlots = new ScoreObjective[19];
    private final Map<String, Map<ScoreObjective, Score>> scores = new HashMap<String, Map<ScoreObjective, Score>>();
    private final Map<String, ScorePlayerTeam> teams = new HashMap<String, ScorePlayerTeam>();
    private final Map<String, ScorePlayerTeam> playerTeams = new HashMap<String, ScorePlayerTeam>();
    private int height;

    public Scoreboard() {
    }

    public Scoreboard(int fps, int width, int height) {
        this.height = height;
    }

    public int getHeight() {
        return height;
    }

    // ---- objectives ----

    /** Adds a new objective; a name already in use is an error. */
    public ScoreObjective addScoreObjective(String name, ScoreCriteria criteria) {
        if (objectives.containsKey(name)) {
            throw new IllegalArgumentException("An objective with the name '" + name + "' already exists!");
        }
        ScoreObjective objective = new ScoreObjective(this, name, criteria);
        objectives.put(name, objective);
        return objective;
    }

    public ScoreObjective getObjective(String name) {
        return objectives.get(name);
    }

    /** Takes the objective out of the board, its display slots and every player's scores. */
    public void removeObjective(ScoreObjective objective) {
        objectives.remove(objective.getName());
        for (int i = 0; i < displaySlots.length; i++) {
            if (displaySlots[i] == objective) {
                displaySlots[i] = null;
            }
        }
        for (Map<ScoreObjective, Score> playerScores : scores.values()) {
            playerScores.remove(objective);
        }
    }

    public void setObjectiveInDisplaySlot(int slot, ScoreObjective objective) {
        displaySlots[slot] = objective;
    }

    public ScoreObjective getObjectiveInDisplaySlot(int slot) {
        return displaySlots[slot];
    }

    // ---- scores ----

    /** Whether the player has a score for the objective. */
    public boolean entityHasObjective(String playerName, ScoreObjective objective) {
        Map<ScoreObjective, Score> playerScores = scores.get(playerName);
        return playerScores != null && playerScores.containsKey(objective);
    }

    public boolean isValid(String playerName, ScoreObjective objective) {
        return entityHasObjective(playerName, objective);
    }

    /** The player's score for the objective, made (at 0) when there is none. */
    public Score getOrCreateScore(String playerName, ScoreObjective objective) {
        Map<ScoreObjective, Score> playerScores = scores.get(playerName);
        if (playerScores == null) {
            playerScores = new HashMap<ScoreObjective, Score>();
            scores.put(playerName, playerScores);
        }
        Score score = playerScores.get(objective);
        if (score == null) {
            score = new Score(this, objective, playerName);
            playerScores.put(objective, score);
        }
        return score;
    }

    public Score getValueFromObjective(String playerName, ScoreObjective objective) {
        return getOrCreateScore(playerName, objective);
    }

    public Score getPlayerScore(String playerName, ScoreObjective objective) {
        return getOrCreateScore(playerName, objective);
    }

    public Score getScore(String playerName, ScoreObjective objective) {
        return getOrCreateScore(playerName, objective);
    }

    /** Takes away the player's score for the objective, or all the player's scores when it is null. */
    public void removeObjectiveFromEntity(String playerName, ScoreObjective objective) {
        if (objective == null) {
            scores.remove(playerName);
        } else {
            Map<ScoreObjective, Score> playerScores = scores.get(playerName);
            if (playerScores != null) {
                playerScores.remove(objective);
            }
        }
    }

    // ---- teams ----

    public ScorePlayerTeam getTeam(String name) {
        return teams.get(name);
    }

    // The team the player is in, or null.
    public ScorePlayerTeam getPlayersTeam(String playerName) {
        return playerTeams.get(playerName);
    }

    /** Makes a new team; a name already in use is an error. */
    public ScorePlayerTeam createTeam(String name) {
        if (teams.containsKey(name)) {
            throw new IllegalArgumentException("A team with the name '" + name + "' already exists!");
        }
        ScorePlayerTeam team = new ScorePlayerTeam(this, name);
        teams.put(name, team);
        return team;
    }

    public void removeTeam(ScorePlayerTeam team) {
        teams.remove(team.getRegisteredName());
        for (Object member : team.getMembershipCollection()) {
            playerTeams.remove(member);
        }
    }

    /** Puts the player in the named team (leaving any other); false when there is no such team. */
    public boolean addPlayerToTeam(String playerName, String teamName) {
        ScorePlayerTeam team = getTeam(teamName);
        if (team == null) {
            return false;
        }
        ScorePlayerTeam old = playerTeams.get(playerName);
        if (old != null) {
            removePlayerFromTeam(playerName, old);
        }
        playerTeams.put(playerName, team);
        team.getMembershipCollection().add(playerName);
        return true;
    }

    /** Takes the player out of the team; it is an error when the player is not in it. */
    public void removePlayerFromTeam(String playerName, ScorePlayerTeam team) {
        if (playerTeams.get(playerName) != team) {
            throw new IllegalStateException("Player is either on another team or not on any team.");
        }
        playerTeams.remove(playerName);
        team.getMembershipCollection().remove(playerName);
    }
}
