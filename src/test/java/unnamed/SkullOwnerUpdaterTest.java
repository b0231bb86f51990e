package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The dispenser's skull behaviour, as the bootstrap registers it for the skull item. */
public class SkullOwnerUpdaterTest {
    @Test
    public void aDispenserPlacesASkullFacingUpOnAirInFrontOnly() {
        final World world = new World();
        final BlockPos pos = new BlockPos(0, 64, 0);
        // a dispenser facing east (metadata 5)
        BlockSource source = new BlockSource() {
            public World getWorld() { return world; }
            public BlockPos getBlockPos() { return pos; }
            public BlockPos getPos() { return pos; }
            public BlockPos getPosition() { return pos; }
            public int getBlockMetadata() { return 5; }
            public int getBlockMeta() { return 5; }
            public int getMetadata() { return 5; }
            public TileEntity getBlockTileEntity() { return null; }
        };
        ItemStack skulls = new ItemStack(Items.skull, 2, 0);

        ItemStack left = new SkullOwnerUpdater().dispense(source, skulls);
        assertSame(skulls, left);
        assertEquals(1, left.stackSize);
        BlockState placed = world.getBlockState(pos.east());
        assertSame(Blocks.SKULL, placed.getBlock());
        assertEquals(Facing.UP, placed.getValue(SkullBlock.FACING));

        // the place is taken now: nothing is placed and the stack is kept
        new SkullOwnerUpdater().dispense(source, skulls);
        assertEquals(1, skulls.stackSize);
    }
}
