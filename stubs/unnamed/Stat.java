// Stand-in for a registered stat: a StatBase with a display name and a number formatter.
package unnamed;

public class Stat extends StatBase {
    private final ChatComponent displayName;
    private final IntToName formatter;

    public Stat(String id, ChatComponent displayName, IntToName formatter) {
        super(id);
        this.displayName = displayName;
        this.formatter = formatter;
    }

    public Stat(String id, ChatComponent displayName) {
        this(id, displayName, null);
    }

    /** Registering does nothing here; it hands back this stat. */
    public Stat registerStat() {
        return this;
    }
}
