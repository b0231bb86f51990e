package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import io.netty.buffer.Unpooled;

/** A window the server opens brings up the screen of its kind, which takes over the open container. */
public class FurnaceGuiTest extends ModuleTestBase {
    private GuiScreen open(int id, String guiId, int slots) {
        main.connection.receivePacket(new OpenWindowPacket(id, guiId, new ChatComponentText("Box"), slots, 0));
        assertEquals(id, player.openContainer.windowId);
        return game.currentScreen;
    }

    @Test
    public void theFurnaceScreenShowsTheCookProgressTheServerSends() {
        FurnaceGui furnace = (FurnaceGui) open(3, "minecraft:furnace", 3);
        // cook time 100 of 200: the arrow is 24 / 2 + 1 px wide
        main.connection.receivePacket(new WindowPropertyPacket(3, 2, 100));
        main.connection.receivePacket(new WindowPropertyPacket(3, 3, 200));
        furnace.drawScreen(0, 0, 0.0F);
        BufferBuilder drawn = SizedBufferHolder.getSharedInstance().getBuffer();
        assertEquals(furnace.guiLeft + 79 + 13, drawn.floatBuffer.get(5), 0.0F);
    }

    @Test
    public void aBeaconOrAnvilWindowLeavesThePlayersOwnWindowItsId() {
        BeaconScreen beacon = (BeaconScreen) open(3, "minecraft:beacon", 1);
        // the beacon's one slot, then the player's
        assertEquals(1 + 36, beacon.inventorySlots.slots.size());
        game.pressKey(1);
        assertTrue(open(4, "minecraft:anvil", 0) instanceof AnvilScreen);
        game.pressKey(1);
        assertEquals(2, sent(CloseWindowPacket.class).size());
        assertSame(player.inventoryContainer, player.openContainer);
        assertEquals(0, player.inventoryContainer.windowId);
    }

    @Test
    public void eachWindowOpensItsScreen() {
        FurnaceGui furnace = (FurnaceGui) open(3, "minecraft:furnace", 3);
        assertTrue(furnace.inventorySlots instanceof InventoryContainer);
        assertSame(furnace.inventorySlots, player.openContainer);
        assertEquals((Minecraft.displayWidth - 176) / 2, furnace.guiLeft);
        // drawing the screen draws its background layer: the last quad is the cook arrow, 1 px wide at no progress
        furnace.drawScreen(0, 0, 0.0F);
        BufferBuilder drawn = SizedBufferHolder.getSharedInstance().getBuffer();
        assertEquals(furnace.guiLeft + 79, drawn.floatBuffer.get(0), 0.0F);
        assertEquals(furnace.guiTop + 34 + 16, drawn.floatBuffer.get(1), 0.0F);
        // the furnace's three slots come first
        assertEquals(3 + 36, furnace.inventorySlots.slots.size());
        // a hopper's window is the first-commit container too: its five slots, then the player's
        assertEquals(5 + 36, ((HopperScreen) open(10, "minecraft:hopper", 5)).inventorySlots.slots.size());

        // a block window without slots opens by its id, a trade window the trading screen
        assertTrue(open(8, "minecraft:crafting_table", 0) instanceof CraftingScreen);
        assertTrue(open(9, "minecraft:villager", 3) instanceof MerchantScreen);

        // a chest of 3 rows is 114 + 3 * 18 px high; a plain or unknown window is a chest too
        ChestScreen chest = (ChestScreen) open(4, "minecraft:chest", 27);
        assertEquals(168, chest.ySize);
        // a window the server closes is closed
        main.connection.receivePacket(new CloseWindowPacket(4));
        assertSame(null, game.currentScreen);
        assertEquals((Minecraft.displayHeight - 168) / 2, chest.guiTop);
        assertTrue(open(5, "minecraft:container", 9) instanceof ChestScreen);
        assertTrue(open(6, "minecraft:crate", 9) instanceof ChestScreen);
        assertTrue(open(7, "minecraft:dropper", 9) instanceof DispenserScreen);

        // dying closes the open window by its id
        player.onDeath();
        PacketBuffer buf = new PacketBuffer(io.netty.buffer.Unpooled.buffer());
        last(sent(CloseWindowPacket.class)).writePacketData(buf);
        assertEquals(7, buf.readUnsignedByte());
        // a container the player opens itself (a spectator's chest) shows as that chest too: 6 rows are 222 px
        player.openContainer(new InventoryBasic(new ChatComponentText("Chest"), 54));
        assertEquals(222, ((ChestScreen) game.currentScreen).ySize);
    }

