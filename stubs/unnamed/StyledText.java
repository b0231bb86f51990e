// Stand-in for the game's flower kind under another name: the kind of a colour group with a metadata, and its name.
package unnamed;

public class StyledText {
    private final FlowerType type;

    private StyledText(FlowerType type) {
        this.type = type;
    }

    public static StyledText of(ChatColor color, int meta) {
        return new StyledText(FlowerType.byGroupAndMeta(color.getName(), meta));
    }

    public String toText() {
        return this.type.getName();
    }
}
