/*
 * Builds an item statistics list by keeping each entry from Items2.allStats that has a positive
 * count in its own stat, its craft stat or its break stat. Each row is then drawn as an item icon
 * plus three stat cells at x offsets 115, 165 and 215, and the same offsets place the three column
 * header rectangles.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

/**
 * Statistics panel with one row per item and three counter columns: depleted, crafted and used.
 */
class ItemStatsPanel extends AbstractStatsPanel {
   private static final String CLASS_ID = "CL_00000727";
   final GuiContext gui;

   public ItemStatsPanel(GuiContext gui, StatsContainer stats) {
      super(gui, stats);
      this.gui = gui;
      this.statList = Lists.newArrayList();

      // Only items with at least one non-zero statistic are listed
      for(NamedRegistryEntry entry : (List<NamedRegistryEntry>) Items2.allStats) {
         boolean hasStats = false;
         // The item id indexes both craftStats and breakStats, so it must lie within those arrays;
         // a null slot means the item has no such stat and that check is passed over.
         int itemId = Item.getIdFromItem(entry.getItem());
         // The else-if chain stops at the first positive count, so a later stat is read only when
         // the earlier ones are zero.
         if(gui.statsManager.readStat(entry) > 0) {
            hasStats = true;
         } else if(Items2.craftStats[itemId] != null && gui.statsManager.readStat(Items2.craftStats[itemId]) > 0) {
            hasStats = true;
         } else if(Items2.breakStats[itemId] != null && gui.statsManager.readStat(Items2.breakStats[itemId]) > 0) {
            hasStats = true;
         }

         if(hasStats) {
            this.statList.add(entry);
         }
      }

      this.slotList = new StatSlotList(this, gui);
   }

   @Override
   protected String getStatKey(int column) {
      // Any column other than 1 or 2, including negative values, falls back to the depleted key.
      return column == 1?"stat.crafted":(column == 2?"stat.used":"stat.depleted");
   }

   @Override
   protected void drawSlotContents(int slotIndex, int x, int y, int slotHeight, int mouseX, int mouseY) {
      NamedRegistryEntry entry = this.getStat(slotIndex);
      Item item = entry.getItem();
      this.gui.drawItem(x + 40, y, item);
      int itemId = Item.getIdFromItem(item);
      // Cell order matches getStatKey: break stat under column 0, craft stat under 1, the entry's
      // own stat under 2; the last argument is true for even rows.
      this.drawStatSlot(Items2.breakStats[itemId], x + 115, y, slotIndex % 2 == 0);
      this.drawStatSlot(Items2.craftStats[itemId], x + 165, y, slotIndex % 2 == 0);
      this.drawStatSlot(entry, x + 215, y, slotIndex % 2 == 0);
   }

   @Override
   protected void drawBackground(int x, int y, DrawArgs args) {
      super.drawBackground(x, y, args);
      // The selected column header is drawn shifted by one pixel
      if(this.selectedTab == 0) {
         // Each header rectangle starts 18 pixels left of its column's cell offset, so for column
         // 0 that is x + 97, or x + 98 at y + 2 when selected.
         this.gui.drawRect(x + 115 - 18 + 1, y + 1 + 1, 72, 18);
      } else {
         this.gui.drawRect(x + 115 - 18, y + 1, 72, 18);
      }

      if(this.selectedTab == 1) {
         this.gui.drawRect(x + 165 - 18 + 1, y + 1 + 1, 18, 18);
      } else {
         this.gui.drawRect(x + 165 - 18, y + 1, 18, 18);
      }

      if(this.selectedTab == 2) {
         this.gui.drawRect(x + 215 - 18 + 1, y + 1 + 1, 36, 18);
      } else {
         this.gui.drawRect(x + 215 - 18, y + 1, 36, 18);
      }

   }
}
