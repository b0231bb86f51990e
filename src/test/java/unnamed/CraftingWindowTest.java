package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Planks clicked into a crafting grid show the recipe's result in slot 0; taking it uses up one of each grid stack. */
public class CraftingWindowTest extends ModuleTestBase {
    private ItemStack craft(int windowId, int hotbarSlot, int... grid) {
        game.playerController.windowClick(windowId, hotbarSlot, 0, 0, player);
        for (int slot : grid) {
            game.playerController.windowClick(windowId, slot, 1, 0, player);
        }
        game.playerController.windowClick(windowId, hotbarSlot, 0, 0, player);
        game.playerController.windowClick(windowId, 0, 0, 0, player);
        for (int slot : grid) {
            assertNull(player.openContainer.getSlot(slot).getStack());
        }
        return player.inventory.getItemStack();
    }

    @Test
    public void theInventoryAndTheTableCraftFromTheirGrids() {
        player.inventory.mainInventory[0] = new ItemStack(Blocks.planks, 5);
        assertSame(Item.getItemFromBlock(Blocks.woodBlock), craft(0, 36, 1, 2, 3, 4).getItem());
        assertEquals(1, player.inventory.mainInventory[0].stackSize);

        player.inventory.setItemStack(null);
        player.inventory.mainInventory[0] = new ItemStack(Blocks.planks, 8);
        main.connection.receivePacket(new OpenWindowPacket(8, "minecraft:crafting_table", new ChatComponentText("Crafting"), 0, 0));
        assertSame(Item.getItemFromBlock(Blocks.chest), craft(8, 37, 1, 2, 3, 4, 6, 7, 8, 9).getItem());
        // a shift click on the chest put down in the table's window moves nothing
        game.playerController.windowClick(8, 37, 0, 0, player);
        game.playerController.windowClick(8, 37, 0, 1, player);
        assertSame(Item.getItemFromBlock(Blocks.chest), player.inventory.mainInventory[0].getItem());
    }

    @Test
    public void aClickOnTheResultWhileHoldingItsItemAddsTheNextOneToTheHand() {
        player.inventory.mainInventory[0] = new ItemStack(Blocks.planks, 8);
        game.playerController.windowClick(0, 36, 0, 0, player);
        for (int slot = 1; slot <= 4; slot++) {
            game.playerController.windowClick(0, slot, 1, 0, player);
            game.playerController.windowClick(0, slot, 1, 0, player);
        }
        // two planks in each grid slot make the result twice; held, the first takes the second on top
        game.playerController.windowClick(0, 0, 0, 0, player);
        game.playerController.windowClick(0, 0, 0, 0, player);
        assertEquals(2, player.inventory.getItemStack().stackSize);
        assertSame(Item.getItemFromBlock(Blocks.woodBlock), player.inventory.getItemStack().getItem());
        for (int slot = 1; slot <= 4; slot++) {
            assertNull(player.openContainer.getSlot(slot).getStack());
        }
    }

    @Test
    public void aClickOnTheResultWhileHoldingWoolOfAnotherColourTakesNothing() {
        // two yellow cactus make three yellow wool; held, three orange wool stay orange
        player.inventory.mainInventory[0] = new ItemStack(Blocks.CACTUS, 2, DyeColor2.YELLOW.getMetadata());
        game.playerController.windowClick(0, 36, 0, 0, player);
        game.playerController.windowClick(0, 1, 1, 0, player);
        game.playerController.windowClick(0, 2, 1, 0, player);
        player.inventory.setItemStack(new ItemStack(Blocks.WOOL, 3, DyeColor2.ORANGE.getMetadata()));
        game.playerController.windowClick(0, 0, 0, 0, player);
        assertEquals(3, player.inventory.getItemStack().stackSize);
        assertEquals(DyeColor2.YELLOW.getMetadata(), player.openContainer.getSlot(0).getStack().getMetadata());
    }

