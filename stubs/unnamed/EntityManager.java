// Stand-in for the game's list of managed entities: keeps what is added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EntityManager {
    private final List entries = new ArrayList();

    public List getEntries() {
        return entries;
    }
}
