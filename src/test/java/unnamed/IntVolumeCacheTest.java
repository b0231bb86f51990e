package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class IntVolumeCacheTest {
    @Test
    public void setLastAfterAnOutOfRangeGetLeavesTheEarlierCellAlone() {
        IntVolumeCache cache = new IntVolumeCache(2, 2, 2);
        cache.get(0, 0, 0);
        cache.setLast(5);
        assertEquals(-1, cache.get(5, 0, 0));
        cache.setLast(9);
        assertEquals(5, cache.get(0, 0, 0));
    }
}
