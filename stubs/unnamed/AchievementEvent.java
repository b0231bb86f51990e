// Stand-in for the client's achievement-unlocked event: keeps the achievement.
package unnamed;

public class AchievementEvent {
    private Achievement achievement;

    public AchievementEvent(Achievement achievement) {
        this.achievement = achievement;
    }
}
