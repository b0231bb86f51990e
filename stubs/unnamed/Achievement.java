package unnamed;

/**
 * Stand-in for an achievement: an id, a name, its place in the achievement map, its icon and the
 * achievement that must be taken first. Its description is its name's translation key plus ".desc".
 */
public class Achievement extends StatBase {
    public final String achievementId;
    public final int displayColumn;
    public final int displayRow;
    public final ItemStack theItemStack;
    public final Achievement parentAchievement;
    private final String name;
    private boolean special;

    public Achievement(String achievementId, String name, int column, int row, ItemStack icon, Achievement parent) {
        super(achievementId);
        this.achievementId = achievementId;
        this.name = name;
        this.displayColumn = column;
        this.displayRow = row;
        this.theItemStack = icon;
        this.parentAchievement = parent;
    }

    public ChatComponent getStatName() {
        return new ChatComponentTranslation("achievement." + name);
    }

    public String getDescription() {
        return "achievement." + name + ".desc";
    }

    public boolean isSpecial() {
        return special;
    }

    @Override
    public boolean isAchievement() {
        return true;
    }
}
