// Stand-in for the game's fallback choice kept by a settings object; callers only store it.
package unnamed;

public class Fallback {
}
