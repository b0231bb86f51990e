// Stand-in for the game's index modifier: applies to the indexes it is given.
package unnamed;

import java.util.Arrays;

public class Modifier {
    private final int[] indexes;

    public Modifier(int... indexes) {
        this.indexes = indexes;
    }

    public boolean appliesTo(int index) {
        for (int i : indexes) {
            if (i == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        return Arrays.toString(indexes);
    }
}
