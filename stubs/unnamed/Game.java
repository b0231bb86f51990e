// Stand-in for the game object a crash report section belongs to; callers only keep it.
package unnamed;

public class Game {
}