    /** Puts each stack (null: none) in the grid slot of its place, from 1, then clicks the result holding the given stack. */
    private void clickResultHolding(ItemStack held, ItemStack... grid) {
        for (int slot = 1; slot <= grid.length; slot++) {
            if (grid[slot - 1] == null) continue;
            player.inventory.mainInventory[0] = grid[slot - 1];
            game.playerController.windowClick(0, 36, 0, 0, player);
            game.playerController.windowClick(0, slot, 0, 0, player);
        }
        player.inventory.setItemStack(held);
        game.playerController.windowClick(0, 0, 0, 0, player);
    }

    @Test
    public void aClickOnSmoothDioriteWhileHoldingDioriteTakesNothing() {
        ItemStack diorite = new ItemStack(Blocks.stone, 1, StoneType.DIORITE.getMetadata());
        clickResultHolding(new ItemStack(Blocks.stone, 3, StoneType.DIORITE.getMetadata()), diorite, diorite.copy(), diorite.copy(), diorite.copy());
        assertEquals(3, player.inventory.getItemStack().stackSize);
        assertEquals(StoneType.DIORITE_SMOOTH.getMetadata(), player.openContainer.getSlot(0).getStack().getMetadata());
    }

    @Test
    public void aClickOnMossyStoneBrickWhileHoldingStoneBrickTakesNothing() {
        clickResultHolding(new ItemStack(Blocks.STONEBRICK, 3, StoneBrickBlock.DEFAULT_META), new ItemStack(Blocks.STONEBRICK, 1, StoneBrickBlock.DEFAULT_META), new ItemStack(Blocks.vine));
        assertEquals(3, player.inventory.getItemStack().stackSize);
        assertEquals(StoneBrickBlock.MOSSY_META, player.openContainer.getSlot(0).getStack().getMetadata());
    }

    @Test
    public void aClickOnCoarseDirtWhileHoldingDirtTakesNothing() {
        ItemStack dirt = new ItemStack(Blocks.dirt, 1, DirtType.DIRT.getMetadata());
        clickResultHolding(new ItemStack(Blocks.dirt, 3, DirtType.DIRT.getMetadata()), dirt, new ItemStack(Blocks.gravel), new ItemStack(Blocks.gravel), dirt.copy());
        assertEquals(3, player.inventory.getItemStack().stackSize);
        assertEquals(DirtType.COARSE_DIRT.getMetadata(), player.openContainer.getSlot(0).getStack().getMetadata());
    }

    @Test
    public void aClickOnQuartzPillarsWhileHoldingQuartzBlocksTakesNothing() {
        ItemStack quartz = new ItemStack(Blocks.quartzBlock, 1, QuartzType.DEFAULT.getMetadata());
        clickResultHolding(new ItemStack(Blocks.quartzBlock, 3, QuartzType.DEFAULT.getMetadata()), quartz, null, quartz.copy());
        assertEquals(3, player.inventory.getItemStack().stackSize);
        assertEquals(QuartzType.LINES_Y.getMetadata(), player.openContainer.getSlot(0).getStack().getMetadata());
    }

    @Test
    public void aClickOnSmoothSandstoneWhileHoldingSandstoneTakesNothing() {
        ItemStack sandstone = new ItemStack(Blocks.sandstone, 1, SandstoneType.DEFAULT.getMetadata());
        clickResultHolding(new ItemStack(Blocks.sandstone, 3, SandstoneType.DEFAULT.getMetadata()), sandstone, sandstone.copy(), sandstone.copy(), sandstone.copy());
        assertEquals(3, player.inventory.getItemStack().stackSize);
        assertEquals(SandstoneType.SMOOTH.getMetadata(), player.openContainer.getSlot(0).getStack().getMetadata());
    }

    @Test
    public void aClickOnRoughStoneWhileHoldingDarkStoneTakesNothing() {
        ItemStack stick = new ItemStack(Items.stick);
        clickResultHolding(new ItemStack(Blocks.stoneVariant, 3, StoneBlock2.DARK_VARIANT), stick, stick.copy(), stick.copy(), stick.copy());
        assertEquals(3, player.inventory.getItemStack().stackSize);
        assertEquals(StoneBlock2.ROUGH_VARIANT, player.openContainer.getSlot(0).getStack().getMetadata());
    }

