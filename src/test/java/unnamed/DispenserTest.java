package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DispenserTest {
    /** A dispenser facing east (metadata 5) at the given place, holding the given inventory. */
    private static BlockSource source(final World world, final BlockPos pos, final DispenserTileEntity inventory) {
        return new BlockSource() {
            public World getWorld() { return world; }
            public BlockPos getBlockPos() { return pos; }
            public BlockPos getPos() { return pos; }
            public BlockPos getPosition() { return pos; }
            public int getBlockMetadata() { return 5; }
            public int getBlockMeta() { return 5; }
            public int getMetadata() { return 5; }
            public TileEntity getBlockTileEntity() { return inventory; }
        };
    }

    @Test
    public void aDispenserFiresItsBucketsAtTheWaterInFront() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        FireBlock water = new FireBlock(Material.flagsLitCollidable);
        DropperBlock dispenser = new DropperBlock();
        ItemStack buckets = new ItemStack(Items.bucket, 2);
        dispenser.setInventorySlotContents(4, buckets);
        BlockSource source = source(world, pos, dispenser);
        ChargedBowAction pickUp = new ChargedBowAction();

        // the only stack held is the one picked to fire
        assertEquals(4, dispenser.getRandomSlot());

        // a source block in front is taken up: one bucket goes, a filled one joins the inventory
        world.setBlockState(pos.east(), water.getDefaultState());
        ItemStack left = pickUp.dispense(source, dispenser.getStackInSlot(4));
        assertTrue(world.isAirBlock(pos.east()));
        assertSame(buckets, left);
        assertEquals(1, left.stackSize);
        assertSame(Items.liquidBucket, dispenser.getStackInSlot(0).getItem());

        // with the last bucket, the stack itself becomes the filled bucket
        world.setBlockState(pos.east(), water.getDefaultState());
        left = pickUp.dispense(source, buckets);
        assertSame(Items.liquidBucket, left.getItem());
        assertEquals(1, left.stackSize);

        // flowing water (level above 0) is not taken
        world.setBlockState(pos.east(), water.getDefaultState().withProperty(LiquidBlock.LEVEL, 3));
        ItemStack one = new ItemStack(Items.bucket, 3);
        pickUp.dispense(source, one);
        assertSame(water, world.getBlockState(pos.east()).getBlock());
        assertNull(dispenser.getStackInSlot(1));
    }
}
