// Stand-in for the game's sound manager; callers only keep it.
package unnamed;

public class SoundManager {
}