    @Test
    public void escapeClosesTheWindowAndTellsTheServer() {
        open(4, "minecraft:chest", 27);
        game.pressKey(1);
        assertSame(null, game.currentScreen);
        assertEquals(1, sent(CloseWindowPacket.class).size());
        assertSame(player.inventoryContainer, player.openContainer);
    }

    @Test
    public void aClickOnASlotTakesItsStackAndIsSentAsTheWindowsClick() {
        FurnaceGui furnace = (FurnaceGui) open(3, "minecraft:furnace", 3);
        main.connection.receivePacket(new SetSlotPacket(3, 0, new ItemStack(Items.bow)));
        // the furnace's input slot is at (56, 17)
        furnace.mouseClicked(furnace.guiLeft + 57, furnace.guiTop + 18, 0);
        assertSame(Items.bow, player.inventory.getItemStack().getItem());
        assertEquals(1, sent(PlaceBlockPacket.class).size());
        // the player's last main slot, at (152, 120), is inventory slot 35
        furnace.mouseClicked(furnace.guiLeft + 153, furnace.guiTop + 121, 0);
        assertSame(Items.bow, player.inventory.mainInventory[35].getItem());
    }

    @Test
    public void theFurnacesOutputSlotTakesNothingPutIn() {
        FurnaceGui furnace = (FurnaceGui) open(3, "minecraft:furnace", 3);
        player.inventory.setItemStack(new ItemStack(Items.bow));
        // the output slot is at (116, 35)
        furnace.mouseClicked(furnace.guiLeft + 117, furnace.guiTop + 36, 0);
        assertNull(furnace.inventorySlots.getSlot(2).getStack());
        assertSame(Items.bow, player.inventory.getItemStack().getItem());
        // but a click there with a like stack takes the output into the hand, up to a full stack (16 bows)
        furnace.inventorySlots.putStackInSlot(2, new ItemStack(Items.bow, 15));
        furnace.mouseClicked(furnace.guiLeft + 117, furnace.guiTop + 36, 0);
        assertNull(furnace.inventorySlots.getSlot(2).getStack());
        assertEquals(16, player.inventory.getItemStack().stackSize);
    }

    @Test
    public void aDispensersOrBrewingStandsWindowIsItsOwnNotThePlayers() {
        open(6, "minecraft:villager", 3);
        open(7, "minecraft:dispenser", 9);
        open(8, "minecraft:brewing_stand", 4);
        // the stand's four slots, then the player's 36; the player's own window keeps id 0
        assertEquals(4 + 36, player.openContainer.slots.size());
        assertEquals(0, player.inventoryContainer.windowId);
        // a shift click on the stand's slot moves its stack to the player's last hotbar slot
        player.openContainer.putStackInSlot(0, new ItemStack(Items.POTION, 1, 0));
        // the click returns, and sends with it, the stack the clicked slot held
        assertSame(Items.POTION, game.playerController.windowClick(8, 0, 0, 1, player).getItem());
        assertSame(Items.POTION, player.inventory.getStackInSlot(8).getItem());
    }

