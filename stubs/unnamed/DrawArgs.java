// Stand-in for the game's extra drawing arguments handed to a panel's background; callers only pass them on.
package unnamed;

public class DrawArgs {
}
