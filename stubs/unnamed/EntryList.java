// Stand-in for a list of entries that a scheduled task removes from: keeps the entries.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntryList {
    public final List entries = new ArrayList();
}
