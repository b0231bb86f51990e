package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChestAuraTest extends ModuleTestBase {
    @Test
    public void opensAChestInReachWithAPlacementAtTheChest() throws Exception {
        Block chest = Blocks.CHEST;
        BlockPos near = new BlockPos(2, 70, 0);
        BlockPos far = new BlockPos(4, 70, 4);
        // nothing around the near chest: every face is open
        game.world.setBlockState(near, chest.getDefaultState());
        game.world.setBlockState(far, chest.getDefaultState());
        game.world.setBlockState(far.offset(0, -1, 0), Blocks.STONE.getDefaultState());
        // the block in hand is not placed against the chest the click opens
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Item.getItemFromBlock(Blocks.STONE), 5);
        main.type(".t ChestAura");
        Thread.sleep(550L);
        game.runTick();

        assertEquals(1, sent(BlockPlacementPacket.class).size());
        assertEquals(near, ((BlockPlacementPacket) last(sent(BlockPlacementPacket.class))).getPosition());
        assertTrue(game.world.isAirBlock(near.offset(0, 1, 0)));

        // the opened chest counts as checked, so it is not opened again
        game.displayGuiScreen(new ChestScreen(player.inventory, new InventoryBasic(new ChatComponentText("Chest"), 27)));
        game.runTick();
        game.displayGuiScreen(null);
        Thread.sleep(550L);
        game.runTick();
        assertEquals(1, sent(BlockPlacementPacket.class).size());
        assertTrue(ChestAura.getCheckedChests().contains(near));
    }
}
