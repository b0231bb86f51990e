package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/** Starts the program: the local player counts its statistics and takes them from the server's statistics packet. */
public class StatsTest {
    @Test
    public void statisticsAndAchievementsAreCounted() {
        Main main = Main.start();
        Minecraft game = main.game;
        StatFileWriter stats = game.player.getStatFileWriter();

        Stat jumps = new RegisteredStat("stat.jump", new ChatComponentText("Jumps")).registerStat();
        assertTrue(Items.registry.contains(jumps));
        jumps.initIndependentStat();
        game.player.addStat(jumps, 2);
        game.player.addStat(jumps);
        assertEquals(3, stats.readStat(jumps));
        // a statistic that is not counted on its own is left alone
        Stat derived = new RegisteredStat("stat.derived", new ChatComponentText("Derived"));
        game.player.addStat(derived, 5);
        assertEquals(0, stats.readStat(derived));

        // the first packet sets the values; with no achievement in it the first achievement is shown plainly
        main.connection.receivePacket(new StatisticsPacket(Collections.singletonMap(jumps, 10)));
        assertEquals(10, stats.readStat(jumps));
        assertSame(AchievementList.openInventory, game.guiAchievement.shownPlain);

        // a newly taken achievement is queued for display once; one the server counts at 0 is not taken
        Achievement wood = AchievementList.register(new Achievement("achievement.mineWood", "mineWood", 2, 1, null, AchievementList.openInventory));
        Map<StatBase, Integer> taken = new HashMap<StatBase, Integer>();
        taken.put(wood, 1);
        taken.put(AchievementList.openInventory, 0);
        main.connection.receivePacket(new StatisticsPacket(taken));
        main.connection.receivePacket(new StatisticsPacket(taken));
        assertTrue(stats.hasAchievementUnlocked(wood));
        assertEquals(Collections.singletonList(wood), game.guiAchievement.queued);
        assertEquals(1, game.getEventQueue().entries.size());
        AchievementStat event = (AchievementStat) game.getEventQueue().entries.get(0).event;
        assertEquals("achievement.mineWood", event.getProperties().get("achievement_id"));
        assertEquals(wood.getStatName().getName(), event.getProperties().get("achievement_name"));
        assertEquals("achievement.mineWood.desc", event.getProperties().get("achievement_description"));
        assertEquals("Achievement '" + wood.getStatName().getName() + "' obtained!", event.getDisplayText());
        assertFalse(stats.hasAchievementUnlocked(AchievementList.openInventory));
    }

    @Test
    public void theOpenInventoryHintIsNotShownAgainOnceTheServerCountsIt() {
        Main main = Main.start();
        Minecraft game = main.game;
        Minecraft.gameSettings.showAchievements = true;
        main.connection.receivePacket(new StatisticsPacket(Collections.<StatBase, Integer>emptyMap()));
        main.connection.receivePacket(new StatisticsPacket(Collections.singletonMap((StatBase) AchievementList.openInventory, 1)));
        game.guiAchievement.shownPlain = null;
        // the next connection's first statistics show no hint
        NetworkManager connection = new NetworkManager();
        connection.setNetHandler(new NetHandlerPlayClient(game, null, connection, null));
        connection.receivePacket(new StatisticsPacket(Collections.<StatBase, Integer>emptyMap()));
        Minecraft.gameSettings.showAchievements = true;
        assertEquals(null, game.guiAchievement.shownPlain);
    }

    @Test
    public void theDyingWitherCountsItsStatisticForThePlayersNearby() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        world.spawnEntityInWorld(player);
        WitherBoss wither = new WitherBoss(world);
        world.spawnEntityInWorld(wither);
        wither.onDeath(DamageSource.GENERIC);
        assertEquals(1, player.getStatFileWriter().readStat(Achievements.witherEffect));
    }

    @Test
    public void aThrownItemCountsItsUseUnderTheItemUseStatistic() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        ItemStack stack = new ItemStack(Items.throwableItem, 2);
        player.gameMode.interactWith(player, world, stack);
        assertEquals(1, player.getStatFileWriter().readStat(StatList.objectUseStats[Item.getIdFromItem(Items.throwableItem)]));
    }

    @Test
    public void theStatisticsScreenListsABlockMinedUnderItsMinedStatistic() {
        Main main = Main.start();
        GuiStats screen = new GuiStats(null, main.game.player.getStatFileWriter());
        main.game.displayGuiScreen(screen);
        StatBase mined = StatList.blockStats[Block2.getIdFromBlock(Blocks.DEAD_BUSH)];
        main.connection.receivePacket(new StatisticsPacket(Collections.singletonMap(mined, 1)));
        assertEquals(1, main.game.player.getStatFileWriter().readStat(mined));
        assertEquals(Collections.singletonList(mined), screen.blockStats.filteredStats);
    }

    @Test
    public void theStatisticsTheServerSentOutliveARespawn() {
        Main main = Main.start();
        main.connection.receivePacket(new StatisticsPacket(Collections.singletonMap(Achievements.flyPig, 1)));
        main.connection.receivePacket(new RespawnPacket(-1, Difficulty.NORMAL, WorldType.DEFAULT, GameMode.SURVIVAL));
        assertEquals(1, main.game.player.getStatFileWriter().readStat(Achievements.flyPig));
    }
}
