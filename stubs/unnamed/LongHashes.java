// Stand-in for the game's hash of long keys: the two halves of the key combined, as Long.hashCode does.
package unnamed;

public final class LongHashes {
    private LongHashes() {
    }

    public static int hashOf(long key) {
        return (int) (key ^ (key >>> 32));
    }
}
