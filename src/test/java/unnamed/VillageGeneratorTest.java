package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.Test;

public class VillageGeneratorTest {
    @Test
    public void theVillagePieceListKeepsOnlyTypesWithACapAndTheCapsGrowWithSize() {
        Random random = new Random(7L);
        for (int i = 0; i < 50; i++) {
            for (int size = 0; size < 2; size++) {
                List pieces = VillageGenerator.createWeightedPieces(random, size);
                for (Object o : pieces) {
                    SpawnCapEntry entry = (SpawnCapEntry) o;
                    assertTrue(entry.maxCount > 0 && entry.canSpawn());
                }
                // the first kind is never dropped: its cap is 2 to 4 at size 0, 3 to 6 at size 1
                SpawnCapEntry first = (SpawnCapEntry) pieces.get(0);
                assertSame(VillagePieceSH.class, first.type);
                assertTrue(first.maxCount >= 2 + size && first.maxCount <= 4 + 2 * size);
            }
        }
    }
}