    @Test
    public void theBrewingStandsWindowTheServerOpensTakesOnlyWhatAStandTakes() {
        open(8, "minecraft:brewing_stand", 4);
        player.inventory.setItemStack(new ItemStack(Items.bow));
        game.playerController.windowClick(8, 3, 0, 0, player);
        assertNull(player.openContainer.getSlot(3).getStack());
        assertSame(Items.bow, player.inventory.getItemStack().getItem());
    }

    @Test
    public void anEnchantingTablesWindowOpensOnTheFirstCommitEnchantingContainer() {
        EnchantingScreen table = (EnchantingScreen) open(11, "minecraft:enchanting_table", 0);
        // the item slot and the lapis slot, then the player's 36
        assertEquals(2 + 36, table.inventorySlots.slots.size());
        assertTrue(table.inventorySlots.getSlot(1) instanceof LapisSlot);
        // it is the player's open window: a click there puts the held stack in the table's item slot
        player.inventory.setItemStack(new ItemStack(Items.bow));
        game.playerController.windowClick(11, 0, 0, 0, player);
        assertSame(Items.bow, table.inventorySlots.getSlot(0).getStack().getItem());
        // and a click there takes it back
        game.playerController.windowClick(11, 0, 0, 0, player);
        assertSame(Items.bow, player.inventory.getItemStack().getItem());
    }

    @Test
    public void theEnchantingTablesLapisSlotTakesOnlyLapis() {
        EnchantingScreen table = (EnchantingScreen) open(11, "minecraft:enchanting_table", 0);
        player.inventory.setItemStack(new ItemStack(Items.bow));
        game.playerController.windowClick(11, 1, 0, 0, player);
        assertNull(table.inventorySlots.getSlot(1).getStack());
        player.inventory.setItemStack(new ItemStack(Items.DYE, 3, 4));
        game.playerController.windowClick(11, 1, 0, 0, player);
        assertEquals(3, table.inventorySlots.getLapisCount());
    }

    @Test
    public void theEnchantingTablesItemSlotTakesOneItemOfAHeldStack() {
        EnchantingScreen table = (EnchantingScreen) open(11, "minecraft:enchanting_table", 0);
        player.inventory.setItemStack(new ItemStack(Items.book, 5));
        game.playerController.windowClick(11, 0, 0, 0, player);
        assertEquals(1, table.inventorySlots.getSlot(0).getStack().stackSize);
        assertEquals(4, player.inventory.getItemStack().stackSize);
        // a right click with the rest adds none to the book already there
        game.playerController.windowClick(11, 0, 1, 0, player);
        assertEquals(1, table.inventorySlots.getSlot(0).getStack().stackSize);
        assertEquals(4, player.inventory.getItemStack().stackSize);
    }

