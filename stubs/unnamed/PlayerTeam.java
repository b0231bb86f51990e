// Stand-in for the team name helper: a player's name as their team shows it, or the bare name without a team.
package unnamed;

public class PlayerTeam {
	public static String formatPlayerName(AbstractComponent team, String name) {
		return team == null ? name : team.transformName(name);
	}
}
