// Stand-in for the game's maths helpers.
package unnamed;

public class MathHelper {
}