    @Test
    public void aShiftClickAtTheEnchantingTableSendsLapisToItsSlotAndOneOfAnotherItemToTheItemSlot() {
        EnchantingScreen table = (EnchantingScreen) open(11, "minecraft:enchanting_table", 0);
        // container slots 2, 3 and 4 are the player's main slots 9, 10 and 11
        player.inventory.setInventorySlotContents(9, new ItemStack(Items.DYE, 5, 4));
        player.inventory.setInventorySlotContents(10, new ItemStack(Items.DYE, 5, 1));
        player.inventory.setInventorySlotContents(11, new ItemStack(Items.bow, 1));
        // the click returns the stack it moved, the stack the window click sends
        assertEquals(5, game.playerController.windowClick(11, 2, 0, 1, player).stackSize);
        game.playerController.windowClick(11, 3, 0, 1, player);
        game.playerController.windowClick(11, 4, 0, 1, player);
        // blue dye (lapis) fills the lapis slot; the red dye gives one to the item slot, which then takes no bow
        assertEquals(5, table.inventorySlots.getSlot(1).getStack().stackSize);
        assertSame(null, player.inventory.getStackInSlot(9));
        // container slot 20 is the player's main slot 27, the last row's first: its lapis joins the slot's
        player.inventory.setInventorySlotContents(27, new ItemStack(Items.DYE, 2, 4));
        game.playerController.windowClick(11, 20, 0, 1, player);
        assertEquals(7, table.inventorySlots.getLapisCount());
        assertEquals(1, table.inventorySlots.getSlot(0).getStack().getMetadata());
        assertEquals(1, table.inventorySlots.getSlot(0).getStack().stackSize);
        assertEquals(4, player.inventory.getStackInSlot(10).stackSize);
        assertSame(Items.bow, player.inventory.getStackInSlot(11).getItem());
        // a shift click on the item slot puts it back onto the player's dye
        game.playerController.windowClick(11, 0, 0, 1, player);
        assertSame(null, table.inventorySlots.getSlot(0).getStack());
        assertEquals(5, player.inventory.getStackInSlot(10).stackSize);
        // a single plain bow goes to the item slot as well; shifted back, it lands in the last hotbar slot
        game.playerController.windowClick(11, 4, 0, 1, player);
        assertNull(player.inventory.getStackInSlot(11));
        game.playerController.windowClick(11, 0, 0, 1, player);
        player.inventory.setInventorySlotContents(11, player.inventory.removeStackFromSlot(8));
        // a single enchanted bow goes to the item slot whole, keeping its enchantment
        player.inventory.getStackInSlot(11).addEnchantment(Enchantment.LOOTING, 1);
        game.playerController.windowClick(11, 4, 0, 1, player);
        assertTrue(table.inventorySlots.getSlot(0).getStack().hasTagCompound());
    }

    @Test
    public void theTradeListOfTheOpenTradeWindowGoesToItsMerchant() {
        GuiMerchant trading = (GuiMerchant) open(9, "minecraft:villager", 3);
        PacketBuffer buffer = new PacketBuffer(Unpooled.buffer());
        buffer.writeInt(9);
        main.connection.receivePacket(new CustomPayloadPacket("MC|TrList", buffer));
        assertNotNull(trading.getMerchant().getRecipes(player));
    }

    @Test
    public void aHorsesWindowOpensOnTheFirstCommitHorseContainerAndShiftClicksMoveItsStacksToThePlayer() {
        player.connection.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        HorseEntity horse = new EntityHorse(game.world);
        horse.chested = true;
        horse.setEntityId(30);
        horse.setPosition(game.player.posX + 2.0D, game.player.posY, game.player.posZ);
        game.world.addEntityToWorld(30, horse);
        main.connection.receivePacket(new OpenWindowPacket(12, "EntityHorse", new ChatComponentText("Horse"), 17, 30));

        // saddle and armour, the chest's 3 rows of 5, then the player's 36; the window takes the packet's id
        InventoryContainer2 window = (InventoryContainer2) ((HorseScreen) game.currentScreen).inventorySlots;
        assertEquals(2 + 15 + 36, window.slots.size());
        assertEquals(12, game.player.openContainer.windowId);
        // a shift click sends the chest's last slot to the player's last hotbar slot, the saddle to the one before it
        window.putStackInSlot(0, new ItemStack(Items.saddle, 1));
        window.putStackInSlot(16, new ItemStack(Items.DYE, 5, 0));
        assertNull(window.getSlot(6).getStack());
        game.playerController.windowClick(12, 16, 0, 1, player);
        game.playerController.windowClick(12, 0, 0, 1, player);
        assertNull(window.getSlot(16).getStack());
        assertNull(window.getSlot(0).getStack());
        assertEquals(5, player.inventory.getStackInSlot(8).stackSize);
        assertSame(Items.saddle, player.inventory.getStackInSlot(7).getItem());
        // and the dye back from the hotbar (window slot 52) to the chest's first slot, past the saddle slot
        // the click returns, and sends with it, the stack the clicked slot held
        assertEquals(5, game.playerController.windowClick(12, 52, 0, 1, player).stackSize);
        assertNull(window.getSlot(0).getStack());
        assertEquals(5, window.getSlot(2).getStack().stackSize);
        // the player's first main slot (window slot 17) is the player's too: its dye joins the chest's
        player.inventory.setInventorySlotContents(9, new ItemStack(Items.DYE, 3, 0));
        game.playerController.windowClick(12, 17, 0, 1, player);
        assertEquals(8, window.getSlot(2).getStack().stackSize);
        // and so is its last main row's first (window slot 35, the player's slot 27)
        player.inventory.setInventorySlotContents(27, new ItemStack(Items.DYE, 2, 0));
        game.playerController.windowClick(12, 35, 0, 1, player);
        assertEquals(10, window.getSlot(2).getStack().stackSize);
        // the saddle goes back from the hotbar (window slot 51) to the saddle slot, not to the chest
        game.playerController.windowClick(12, 51, 0, 1, player);
        assertSame(Items.saddle, window.getSlot(0).getStack().getItem());
        // usable while the horse is alive and under 8 blocks away
        assertTrue(window.canInteractWith(game.player));
        horse.setPosition(game.player.posX + 8.0D, game.player.posY, game.player.posZ);
        assertFalse(window.canInteractWith(game.player));
    }

