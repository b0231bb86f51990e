// Stand-in for the game's render options that the entity dispatcher reads.
package unnamed;

public class GameOptions {
	/** Camera view mode: 0 first person, 1 behind, 2 in front. */
	public int thirdPerson;
	public boolean shadowsEnabled = true;
}
