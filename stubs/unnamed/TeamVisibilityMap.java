// Stand-in for the switch map over name-tag visibility: ordinal to case 1..4 (always, never, hide for other teams, hide for own team).
package unnamed;

public class TeamVisibilityMap {
	public static final int[] visibilityOrdinals = new int[NameTagVisibility.values().length];

	static {
		for (NameTagVisibility visibility : NameTagVisibility.values()) {
			visibilityOrdinals[visibility.ordinal()] = visibility.ordinal() + 1;
		}
	}
}