    @Test
    public void theHorsesArmourSlotTakesOnlyWhatItsFilterLetsIn() {
        player.connection.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        HorseEntity horse = new EntityHorse(game.world);
        horse.setEntityId(30);
        horse.setPosition(game.player.posX + 2.0D, game.player.posY, game.player.posZ);
        game.world.addEntityToWorld(30, horse);
        main.connection.receivePacket(new OpenWindowPacket(12, "EntityHorse", new ChatComponentText("Horse"), 2, 30));
        player.inventory.setItemStack(new ItemStack(Items.bow));
        game.playerController.windowClick(12, 1, 0, 0, player);
        assertNull(player.openContainer.getSlot(1).getStack());
        assertSame(Items.bow, player.inventory.getItemStack().getItem());
    }

    @Test
    public void aClickOnAChestsSlotTakesThatSlotsStack() {
        ChestScreen chest = (ChestScreen) open(4, "minecraft:chest", 27);
        main.connection.receivePacket(new SetSlotPacket(4, 1, new ItemStack(Items.bow)));
        // the chest's second slot is at (26, 18); the player's hotbar of a 3-row chest at y 142
        chest.mouseClicked(chest.guiLeft + 27, chest.guiTop + 19, 0);
        assertSame(Items.bow, player.inventory.getItemStack().getItem());
        chest.mouseClicked(chest.guiLeft + 9, chest.guiTop + 143, 0);
        assertSame(Items.bow, player.inventory.getStackInSlot(0).getItem());
    }

    @Test
    public void aWindowTheServerOpensInPlaceOfAnotherClosesItsContainer() {
        open(4, "minecraft:chest", 27);
        player.inventory.setItemStack(new ItemStack(Items.bow));
        // the chest's container is closed as its screen goes: the stack held in it is dropped
        open(3, "minecraft:furnace", 3);
        assertSame(null, player.inventory.getItemStack());
    }

    @Test
    public void theAnvilAndTradeWindowsTakeTheItemsTheServerSends() {
        // their three slots, then the player's 36: the last is the last hotbar slot
        java.util.List<ItemStack> items = new java.util.ArrayList<ItemStack>(java.util.Collections.nCopies(39, (ItemStack) null));
        for (String guiId : new String[] {"minecraft:anvil", "minecraft:villager"}) {
            open(4, guiId, 0);
            items.set(38, new ItemStack(Items.bow));
            main.connection.receivePacket(new WindowItemsPacket(4, items));
            assertSame(Items.bow, player.inventory.getStackInSlot(8).getItem());
            player.inventory.setInventorySlotContents(8, null);
        }
    }
}
