package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class MapDataStorageTest {
    @Test
    public void theSandBiomeIsSandOnTopAndBelow() {
        MapDataStorage biome = new MapDataStorage(200);
        assertSame(Blocks.SAND.getDefaultState(), biome.topBlock);
        assertSame(Blocks.SAND.getDefaultState(), biome.fillerBlock);
    }
}
