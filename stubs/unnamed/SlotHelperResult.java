// Stand-in for what a slot builder builds: the owner, the name, the items and an extra value, as given.
package unnamed;

import java.util.List;

public class SlotHelperResult {
    public final Owner owner;
    public final String name;
    public final List items;
    public final Object extra;

    public SlotHelperResult(Owner owner, String name, List items, Object extra) {
        this.owner = owner;
        this.name = name;
        this.items = items;
        this.extra = extra;
    }
}
