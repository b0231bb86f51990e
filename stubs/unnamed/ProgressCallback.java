// Stand-in for the game's progress listener handed to a save; nothing is asked of it.
package unnamed;

public interface ProgressCallback {
}
