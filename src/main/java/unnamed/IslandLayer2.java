/*
 * Refines a grid of integer cells from a parent layer, where 0 marks an empty cell: empty cells
 * beside non-empty diagonal neighbours may take one of their values, and non-empty cells beside an
 * empty diagonal may be cleared. Each call asks the parent for the requested area padded by one
 * cell on every side, so every output cell has all four diagonals. Random draws are seeded per
 * cell before any choice is made. A centre of 4 is always kept as 4.
 */
package unnamed;

public class IslandLayer2 extends Layer
{
    private static final String SOURCE_ID = "CL_00000551";

    public IslandLayer2(long worldSeed, Layer parent)
    {
        super(worldSeed);
        this.parent = parent;
    }

    // Looks at the four diagonal neighbours of each cell to grow land into empty cells or erode land next to empty cells.
    @Override
    public int[] generateIslands(int x, int z, int width, int length)
    {
        // Output cell (dx, dz) maps to parent cell (dx + 1, dz + 1); for width 4 the parent row is
        // 6 wide, and the diagonals sit at offsets 0 and 2 on each axis.
        int parentX = x - 1;
        int parentZ = z - 1;
        int parentWidth = width + 2;
        int parentLength = length + 2;
        int[] parentValues = this.parent.generateIslands(parentX, parentZ, parentWidth, parentLength);
        int[] result = IntArrayCache.getIntCache(width * length);

        for (int dz = 0; dz < length; ++dz)
        {
            for (int dx = 0; dx < width; ++dx)
            {
                int northWest = parentValues[dx + 0 + (dz + 0) * parentWidth];
                int northEast = parentValues[dx + 2 + (dz + 0) * parentWidth];
                int southWest = parentValues[dx + 0 + (dz + 2) * parentWidth];
                int southEast = parentValues[dx + 2 + (dz + 2) * parentWidth];
                int center = parentValues[dx + 1 + (dz + 1) * parentWidth];
                // Seeding from x + dx and z + dz ties the draws to the cell's absolute position
                // rather than to where the requested area starts.
                this.initChunkSeed((long)(dx + x), (long)(dz + z));

                if (center == 0 && (northWest != 0 || northEast != 0 || southWest != 0 || southEast != 0))
                {
                    // Each non-empty diagonal, in the order NW, NE, SW, SE, replaces the pick when
                    // nextInt(count) returns 0; because of the short-circuit, count advances only
                    // for non-empty neighbours, taking values 1, 2, 3, 4 at most.
                    int count = 1;
                    int chosen = 1;

                    if (northWest != 0 && this.nextInt(count++) == 0)
                    {
                        chosen = northWest;
                    }

                    if (northEast != 0 && this.nextInt(count++) == 0)
                    {
                        chosen = northEast;
                    }

                    if (southWest != 0 && this.nextInt(count++) == 0)
                    {
                        chosen = southWest;
                    }

                    if (southEast != 0 && this.nextInt(count++) == 0)
                    {
                        chosen = southEast;
                    }

                    // The pick is written on a 0 from nextInt(3); otherwise the cell stays empty
                    // unless the pick is 4.
                    if (this.nextInt(3) == 0)
                    {
                        result[dx + dz * width] = chosen;
                    }
                    else if (chosen == 4)
                    {
                        result[dx + dz * width] = 4;
                    }
                    else
                    {
                        result[dx + dz * width] = 0;
                    }
                }
                else if (center > 0 && (northWest == 0 || northEast == 0 || southWest == 0 || southEast == 0))
                {
                    // A non-empty cell touching at least one empty diagonal is cleared on a 0 from
                    // nextInt(5), except that 4 is kept.
                    if (this.nextInt(5) == 0)
                    {
                        if (center == 4)
                        {
                            result[dx + dz * width] = 4;
                        }
                        else
                        {
                            result[dx + dz * width] = 0;
                        }
                    }
                    else
                    {
                        result[dx + dz * width] = center;
                    }
                }
                else
                {
                    // Empty centres with all diagonals empty, non-empty centres with no empty
                    // diagonal and negative centres are copied unchanged.
                    result[dx + dz * width] = center;
                }
            }
        }

        return result;
    }
}
