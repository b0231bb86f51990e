// Stand-in for the order of the player list: by player name.
package unnamed;

import java.util.Comparator;

public class PlayerComparator implements Comparator<PlayerListEntry> {
	public PlayerComparator(Object unused) {
	}

	@Override
	public int compare(PlayerListEntry a, PlayerListEntry b) {
		return String.valueOf(a.getGameProfile().getName()).compareTo(String.valueOf(b.getGameProfile().getName()));
	}
}
