// Stand-in for the achievement given when a mob's dropped item is picked up, as a plain statistic.
package unnamed;

public class Effect {
    public static final Statistic effectType = new Statistic("achievement.effect").initIndependentStat();
}
