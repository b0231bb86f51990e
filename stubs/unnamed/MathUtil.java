// Stand-in for the game's small maths helpers.
package unnamed;

public class MathUtil {
}
