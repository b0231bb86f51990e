package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;

/**
 * Stat list whose rows show, for each item entry, three numbers in columns at x + 115, x + 165 and
 * x + 215.
 */
class ItemStatsList extends StatsList {
    final GuiContext graphics;

    private static final String __OBFID = "CL_00000724";

    public ItemStatsList(GuiContext graphics, Minecraft mc) {
        super(graphics, mc);
        this.graphics = graphics;
        this.filteredStats = Lists.newArrayList();
        // The outer loop never ends by its own test; it leaves only through the return once the
        // iterator runs out, so the sorter is built only after filteredStats is complete.
        Iterator iterator = Items2.allStats.iterator();
        // Only keep entries that were mined, used or crafted at least once
        while(true) {
            NamedRegistryEntry stat;
            int id;
            boolean include;
            do {
                if (!iterator.hasNext()) {
                    this.sorter = new StatsSorter(this, graphics);
                    return;
                }
                stat = (NamedRegistryEntry)iterator.next();
                include = false;
                // The item id indexes usedStats and craftedStats; a null slot there means that
                // stat does not exist and its check is skipped.
                id = Item.getIdFromItem(stat.getItem());
                if (graphics.statsManager.getStatValue(stat) > 0) {
                    include = true;
                } else if (Items2.usedStats[id] != null && graphics.statsManager.getStatValue(Items2.usedStats[id]) > 0) {
                    include = true;
                } else if (Items2.craftedStats[id] != null && graphics.statsManager.getStatValue(Items2.craftedStats[id]) > 0) {
                    include = true;
                }
            } while(!include);

            this.filteredStats.add(stat);
        }
    }

    @Override
    protected void drawCells(int x, int y, SizedBufferHolder holder) {
        super.drawCells(x, y, holder);
        // Each header box sits 18 left of its value column; the box of the current sort column is
        // drawn one pixel right and one pixel down.
        if (this.sortColumn == 0) {
            graphics.drawRect(x + 115 - 18 + 1, y + 1 + 1, 18, 18);
        } else {
            graphics.drawRect(x + 115 - 18, y + 1, 18, 18);
        }
        if (this.sortColumn == 1) {
            graphics.drawRect(x + 165 - 18 + 1, y + 1 + 1, 36, 18);
        } else {
            graphics.drawRect(x + 165 - 18, y + 1, 36, 18);
        }
        if (this.sortColumn == 2) {
            graphics.drawRect(x + 215 - 18 + 1, y + 1 + 1, 54, 18);
        } else {
            graphics.drawRect(x + 215 - 18, y + 1, 54, 18);
        }
    }

    @Override
    protected void drawEntries(int slot, int x, int y, int mouseX, int mouseY, int partialTicks) {
        NamedRegistryEntry stat = this.getSlot(slot);
        Item item = stat.getItem();
        graphics.drawItem(x + 40, y, item);
        int id = Item.getIdFromItem(item);
        // Even slots pass true and odd slots pass false, so rows alternate; the crafted, used and
        // entry columns line up with the header boxes.
        drawStat(Items2.craftedStats[id], x + 115, y, slot % 2 == 0);
        drawStat(Items2.usedStats[id], x + 165, y, slot % 2 == 0);
        drawStat(stat, x + 215, y, slot % 2 == 0);
    }

    @Override
    protected String getStatLabel(int index) {
        // Index 0 is crafted, 1 is used and any other index is mined, matching the column order in
        // drawEntries.
        return index == 0 ? "stat.crafted" : (index == 1 ? "stat.used" : "stat.mined");
    }
}
