package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** The creative inventory opened by the game: outside creative mode it gives way to the plain inventory. */
public class CreativeInventoryScreenTest extends ModuleTestBase {
    @Test
    public void itOpensOnlyInCreativeAndItsButtonsOpenOtherScreens() {
        game.displayGuiScreen(new CreativeInventoryScreen(player));
        assertTrue(game.currentScreen instanceof InventoryScreen);

        game.playerController.setGameType(GameMode.CREATIVE);
        // in creative the inventory key's screen gives way to the creative one
        game.displayGuiScreen(null);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        CreativeInventoryScreen screen = (CreativeInventoryScreen) game.currentScreen;
        assertEquals(0, screen.buttonList.size());
        assertEquals((Minecraft.displayWidth - 195) / 2, screen.guiLeft);

        // a click on the search tab (third column, lower row) picks it on release; typed keys search
        new Item().setUnlocalizedName("stone").setCreativeTab(CreativeTabs.BLOCKS);
        new Item().setUnlocalizedName("apple").setCreativeTab(CreativeTabs.MISC);
        screen.mouseClicked(screen.guiLeft + 60, screen.guiTop + 140, 0);
        assertEquals(0, screen.getSelectedTabIndex());
        screen.mouseReleased(screen.guiLeft + 60, screen.guiTop + 140, 0);
        assertEquals(CreativeTabs.tabSearch.getTabIndex(), screen.getSelectedTabIndex());
        List items = ((CreativeContainer) screen.inventorySlots).itemList;
        // with the game's items that have a tab (the boat, the bow, the eye, the sign, ...; drawing the misc tab's icon
        // (the item frame) loaded them) and the items of the blocks that have one, then an enchanted book for each level
        // of each enchantment (protection's four first)
        assertEquals(112, items.size());
        assertEquals(java.util.Collections.singletonMap(0, 4), EnchantmentHelper.getEnchantments((ItemStack) items.get(89)));
        assertSame(Items.boat, ((ItemStack) items.get(0)).getItem());
        assertSame(Items.bow, ((ItemStack) items.get(1)).getItem());
        final List<Item> icons = new java.util.ArrayList<Item>();
        screen.itemRender = new RenderItem() {
            @Override
            public void renderItemIntoGui(ItemStack stack, int x, int y) {
                icons.add(stack.getItem());
            }
        };
        screen.drawTab(CreativeTabs.MISC);
        assertSame(Items.ITEM_FRAME, icons.get(0));
        screen.keyTyped('S', 31);
        screen.keyTyped('t', 20);
        // and the houstonia flower's item
        assertEquals(2, items.size());
        assertEquals("item.stone", ((ItemStack) items.get(1)).getDisplayName());

        // button 0 opens the achievements, which ask the server for the statistics
        screen.actionPerformed(new CheckboxElement(0, 0, 0, 20, 20, ""));
        assertTrue(game.currentScreen instanceof GuiAchievements);
        GuiAchievements achievements = (GuiAchievements) game.currentScreen;
        assertEquals(ClientStatus.REQUEST_STATS, ((ClientStatusPacket) last(sent(ClientStatusPacket.class))).getStatus());
        assertEquals(1, achievements.buttonList.size());
        GuiButton doneButton = (GuiButton) achievements.buttonList.get(0);
        assertEquals(1, doneButton.id);
        assertEquals(Minecraft.displayWidth / 2 + 24, doneButton.xPosition);

        // a click on Done does nothing while the statistics load; once they arrive it goes back
        achievements.mouseClicked(doneButton.xPosition + 79, doneButton.yPosition + 19, 0);
        assertSame(achievements, game.currentScreen);
        main.connection.receivePacket(new StatisticsPacket(new java.util.HashMap()));
        // once loaded, the map moves 85% of the way to where it was dragged each game tick, and snaps within 2 px
        double startX = achievements.scrollX;
        achievements.targetScrollX = startX + 100;
        game.runTick();
        assertEquals(startX + 85, achievements.scrollX, 1e-9);
        assertEquals(startX, achievements.prevScrollX, 1e-9);
        game.runTick();
        game.runTick();
        assertEquals(startX + 100 - 2.25 * 0.15, achievements.scrollX, 1e-9);
        game.runTick();
        assertEquals(startX + 100, achievements.scrollX, 1e-9);
        achievements.mouseClicked(doneButton.xPosition + 80, doneButton.yPosition, 0);
        assertSame(achievements, game.currentScreen);
        achievements.mouseClicked(doneButton.xPosition, doneButton.yPosition, 0);
        assertSame(screen, game.currentScreen);
        // Escape, or the inventory key, on the achievements closes them to the game, not back to the inventory
        screen.actionPerformed(new CheckboxElement(0, 0, 0, 20, 20, ""));
        game.pressKey(1);
        assertSame(null, game.currentScreen);
        screen.actionPerformed(new CheckboxElement(0, 0, 0, 20, 20, ""));
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        assertSame(null, game.currentScreen);
    }

