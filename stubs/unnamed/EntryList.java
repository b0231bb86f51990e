package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a list of entries that a scheduled task removes from: keeps the entries.
public class EntryList {
    public final List entries = new ArrayList();
}
