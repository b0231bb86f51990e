// Stand-in for the game's world handed to a recipe check; callers only pass it along.
package unnamed;

public class Side {
}
