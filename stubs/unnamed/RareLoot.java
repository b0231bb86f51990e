// Stand-in for the rare loot list of a mob: a list of entries, empty until entries are added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class RareLoot {
    private static final List ENTRIES = new ArrayList();

    public static List getEntries() {
        return ENTRIES;
    }
}
