// Stand-in for the game's set of which pairs of faces see each other: pairs are stored as they are set.
package unnamed;

import java.util.BitSet;

public class FlagResolver {
    private final BitSet pairs = new BitSet();

    public void set(Direction first, Direction second, boolean allowed) {
        int n = Direction.values().length;
        pairs.set(first.ordinal() + second.ordinal() * n, allowed);
        pairs.set(second.ordinal() + first.ordinal() * n, allowed);
    }

    public boolean check(Direction first, Direction second) {
        return pairs.get(first.ordinal() + second.ordinal() * Direction.values().length);
    }
}
