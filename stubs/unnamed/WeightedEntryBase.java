// Stand-in for the base of an entry with a number, a name and a flag: keeps the three. It is the first-commit
// ConfigEntry (code, label, enabled) under another name, so it extends it.
package unnamed;

public class WeightedEntryBase extends ConfigEntry {
    private final int id;
    private final String name;
    private final boolean flag;

    public WeightedEntryBase(int id, String name, boolean flag) {
        super(id, name, flag);
        this.id = id;
        this.name = name;
        this.flag = flag;
    }
}
