package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the list of achievements: each registered one is kept, and the bounds of their places in the map follow them. */
public class AchievementList {
    public static final List<Achievement> achievements = new ArrayList<Achievement>();
    public static int minDisplayColumn;
    public static int minDisplayRow;
    public static int maxDisplayColumn;
    public static int maxDisplayRow;

    public static final Achievement openInventory = register(new Achievement("achievement.openInventory", "openInventory", 0, 0, null, null));

    /** Adds the achievement to the list and widens the map bounds to hold it. */
    public static Achievement register(Achievement achievement) {
        if (achievements.isEmpty()) {
            minDisplayColumn = maxDisplayColumn = achievement.displayColumn;
            minDisplayRow = maxDisplayRow = achievement.displayRow;
        }
        minDisplayColumn = Math.min(minDisplayColumn, achievement.displayColumn);
        maxDisplayColumn = Math.max(maxDisplayColumn, achievement.displayColumn);
        minDisplayRow = Math.min(minDisplayRow, achievement.displayRow);
        maxDisplayRow = Math.max(maxDisplayRow, achievement.displayRow);
        achievements.add(achievement);
        return achievement;
    }
}
