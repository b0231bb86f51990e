// Stand-in for the list of blocks that hold a hanging entity even though they are not solid: nothing adds to it here.
package unnamed;

public class BlockExceptions {

    public static boolean isException(Block2 block) {
        return false;
    }
}
