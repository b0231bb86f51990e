package unnamed;

// Stand-in for the list of achievements.
public class AchievementList {
}
