// Stand-in for the achievements named here, as plain statistics.
// Each is a StatBase, the type the statistics packet's handler takes them as.
package unnamed;

public class Achievements {
    public static final Statistic BREEDING_ACHIEVEMENT = new StatBase("achievement.breeding").initIndependentStat();
    public static final Statistic flyPig = new StatBase("achievement.flyPig").initIndependentStat();
    public static final Statistic witherEffect = new StatBase("achievement.witherEffect").initIndependentStat();
}
