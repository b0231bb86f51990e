// Stand-in for the game's ordering of a statistics list; with no stat values kept here, it orders by
// the entries' text.
package unnamed;

import java.util.Comparator;

public class StatsSorter implements Comparator {
    private final StatsList list;
    private final GuiContext graphics;

    public StatsSorter(StatsList list, GuiContext graphics) {
        this.list = list;
        this.graphics = graphics;
    }

    public int compare(Object a, Object b) {
        return String.valueOf(a).compareTo(String.valueOf(b));
    }
}
