package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

// World generation (fields): values the first-commit code reads under other names than the world and biomes set them.
public class WorldFieldJoinsTest {
    @Test
    public void theFlatLayersTakeTheDefaultBiome() {
        assertEquals(LootTable.DEFAULT.biomeID, StructureSpec.createDefault().getVersion());
    }

    @Test
    public void theFlatLayersAreWrittenByTheirBlocksNames() {
        Bootstrap.register();
        StructureSpec spec = new StructureSpec();
        spec.getParts().add(new StackedItem(3, Blocks.dirt));
        spec.setVersion(7);
        String text = spec.toString();
        assertEquals(text, StructureSpec.parse(text).toString());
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
