// Stand-in for the achievements named here, as plain statistics.
package unnamed;

public class Achievements {
    public static final Statistic BREEDING_ACHIEVEMENT = new Statistic("achievement.breeding").initIndependentStat();
    public static final Statistic flyPig = new Statistic("achievement.flyPig").initIndependentStat();
    public static final Statistic witherEffect = new Statistic("achievement.witherEffect").initIndependentStat();
}
