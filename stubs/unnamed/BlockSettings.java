// Stand-in for the game's block settings object; callers only pass it along.
package unnamed;

public class BlockSettings {
}
