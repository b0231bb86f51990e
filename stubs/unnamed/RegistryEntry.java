// Stand-in for a statistic entry with a shown name: a StatBase that keeps its display name; its key is its id.
package unnamed;

public class RegistryEntry extends StatBase {
    private final ChatComponent displayName;

    public RegistryEntry(String statId, ChatComponent displayName) {
        super(statId);
        this.displayName = displayName;
    }

    public String getRegistryKey() {
        return statId;
    }
}
