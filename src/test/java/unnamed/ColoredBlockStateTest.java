package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

/** The carpet's colour property is a named enum set: each colour is a state, named, and its metadata. */
public class ColoredBlockStateTest {
    @Test
    public void eachColourIsAStateWithItsNameAndMetadata() {
        CarpetBlock carpet = new CarpetBlock();
        assertEquals(16, CarpetBlock.COLOR.getValues().size());
        assertSame(DyeColor2.WHITE, carpet.getDefaultState().getValue(CarpetBlock.COLOR));
        for (int meta = 0; meta < 16; ++meta) {
            BlockState state = carpet.getStateFromMeta(meta);
            assertEquals(meta, carpet.getMetaFromState(state));
            assertEquals(meta, carpet.damageDropped(state));
        }
        BlockState lightBlue = carpet.getStateFromMeta(3);
        assertSame(DyeColor2.LIGHT_BLUE, lightBlue.getValue(CarpetBlock.COLOR));
        assertEquals("light_blue", CarpetBlock.COLOR.getValueName(DyeColor2.LIGHT_BLUE));
        assertEquals("color", CarpetBlock.COLOR.getName());
    }
    @Test
    public void aCarpetWhoseFloorGoesDropsItselfInItsColour() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.CARPET.getStateFromMeta(3));
        world.notifyNeighborsOfStateChange(pos.down(), Blocks.AIR);
        assertTrue(world.isAirBlock(pos));
        ItemStack drop = ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem();
        assertSame(Item.getItemFromBlock(Blocks.CARPET), drop.getItem());
        assertEquals(3, drop.getMetadata());
    }
    @Test
    public void theJungleTempleLaysTheColouredBlockAndTheHooksWithTheirOwnProperties() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        JungleTemplePiece temple = new JungleTemplePiece(new Random(8L), 100, 200);
        temple.generate(world, new Random(8L), new StructureBoundingBox(0, 0, 0, 300, 255, 300)); // all heights: the traps lie under the floor
        int coloured = 0, hooks = 0;
        for (BlockState state : world.blocks.values()) {
            if (state.getBlock() == Blocks.coloredBlock) {
                assertSame(DyeColor2.byMetadata(15), state.getValue(ColoredBlock.COLOR));
                coloured++;
            } else if (state.getBlock() == Blocks.tripwireHook) {
                assertEquals(true, state.getValue(TripwireBlock.ATTACHED));
                hooks++;
            }
        }
        assertTrue(coloured > 0 && hooks > 0);
    }
}
