package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EfficiencyBreakTest extends ModuleTestBase {
    @Test
    public void aHeldEfficiencyToolBreaksABlockSooner() {
        Block block = new Block(Material.STONE) {
            {
                setHardness(0.5F);
            }
        };
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, block.getDefaultState());
        ItemStack pick = new ItemStack(new Item());
        pick.addEnchantment(Enchantment.EFFICIENCY, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = pick;

        // sooner than the 15 ticks the block takes without the enchantment
        game.playerController.tryStartBreakBlock(pos, Direction.UP);
        int ticks = 0;
        while (!game.world.isAirBlock(pos) && ticks < 100) {
            game.playerController.updateBlockRemoving(pos, Direction.UP);
            ticks++;
        }
        assertTrue(ticks < 15);
    }
}
