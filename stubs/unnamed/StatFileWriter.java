package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the store of a player's statistics (callers pass it where the first-commit PlayerAbilities is expected, so it extends that): a value for each statistic (0 when unset); an achievement is unlocked when its value is above 0. Each value is kept in its statistic's counter. */
public class StatFileWriter extends PlayerAbilities {
    private final Map<Statistic, OwnedCounter> values = new HashMap<Statistic, OwnedCounter>();

    public int readStat(Statistic stat) {
        OwnedCounter value = values.get(stat);
        return value == null ? 0 : value.getCount();
    }

    private void setStat(Statistic stat, int value) {
        if (!values.containsKey(stat)) {
            values.put(stat, new OwnedCounter());
        }
        values.get(stat).setCount(value);
    }

    public int getStatValue(Statistic stat) {
        return readStat(stat);
    }

    /** Adds the amount to the statistic's value. */
    public void increaseStat(Statistic stat, int amount) {
        setStat(stat, readStat(stat) + amount);
    }

    public void increment(Statistic stat, int amount) {
        increaseStat(stat, amount);
    }

    public int getStat(Statistic stat) {
        return readStat(stat);
    }

    /** Sets the statistic's value. */
    public void unlockAchievement(ClientPlayerEntity player, StatBase stat, int value) {
        setStat(stat, value);
    }

    public boolean hasAchievementUnlocked(Achievement achievement) {
        return readStat(achievement) > 0;
    }

    /** An achievement can be taken when it has no parent or its parent is taken. */
    public boolean canUnlockAchievement(Achievement achievement) {
        return achievement.parentAchievement == null || hasAchievementUnlocked(achievement.parentAchievement);
    }

    /** How many achievements up the parent chain are not taken before the first taken one (or the root). */
    public int getAchievementStatus(Achievement achievement) {
        if (hasAchievementUnlocked(achievement)) {
            return 0;
        }
        int count = 0;
        for (Achievement parent = achievement.parentAchievement; parent != null && !hasAchievementUnlocked(parent); parent = parent.parentAchievement) {
            count++;
        }
        return count;
    }
}
