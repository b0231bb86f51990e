package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The statistics screen opened from the creative inventory lists, once the statistics arrive, the items that have any. */
public class StatsScreenTest extends ModuleTestBase {
    @Test
    public void theListsHoldOnlyItemsWithStatistics() {
        Item mined = new Item(), used = new Item(), crafted = new Item(), broken = new Item(), none = new Item();
        Map<StatBase, Integer> values = new HashMap<StatBase, Integer>();
        NamedRegistryEntry[] entries = new NamedRegistryEntry[5];
        Item[] items = {mined, used, crafted, broken, none};
        for (int i = 0; i < 5; i++) {
            entries[i] = new NamedRegistryEntry("stat.mineBlock.", "i" + i, new ChatComponentText("I" + i), items[i]);
            Items2.allStats.add(entries[i]);
        }
        values.put(entries[0], 3);
        StatBase usedStat = new StatBase("stat.useItem.1"), craftedStat = new StatBase("stat.craftItem.2"), brokenStat = new StatBase("stat.breakItem.3");
        Items2.usedStats[Item.getIdFromItem(used)] = usedStat;
        Items2.craftedStats[Item.getIdFromItem(crafted)] = craftedStat;
        Items2.breakStats[Item.getIdFromItem(broken)] = brokenStat;
        values.put(usedStat, 1);
        values.put(craftedStat, 2);
        values.put(brokenStat, 4);

        game.playerController.setGameType(GameMode.CREATIVE);
        CreativeInventoryScreen creative = new CreativeInventoryScreen(player);
        game.displayGuiScreen(creative);
        creative.actionPerformed(new CheckboxElement(1, 0, 0, 20, 20, ""));
        GuiStats screen = (GuiStats) game.currentScreen;
        assertNull(screen.blockStats);
        assertEquals(ClientStatus.REQUEST_STATS, ((ClientStatusPacket) last(sent(ClientStatusPacket.class))).getStatus());
        main.connection.receivePacket(new StatisticsPacket(values));

        // the block list counts mined, used and crafted; the item list mined, crafted and broken
        assertEquals(Arrays.asList(entries[0], entries[1], entries[2]), screen.blockStats.filteredStats);
        assertNotNull(screen.blockStats.sorter);
        assertEquals(Arrays.asList(entries[0], entries[2], entries[3]), screen.itemStats.statList);
        assertNotNull(screen.itemStats.slotList);
        assertEquals("stat.crafted stat.used stat.mined stat.mined", screen.blockStats.getStatLabel(0) + " " + screen.blockStats.getStatLabel(1) + " " + screen.blockStats.getStatLabel(2) + " " + screen.blockStats.getStatLabel(7));
        assertEquals("stat.depleted stat.crafted stat.used", screen.itemStats.getStatKey(0) + " " + screen.itemStats.getStatKey(1) + " " + screen.itemStats.getStatKey(2));

        // drawn, each list's rows give their item's statistics by column: blocks crafted, used, mined; items broken, crafted, used, as their headers say
        final List<Object> drawn = new ArrayList<Object>();
        ItemStatsList blocks = new ItemStatsList(screen.blockStats.graphics, game) {
            @Override
            protected void drawStat(Object stat, int x, int y, boolean evenRow) {
                drawn.add(stat);
            }
        };
        ItemStatsPanel itemPanel = new ItemStatsPanel(screen.blockStats.graphics, new StatsContainer()) {
            @Override
            protected void drawStatSlot(Object stat, int x, int y, boolean evenRow) {
                drawn.add(stat);
            }
        };
        for (ScrollableList list : new ScrollableList[] {blocks, itemPanel.slotList}) {
            try {
                list.drawScreen(0, 0, 0.0F);
            } catch (LinkageError closingGlState) {
                // the rows are drawn; the list's closing GL state calls need the GL library
            }
        }
        assertEquals(Arrays.asList(null, Items2.usedStats[Item.getIdFromItem(mined)], entries[0], null, usedStat, entries[1], craftedStat, Items2.usedStats[Item.getIdFromItem(crafted)], entries[2],
                null, null, entries[0], null, craftedStat, entries[2], brokenStat, null, entries[3]), drawn);

        // with 20 more mined, 23 rows of 20 px under the 20 px header are 480 px; the view is 480 - 64 - 4 = 412 px, so the list scrolls 68
        for (int i = 0; i < 20; i++) {
            NamedRegistryEntry more = new NamedRegistryEntry("stat.mineBlock.", "m" + i, new ChatComponentText("M" + i), new Item());
            Items2.allStats.add(more);
            screen.blockStats.graphics.statsManager.increaseStat(more, 1);
        }
        assertEquals(68, new ItemStatsList(screen.blockStats.graphics, game).getMaxScroll());
    }
}
