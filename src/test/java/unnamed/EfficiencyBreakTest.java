package unnamed;

import static org.junit.Assert.assertEquals;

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

        // a speed of 3 takes 3/15 of a break a tick, not 1/15
        game.playerController.tryStartBreakBlock(pos, Direction.UP);
        int ticks = 0;
        while (!game.world.isAirBlock(pos) && ticks < 100) {
            game.playerController.updateBlockRemoving(pos, Direction.UP);
            ticks++;
        }
        assertEquals(5, ticks);
    }
}
