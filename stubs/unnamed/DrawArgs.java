// Stand-in for the game's extra drawing arguments handed to a panel's background; callers only pass them on.
// It is the tessellator a slot list draws its header with (Tessellator is one).
package unnamed;

public interface DrawArgs {
}