    @Test
    public void aClickOnAnItemOfTheTabTakesItOnTheCursor() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        CreativeInventoryScreen screen = (CreativeInventoryScreen) game.currentScreen;
        List items = ((CreativeContainer) screen.inventorySlots).itemList;
        // the tab's first item is in the top left slot, at (9, 18)
        screen.mouseClicked(screen.guiLeft + 10, screen.guiTop + 19, 0);
        assertSame(((ItemStack) items.get(0)).getItem(), player.inventory.getItemStack().getItem());
        // the pick-block click (type 3) on it with an empty cursor takes a full stack
        player.inventory.setItemStack(null);
        screen.handleMouseClick((Slot) screen.inventorySlots.getSlot(0), 0, 2, 3);
        assertEquals(player.inventory.getItemStack().getMaxStackSize(), player.inventory.getItemStack().stackSize);
        // on the inventory tab (fourth column, lower row) the hotbar's first slot is at (9, 112)
        player.inventory.setItemStack(null);
        player.inventory.setInventorySlotContents(0, new ItemStack(Items.bow));
        screen.mouseReleased(screen.guiLeft + 90, screen.guiTop + 140, 0);
        screen.mouseClicked(screen.guiLeft + 10, screen.guiTop + 113, 0);
        assertSame(Items.bow, player.inventory.getItemStack().getItem());
    }

    @Test
    public void aSlotTheServerSetsLeavesTheTabsItemsAndReachesTheInventoryTab() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        CreativeInventoryScreen screen = (CreativeInventoryScreen) game.currentScreen;
        ItemStack shown = player.openContainer.getSlot(9).getStack();
        main.connection.receivePacket(new SetSlotPacket(0, 9, new ItemStack(Items.stick)));
        assertSame(shown, player.openContainer.getSlot(9).getStack());
        // on the inventory tab (fourth column, lower row) it lands in the player's inventory
        screen.mouseReleased(screen.guiLeft + 90, screen.guiTop + 140, 0);
        main.connection.receivePacket(new SetSlotPacket(0, 9, new ItemStack(Items.stick)));
        assertSame(Items.stick, player.inventory.getStackInSlot(9).getItem());
    }

    @Test
    public void aGameTickOutsideCreativeSwapsItForThePlainInventory() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.displayGuiScreen(new CreativeInventoryScreen(player));
        game.playerController.setGameType(GameMode.SURVIVAL);
        game.runTick();
        assertTrue(game.currentScreen instanceof InventoryScreen);
    }

    @Test
    public void theInventoryOpenWhenTheServerMakesThePlayerCreativeGivesWayOnTheNextTick() {
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        main.connection.receivePacket(new ChangeGameStatePacket(3, 1.0F));
        game.runTick();
        assertTrue(game.currentScreen instanceof CreativeInventoryScreen);
    }

    @Test
    public void aShiftClickOnAHotbarSlotLeavesItsStack() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        CreativeInventoryScreen screen = (CreativeInventoryScreen) game.currentScreen;
        player.inventory.setInventorySlotContents(0, new ItemStack(Items.bow));
        // the creative window's slot 45 is the first hotbar slot
        screen.handleMouseClick((Slot) screen.inventorySlots.getSlot(45), 45, 0, 1);
        assertSame(Items.bow, player.inventory.getStackInSlot(0).getItem());
    }

    @Test
    public void theBuildingBlocksTabListsEachKindOfStone() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        CreativeInventoryScreen screen = (CreativeInventoryScreen) game.currentScreen;
        // after a search for "d", a click on the first tab (first column, upper row) lists that tab's items alone, its first in the first slot
        game.pressKey(Minecraft.gameSettings.keyBindChat.getKeyCode());
        game.releaseKey(Minecraft.gameSettings.keyBindChat.getKeyCode());
        screen.keyTyped('d', 32);
        screen.mouseReleased(screen.guiLeft + 14, screen.guiTop - 16, 0);
        assertEquals(CreativeTabs.tabBlock.getTabIndex(), screen.getSelectedTabIndex());
        List items = ((CreativeContainer) screen.inventorySlots).itemList;
        List own = new java.util.ArrayList();
        CreativeTabs.tabBlock.displayAllRelevantItems(own);
        assertEquals(own.size(), items.size());
        assertSame(items.get(0), screen.inventorySlots.getSlot(0).getStack());
        Item stone = Item.getItemFromBlock(Blocks.stone);
        int first = -1;
        for (int i = items.size() - 1; i >= 0; i--) {
            first = ((ItemStack) items.get(i)).getItem() == stone ? i : first;
        }
        for (int meta = 0; meta < 7; meta++) {
            assertSame(stone, ((ItemStack) items.get(first + meta)).getItem());
            assertEquals(meta, ((ItemStack) items.get(first + meta)).getMetadata());
        }
    }

    @Test
    public void theStainedGlassTabListsEachColour() {
        List items = new java.util.ArrayList();
        Blocks.coloredBlock.getCreativeTab().displayAllRelevantItems(items);
        int colours = 0;
        for (Object stack : items) colours += ((ItemStack) stack).getItem() == Item.getItemFromBlock(Blocks.coloredBlock) ? 1 : 0;
        assertEquals(16, colours);
    }

    @Test
    public void clicksOnATabItemWithItOnTheCursorAddAndTakeOneAndAClickOutsideDropsIt() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        CreativeInventoryScreen screen = (CreativeInventoryScreen) game.currentScreen;
        screen.mouseReleased(screen.guiLeft + 14, screen.guiTop - 16, 0);
        Slot first = (Slot) screen.inventorySlots.getSlot(0);
        screen.handleMouseClick(first, 0, 0, 0);
        // a left click on the same item adds one to the cursor, a right click takes one away
        screen.handleMouseClick(first, 0, 0, 0);
        assertEquals(2, player.inventory.getItemStack().stackSize);
        screen.handleMouseClick(first, 0, 1, 0);
        assertEquals(1, player.inventory.getItemStack().stackSize);
        // a left click outside the window drops the cursor's stack
        ItemStack held = player.inventory.getItemStack();
        screen.mouseClicked(screen.guiLeft - 50, screen.guiTop - 50, 0);
        assertEquals(null, player.inventory.getItemStack());
        assertTrue(game.playerController.droppedStacks.contains(held));
        // a right click outside drops one item at a time, and clears the cursor it empties
        screen.handleMouseClick(first, 0, 0, 0);
        screen.handleMouseClick(first, 0, 0, 0);
        screen.mouseClicked(screen.guiLeft - 50, screen.guiTop - 50, 1);
        assertEquals(1, player.inventory.getItemStack().stackSize);
        screen.mouseClicked(screen.guiLeft - 50, screen.guiTop - 50, 1);
        assertEquals(null, player.inventory.getItemStack());
        assertEquals(3, game.playerController.droppedStacks.size());
        // a right click on the item with one of it on the cursor clears the cursor
        screen.handleMouseClick(first, 0, 0, 0);
        screen.handleMouseClick(first, 0, 1, 0);
        assertEquals(null, player.inventory.getItemStack());
    }

    @Test
    public void theBinDeletesTheHeldStackAndAShiftClickOnItEmptiesEverySlot() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        CreativeInventoryScreen screen = (CreativeInventoryScreen) game.currentScreen;
        // on the inventory tab the bin is at (173, 112): a click on it deletes the cursor's stack
        screen.mouseReleased(screen.guiLeft + 90, screen.guiTop + 140, 0);
        player.inventory.setItemStack(new ItemStack(Items.bow));
        screen.mouseClicked(screen.guiLeft + 174, screen.guiTop + 113, 0);
        assertEquals(null, player.inventory.getItemStack());
        assertTrue(game.playerController.droppedStacks.isEmpty());
        // a click outside the window drops the cursor's stack
        ItemStack bow = new ItemStack(Items.bow);
        player.inventory.setItemStack(bow);
        screen.mouseClicked(screen.guiLeft - 50, screen.guiTop - 50, 0);
        assertEquals(null, player.inventory.getItemStack());
        assertSame(bow, game.playerController.droppedStacks.get(0));
        // a shift click on it sends each of the inventory window's 45 slots empty
        Slot bin = (Slot) screen.inventorySlots.slots.get(screen.inventorySlots.slots.size() - 1);
        screen.handleMouseClick(bin, bin.xPos, 0, 1);
        assertEquals(45, game.playerController.creativeSlots.size());
        assertTrue(game.playerController.creativeSlots.containsKey(44));
        assertEquals(null, game.playerController.creativeSlots.get(36));
    }

    @Test
    public void theChatKeyOpensTheSearchTabAndAKeyAfterASlotClickStartsANewSearch() {
        game.playerController.setGameType(GameMode.CREATIVE);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        CreativeInventoryScreen screen = (CreativeInventoryScreen) game.currentScreen;
        game.pressKey(Minecraft.gameSettings.keyBindChat.getKeyCode());
        game.releaseKey(Minecraft.gameSettings.keyBindChat.getKeyCode());
        assertEquals(CreativeTabs.tabSearch.getTabIndex(), screen.getSelectedTabIndex());
        List items = ((CreativeContainer) screen.inventorySlots).itemList;
        screen.keyTyped('z', 44);
        screen.keyTyped('z', 44);
        assertEquals(0, items.size());
        // a click on a slot, and the next key clears "zz" before it is typed
        screen.handleMouseClick((Slot) screen.inventorySlots.getSlot(0), 0, 0, 0);
        screen.keyTyped('a', 30);
        assertTrue(items.size() > 0);
        // on another tab the inventory key closes the screen
        screen.mouseReleased(screen.guiLeft + 14, screen.guiTop - 16, 0);
        game.pressKey(Minecraft.gameSettings.keyBindInventory.getKeyCode());
        assertSame(null, game.currentScreen);
    }
}
