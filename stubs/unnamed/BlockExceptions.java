// Stand-in for the list of blocks that hold a hanging entity even though they are not solid: a set, empty until blocks are added.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class BlockExceptions {
    private static final Set<Block2> EXCEPTIONS = new HashSet<Block2>();

    public static void add(Block2 block) {
        EXCEPTIONS.add(block);
    }

    public static boolean isException(Block2 block) {
        return EXCEPTIONS.contains(block);
    }
}
