// Stand-in for a team's rule for showing name tags, looked up by its name.
package unnamed;

public enum NameTagVisibility {
	ALWAYS("always"),
	NEVER("never"),
	HIDE_FOR_OTHER_TEAMS("hideForOtherTeams"),
	HIDE_FOR_OWN_TEAM("hideForOwnTeam");

	public final String internalName;

	NameTagVisibility(String internalName) {
		this.internalName = internalName;
	}

	public static NameTagVisibility byName(String name) {
		for (NameTagVisibility visibility : values()) {
			if (visibility.internalName.equals(name)) {
				return visibility;
			}
		}
		return null;
	}
}
