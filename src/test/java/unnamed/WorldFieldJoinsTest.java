package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

// World generation (fields): values the first-commit code reads under other names than the world and biomes set them.
public class WorldFieldJoinsTest {
    @Test
    public void aClientWorldsDispenserUsesUpAPumpkinButPlacesNone() {
        final World world = new World();
        world.isRemote = true;
        final BlockPos pos = new BlockPos(0, 64, 0);
        Bootstrap.register();
        ItemStack pumpkins = new ItemStack(ItemType2.getItemFromBlock(GameBlocks.pumpkin), 2);
        DispenserBlock.behaviorRegistry.getObject(pumpkins.getItem()).dispense(new BlockSource() {
            public World getWorld() { return world; }
            public BlockPos getBlockPos() { return pos; }
            public BlockPos getPos() { return pos; }
            public BlockPos getPosition() { return pos; }
            public int getBlockMetadata() { return 5; }
            public int getBlockMeta() { return 5; }
            public int getMetadata() { return 5; }
            public TileEntity getBlockTileEntity() { return null; }
        }, pumpkins);
        assertEquals(1, pumpkins.stackSize);
        assertTrue(world.isAirBlock(pos.east()));
    }

    @Test
    public void lavaFlowsOnSoonerInTheNether() {
        World world = new World();
        world.dimension = new NetherDimension(-1);
        assertEquals(10, Blocks.FIRE_SECONDARY.tickRate((BaseLevel) world));
    }

    @Test
    public void theFlatLayersTakeTheDefaultBiome() {
        assertEquals(LootTable.DEFAULT.biomeID, StructureSpec.createDefault().getVersion());
    }

    @Test
    public void theMegaSpruceTaigaKeepsTheMegaTaigasHeightAndItsWaterColour() {
        LootTable.MEGA_TAIGA.setHeight(0.2F, 0.3F);
        LootTable spruce = LootTable.MEGA_TAIGA.createMutatedBiome(160);
        assertEquals(0.2F, spruce.getHeight(), 0.0F);
        assertEquals(0.3F, spruce.heightVariation, 0.0F);
        World world = new World();
        world.setBiome(spruce);
        assertEquals(5159473, new StackSizeResolver().score(world, new BlockPos(0, 64, 0)));
    }
}
