// Stand-in for a render chunk's compiled data: keeps the items in it and says whether it has none.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ItemStackHolder {
    private final List items = new ArrayList();

    public List getItems() {
        return items;
    }

    public boolean isEmpty() {
        return items.isEmpty();
    }
}
