package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StemBlockTest {
    @Test
    public void aStemFacesUpOrASideButNeverDown() {
        assertEquals(5, StemBlock.FACING.getAllowedValues().size());
        assertTrue(StemBlock.FACING.getAllowedValues().contains(Direction.UP));
        assertFalse(StemBlock.FACING.getAllowedValues().contains(Direction.DOWN));
    }

    @Test
    public void aGrownStemBrokenByAPlayerDropsItsSeeds() {
        World world = new World();
        world.rand = world.random = new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                return 0;
            }
        };
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.setGameMode(GameMode.SURVIVAL);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(new Item());
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.PUMPKIN_STEM.getDefaultState().withProperty(StemBlock.AGE, 7));
        // the harvest's chance drop reaches the stem's own dropStemItems: each of its three rolls gives a seed
        player.gameMode.finishBreak(pos);
        assertEquals(3, world.getLoadedEntities().size());
        assertSame(Items.PUMPKIN_SEEDS, ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
        // a new stem's rolls of 0 give seeds too
        world.setBlockState(pos, Blocks.PUMPKIN_STEM.getDefaultState());
        player.gameMode.finishBreak(pos);
        assertEquals(6, world.getLoadedEntities().size());
        // a melon stem drops melon seeds
        world.setBlockState(pos, Blocks.MELON_STEM.getDefaultState().withProperty(StemBlock.AGE, 7));
        player.gameMode.finishBreak(pos);
        assertEquals(9, world.getLoadedEntities().size());
        assertSame(Items.MELON_SEEDS, ((EntityItem) world.getLoadedEntities().get(8)).getEntityItem().getItem());
        // rolls of 14 are above a grown stem's age, so it drops nothing
        world.rand = world.random = new java.util.Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        world.setBlockState(pos, Blocks.PUMPKIN_STEM.getDefaultState().withProperty(StemBlock.AGE, 7));
        player.gameMode.finishBreak(pos);
        assertEquals(9, world.getLoadedEntities().size());
    }
}
