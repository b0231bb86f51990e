// Stand-in for the lookup giving a display name for a position: the position's own text.
package unnamed;

public class NameResolver {
    public static String resolve(BlockPos pos) {
        return String.valueOf(pos);
    }
}
