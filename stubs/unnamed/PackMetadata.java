// Stand-in for the "pack" metadata section: keeps the pack's description.
package unnamed;

public class PackMetadata implements MetaSection {
    private final IChatComponent description;

    public PackMetadata(IChatComponent description) {
        this.description = description;
    }

    public IChatComponent getDescription() {
        return description;
    }
}
