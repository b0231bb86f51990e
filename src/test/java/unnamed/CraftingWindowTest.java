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

        // over 63 held the next one fills the hand to 64; a full hand takes no more and leaves the grid as it is
        player.inventory.mainInventory[0] = new ItemStack(Blocks.planks, 8);
        game.playerController.windowClick(0, 36, 0, 0, player);
        for (int slot = 1; slot <= 4; slot++) {
            game.playerController.windowClick(0, slot, 1, 0, player);
            game.playerController.windowClick(0, slot, 1, 0, player);
        }
        player.inventory.setItemStack(new ItemStack(Item.getItemFromBlock(Blocks.woodBlock), 63));
        game.playerController.windowClick(0, 0, 0, 0, player);
        game.playerController.windowClick(0, 0, 0, 0, player);
        assertEquals(64, player.inventory.getItemStack().stackSize);
        assertEquals(1, player.openContainer.getSlot(1).getStack().stackSize);
    }

    @Test
    public void aClickOnTheResultWhileHoldingAnotherKindOfItsBlockTakesNothing() {
        ItemStack diorite = new ItemStack(Blocks.stone, 1, StoneType.DIORITE.getMetadata());
        ItemStack dirt = new ItemStack(Blocks.dirt, 1, DirtType.DIRT.getMetadata()), gravel = new ItemStack(Blocks.gravel);
        ItemStack quartz = new ItemStack(Blocks.quartzBlock, 1, QuartzType.DEFAULT.getMetadata());
        ItemStack sandstone = new ItemStack(Blocks.sandstone, 1, SandstoneType.DEFAULT.getMetadata());
        ItemStack stick = new ItemStack(Items.stick);
        // the held stack, the grid from slot 1 (null: none), then the damage of the result
        Object[][] cases = {
            {new ItemStack(Blocks.stone, 3, StoneType.DIORITE.getMetadata()), new ItemStack[] {diorite, diorite, diorite, diorite}, StoneType.DIORITE_SMOOTH.getMetadata()},
            {new ItemStack(Blocks.STONEBRICK, 3, StoneBrickBlock.DEFAULT_META), new ItemStack[] {new ItemStack(Blocks.STONEBRICK, 1, StoneBrickBlock.DEFAULT_META), new ItemStack(Blocks.vine)}, StoneBrickBlock.MOSSY_META},
            {new ItemStack(Blocks.dirt, 3, DirtType.DIRT.getMetadata()), new ItemStack[] {dirt, gravel, gravel, dirt}, DirtType.COARSE_DIRT.getMetadata()},
            {new ItemStack(Blocks.quartzBlock, 3, QuartzType.DEFAULT.getMetadata()), new ItemStack[] {quartz, null, quartz}, QuartzType.LINES_Y.getMetadata()},
            {new ItemStack(Blocks.sandstone, 3, SandstoneType.DEFAULT.getMetadata()), new ItemStack[] {sandstone, sandstone, sandstone, sandstone}, SandstoneType.SMOOTH.getMetadata()},
            {new ItemStack(Blocks.stoneVariant, 3, StoneBlock2.DARK_VARIANT), new ItemStack[] {stick, stick, stick, stick}, StoneBlock2.ROUGH_VARIANT},
            {new ItemStack(Blocks.CACTUS, 3, 0), new ItemStack[] {new ItemStack(Items.DYE, 1, DyeColor2.YELLOW.getDyeDamage()), new ItemStack(Blocks.CACTUS, 1, 0)}, DyeColor2.YELLOW.getMetadata()},
            {new ItemStack(Blocks.WOOL, 3, DyeColor2.ORANGE.getMetadata()), new ItemStack[] {new ItemStack(Blocks.CACTUS, 1, DyeColor2.YELLOW.getMetadata()), new ItemStack(Blocks.CACTUS, 1, DyeColor2.YELLOW.getMetadata())}, DyeColor2.YELLOW.getMetadata()},
        };
        for (Object[] c : cases) {
            ItemStack[] grid = (ItemStack[]) c[1];
            for (int slot = 1; slot <= grid.length; slot++) {
                if (grid[slot - 1] == null) continue;
                player.inventory.mainInventory[0] = grid[slot - 1].copy();
                game.playerController.windowClick(0, 36, 0, 0, player);
                game.playerController.windowClick(0, slot, 0, 0, player);
            }
            player.inventory.setItemStack((ItemStack) c[0]);
            game.playerController.windowClick(0, 0, 0, 0, player);
            assertEquals(3, player.inventory.getItemStack().stackSize);
            assertEquals(c[2], player.openContainer.getSlot(0).getStack().getMetadata());
            for (int slot = 1; slot <= 4; slot++) {
                player.openContainer.getSlot(slot).setStack(null);
            }
        }
    }

    @Test
    public void aShiftClickInAChestMovesAStackBesideAnotherKindOfItsItem() {
        main.connection.receivePacket(new OpenWindowPacket(5, "minecraft:container", new ChatComponentText("Chest"), 9, 0));
        // the item, the kind in the chest, then the kind of the player's ten: red sand and sand, birch and oak
        // saplings, a rose and sunflowers, a fern and grass, charcoal and coal, salmon and cod, raw and cooked, a player's
        // head (skull type 3) and skulls of type 0, spawn eggs of two mob ids, potions of two kinds
        Object[][] cases = {
            {Item.getItemFromBlock(Blocks.sand), SandType.RED_SAND.getMetadata(), SandType.SAND.getMetadata()},
            {Item.getItemFromBlock(Blocks.sapling), TreeType.BIRCH.getMetadata(), TreeType.OAK.getMetadata()},
            {Item.getItemFromBlock(Blocks.DOUBLE_PLANT), DoublePlantType.ROSE.getMeta(), DoublePlantType.SUNFLOWER.getMeta()},
            {Item.getItemFromBlock(Blocks.DEAD_BUSH), BushType.FERN.getMeta(), BushType.GRASS.getMeta()},
            {Items.COAL, 1, 0},
            {Items.FISH, FishType.SALMON.getMetadata(), FishType.COD.getMetadata()},
            {Items.COOKED_FISH, FishType.SALMON.getMetadata(), FishType.COD.getMetadata()},
            {Items.SKULL, 3, 0},
            {Items.spawnEgg, 91, 90},
            {Items.POTION, 8196, 0},
        };
        for (Object[] c : cases) {
            player.openContainer.getSlot(0).setStack(new ItemStack((Item) c[0], 1, (Integer) c[1]));
            player.inventory.mainInventory[0] = new ItemStack((Item) c[0], 10, (Integer) c[2]);
            game.playerController.windowClick(5, 0, 0, 1, player);
            assertEquals(10, player.inventory.mainInventory[0].stackSize);
            assertEquals(c[1], player.inventory.mainInventory[8].getMetadata());
            player.inventory.mainInventory[8] = null;
        }
    }
}
