package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Which faces of a 16x16x16 chunk section see each other through its open blocks. */
public class VisibilityGraphTest {
    @Test
    public void wallSplitsTheSection() {
        // A solid floor at y = 8 splits the section into a top half and a bottom half.
        VisibilityGraph graph = new VisibilityGraph();
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                graph.setOpaque(new BlockPos(x, 8, z));
            }
        }
        VisibilityData data = graph.computeVisibility();
        assertTrue(data.isVisible(Direction.UP, Direction.NORTH));
        assertTrue(data.isVisible(Direction.DOWN, Direction.EAST));
        assertFalse(data.isVisible(Direction.UP, Direction.DOWN));

        // A hole in the floor joins the halves.
        VisibilityGraph holed = new VisibilityGraph();
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                if (x != 5 || z != 5) {
                    holed.setOpaque(new BlockPos(x, 8, z));
                }
            }
        }
        assertTrue(holed.computeVisibility().isVisible(Direction.UP, Direction.DOWN));

        // Fewer than 256 opaque blocks: every face sees every other, without a fill.
        VisibilityGraph sparse = new VisibilityGraph();
        for (int x = 0; x < 15; ++x) {
            for (int z = 0; z < 16; ++z) {
                sparse.setOpaque(new BlockPos(x, 8, z));
            }
        }
        assertTrue(sparse.computeVisibility().isVisible(Direction.UP, Direction.DOWN));
    }

    @Test
    public void aSolidSectionSeesNothingThrough() {
        VisibilityGraph graph = new VisibilityGraph();
        for (int i = 0; i < 4096; ++i) {
            graph.setOpaque(new BlockPos(i & 15, i >> 8, i >> 4 & 15));
        }
        VisibilityData data = graph.computeVisibility();
        assertFalse(data.isVisible(Direction.UP, Direction.DOWN));
        assertFalse(data.isVisible(Direction.NORTH, Direction.EAST));
    }

    @Test
    public void aWindingTunnelJoinsTheFacesAtItsEnds() {
        // A solid section with one tunnel from the bottom face at (2,0,2) to the south face at
        // (4,3,15), stepping up, east, south, down, west, north, west and south on its way.
        java.util.Set<Integer> tunnel = new java.util.HashSet<Integer>();
        int[][] runs = {{2, 0, 2, 2, 6, 2}, {2, 6, 2, 10, 6, 2}, {10, 6, 2, 10, 6, 10}, {10, 3, 10, 10, 6, 10},
            {6, 3, 10, 10, 3, 10}, {6, 3, 6, 6, 3, 10}, {4, 3, 6, 6, 3, 6}, {4, 3, 6, 4, 3, 15}};
        for (int[] r : runs) {
            for (int x = r[0]; x <= r[3]; ++x)
                for (int y = r[1]; y <= r[4]; ++y)
                    for (int z = r[2]; z <= r[5]; ++z)
                        tunnel.add(x | y << 8 | z << 4);
        }
        VisibilityGraph graph = new VisibilityGraph();
        for (int i = 0; i < 4096; ++i) {
            if (!tunnel.contains(i)) {
                graph.setOpaque(new BlockPos(i & 15, i >> 8, i >> 4 & 15));
            }
        }
        VisibilityData data = graph.computeVisibility();
        assertTrue(data.isVisible(Direction.DOWN, Direction.SOUTH));
        assertFalse(data.isVisible(Direction.DOWN, Direction.NORTH));
        assertFalse(data.isVisible(Direction.DOWN, Direction.EAST));
        assertFalse(data.isVisible(Direction.SOUTH, Direction.UP));
    }
}
