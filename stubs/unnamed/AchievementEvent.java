// Stand-in name for the client's achievement-unlocked event: it is the first-commit AchievementStat, which carries the
// achievement's id, name and description and the text shown for it.
package unnamed;

public class AchievementEvent extends AchievementStat {
    public AchievementEvent(Achievement achievement) {
        super(achievement);
    }
}
