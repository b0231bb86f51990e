package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ChestAuraDoubleChestTest extends ModuleTestBase {
    @Test
    public void opensADoubleChestOnceAndCountsBothHalvesChecked() throws Exception {
        BlockPos first = new BlockPos(2, 70, 0);
        BlockPos second = new BlockPos(3, 70, 0);
        game.world.setBlockState(first, Blocks.CHEST.getDefaultState());
        game.world.setBlockState(second, Blocks.CHEST.getDefaultState());
        // planks (wood, as a chest is) beside the first half are not its other half
        game.world.setBlockState(new BlockPos(2, 70, 1), Blocks.PLANKS.getDefaultState());
        main.type(".t ChestAura");
        Thread.sleep(550L);
        game.runTick();
        assertEquals(first, ((BlockPlacementPacket) last(sent(BlockPlacementPacket.class))).getPosition());

        game.displayGuiScreen(new ChestScreen(player.inventory, new InventoryBasic(new ChatComponentText("Chest"), 54)));
        game.runTick();
        game.displayGuiScreen(null);
        Thread.sleep(550L);
        game.runTick();
        assertEquals(1, sent(BlockPlacementPacket.class).size());
        assertTrue(ChestAura.getCheckedChests().contains(second));
    }
}
