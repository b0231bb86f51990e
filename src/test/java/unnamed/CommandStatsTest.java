package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CommandStatsTest {
    @Test
    public void commandStatsAreSavedLoadedAndCounted() {
        CommandStatsHolder holder = new CommandStatsHolder();
        CommandStatsHolder.set(holder, CommandStatType.SUCCESS_COUNT, "Alice", "wins");
        CommandStatsHolder.set(holder, CommandStatType.QUERY_RESULT, "Bob", "");
        CommandStatsHolder.set(holder, CommandStatType.AFFECTED_ITEMS, "Carol", "items");
        NbtCompound saved = new NbtCompound();
        holder.writeToNBT(saved);
        NbtCompound stats = saved.getCompoundTag("CommandStats");
        assertEquals("Alice", stats.getString("SuccessCountName"));
        assertEquals("wins", stats.getString("SuccessCountObjective"));
        assertFalse(stats.hasKeyOfType("QueryResultName", 8));
        assertEquals("Carol", stats.getString("AffectedItemsName"));

        CommandStatsHolder loaded = new CommandStatsHolder();
        loaded.readFromNBT(saved);
        final World world = new World();
        CommandSender sender = new CommandSender() {
            @Override
            public World getEntityWorld() {
                return world;
            }
        };
        world.setWorldScoreboard(new Scoreboard());
        Scoreboard scoreboard = world.getScoreboard();
        ScoreObjective wins = scoreboard.addScoreObjective("wins", ScoreCriteria.DUMMY);
        // only a score the player already has is set to the result, and only for a type that has a name
        loaded.sendStat(sender, CommandStatType.SUCCESS_COUNT, 3);
        assertFalse(scoreboard.entityHasObjective("Alice", wins));
        scoreboard.getOrCreateScore("Alice", wins).setScorePoints(1);
        loaded.sendStat(sender, CommandStatType.SUCCESS_COUNT, 3);
        loaded.sendStat(sender, CommandStatType.AFFECTED_BLOCKS, 7);
        assertEquals(3, scoreboard.getOrCreateScore("Alice", wins).getScorePoints());

        // clearing the last type writes no tag at all
        CommandStatsHolder.set(loaded, CommandStatType.SUCCESS_COUNT, null, "wins");
        CommandStatsHolder.set(loaded, CommandStatType.AFFECTED_ITEMS, "", "items");
        NbtCompound empty = new NbtCompound();
        loaded.writeToNBT(empty);
        assertFalse(empty.hasKeyOfType("CommandStats", 10));
        // copying takes the other holder's types
        loaded.copyFrom(holder);
        loaded.writeToNBT(empty);
        assertTrue(empty.getCompoundTag("CommandStats").hasKeyOfType("SuccessCountName", 8));
    }
}