    @Test
    public void aShiftClickInAChestMovesRedSandBesideSandInsteadOfOntoIt() {
        main.connection.receivePacket(new OpenWindowPacket(5, "minecraft:container", new ChatComponentText("Chest"), 9, 0));
        player.openContainer.getSlot(0).setStack(new ItemStack(Blocks.sand, 4, SandType.RED_SAND.getMetadata()));
        player.inventory.mainInventory[0] = new ItemStack(Blocks.sand, 10, SandType.SAND.getMetadata());
        game.playerController.windowClick(5, 0, 0, 1, player);
        assertEquals(10, player.inventory.mainInventory[0].stackSize);
        assertEquals(SandType.RED_SAND.getMetadata(), player.inventory.mainInventory[8].getMetadata());
    }

    @Test
    public void aShiftClickInAChestMovesABirchSaplingBesideOakSaplings() {
        main.connection.receivePacket(new OpenWindowPacket(5, "minecraft:container", new ChatComponentText("Chest"), 9, 0));
        player.openContainer.getSlot(0).setStack(new ItemStack(Blocks.sapling, 1, TreeType.BIRCH.getMetadata()));
        player.inventory.mainInventory[0] = new ItemStack(Blocks.sapling, 10, TreeType.OAK.getMetadata());
        game.playerController.windowClick(5, 0, 0, 1, player);
        assertEquals(10, player.inventory.mainInventory[0].stackSize);
        assertEquals(TreeType.BIRCH.getMetadata(), player.inventory.mainInventory[8].getMetadata());
    }

    @Test
    public void aShiftClickInAChestMovesARoseBesideSunflowers() {
        main.connection.receivePacket(new OpenWindowPacket(5, "minecraft:container", new ChatComponentText("Chest"), 9, 0));
        player.openContainer.getSlot(0).setStack(new ItemStack(Blocks.DOUBLE_PLANT, 1, DoublePlantType.ROSE.getMeta()));
        player.inventory.mainInventory[0] = new ItemStack(Blocks.DOUBLE_PLANT, 10, DoublePlantType.SUNFLOWER.getMeta());
        game.playerController.windowClick(5, 0, 0, 1, player);
        assertEquals(10, player.inventory.mainInventory[0].stackSize);
        assertEquals(DoublePlantType.ROSE.getMeta(), player.inventory.mainInventory[8].getMetadata());
    }

    @Test
    public void aShiftClickInAChestMovesAFernBesideGrass() {
        main.connection.receivePacket(new OpenWindowPacket(5, "minecraft:container", new ChatComponentText("Chest"), 9, 0));
        player.openContainer.getSlot(0).setStack(new ItemStack(Blocks.DEAD_BUSH, 1, BushType.FERN.getMeta()));
        player.inventory.mainInventory[0] = new ItemStack(Blocks.DEAD_BUSH, 10, BushType.GRASS.getMeta());
        game.playerController.windowClick(5, 0, 0, 1, player);
        assertEquals(10, player.inventory.mainInventory[0].stackSize);
        assertEquals(BushType.FERN.getMeta(), player.inventory.mainInventory[8].getMetadata());
    }

    @Test
    public void aClickOnYellowCactusWhileHoldingWhiteCactusTakesNothing() {
        clickResultHolding(new ItemStack(Blocks.CACTUS, 3, 0), new ItemStack(Items.DYE, 1, DyeColor2.YELLOW.getDyeDamage()), new ItemStack(Blocks.CACTUS, 1, 0));
        assertEquals(3, player.inventory.getItemStack().stackSize);
        assertEquals(DyeColor2.YELLOW.getMetadata(), player.openContainer.getSlot(0).getStack().getMetadata());
    }
}
