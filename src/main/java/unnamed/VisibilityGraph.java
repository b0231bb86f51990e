package unnamed;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.EnumSet;
import java.util.Set;

public class VisibilityGraph
{
    /** Distance between two consecutive points on the X axis. */
    private static final int xStride = (int) Math.pow(16.0D, 0.0D);

    /** Distance between two consecutive points on the Z axis. */
    private static final int zStride = (int) Math.pow(16.0D, 1.0D);

    /** Distance between two consecutive points on the Y axis. */
    private static final int yStride = (int) Math.pow(16.0D, 2.0D);

    /**
     * Bits in three-dimensional array indicating whether a given cube is opaque or already visited. Laid out such that y is the most
     * significant component and x the least significant.
     */
    private final BitSet opaqueBits = new BitSet(4096);

    /** Indices of all blocks lying on the chunk's outer faces. */
    private static final int[] edgeIndices = new int[1352];

    /** Number of blocks in the chunk not marked opaque */
    private int unvisitedCount = 4096;
    private static final String __OBFID = "CL_00002450";

    /**
     * Computes the bit index used for the opaqueBits field based on the local x, y, and z coordinates indicating the block's relative
     * position within this chunk.
     */
    private static int toLocalIndex(int x, int y, int z)
    {
        // x takes bits 0-3, z bits 4-7 and y bits 8-11, so (1,2,3) maps to 1 + 48 + 512 = 561.
        return x << 0 | y << 8 | z << 4;
    }

    public void setOpaque(BlockPos pos)
    {
        this.opaqueBits.set(toLocalIndex(pos), true);
        // Every call lowers the count, so marking the same position twice lowers it twice.
        --this.unvisitedCount;
    }

    private static int toLocalIndex(BlockPos pos)
    {
        // Only the low four bits of each coordinate are kept, so any world position maps into
        // 0-4095.
        return toLocalIndex(pos.getX() & 15, pos.getY() & 15, pos.getZ() & 15);
    }

    public VisibilityData computeVisibility()
    {
        VisibilityData o = new VisibilityData();

        // With fewer than 256 opaque blocks, every face is treated as seeing every other, and no
        // flood fill runs.
        if (4096 - this.unvisitedCount < 256)
        {
            o.setAllVisible(true);
        }
        else if (this.unvisitedCount == 0)
        {
            // A fully opaque chunk lets no face see another.
            o.setAllVisible(false);
        }
        else
        {
            int[] indices = edgeIndices;
            int i = indices.length;

            for (int j = 0; j < i; ++j)
            {
                int k = indices[j];

                // Each fill marks the cells it reaches, so every open region is filled once, from
                // its first unmarked edge cell. Afterwards the bits no longer mean only "opaque".
                if (!this.opaqueBits.get(k))
                {
                    o.addVisibleFaces(this.floodFill(k));
                }
            }
        }

        return o;
    }

    public Set getVisibleFaces(BlockPos pos)
    {
        // This also marks the reached region as visited, which changes later fills on this
        // instance.
        return this.floodFill(toLocalIndex(pos));
    }

    /**
     * Performs a flood fill to determine which sides of the chunk are visible.
     */
    private Set floodFill(int start)
    {
        EnumSet set = EnumSet.<Direction>noneOf(Direction.class);
        ArrayDeque queue = new ArrayDeque(384);
        queue.add(Integer.valueOf(start));
        // Cells are marked when they are queued, not when they are polled, so each cell enters the
        // queue at most once.
        this.opaqueBits.set(start, true);

        while (!queue.isEmpty())
        {
            int j = ((Integer)queue.poll()).intValue();
            this.addBoundaryFaces(j, set);
            Direction[] directions = Direction.VALUES;
            int k = directions.length;

            for (int l = 0; l < k; ++l)
            {
                Direction direction = directions[l];
                int i1 = this.neighborIndex(j, direction);

                if (i1 >= 0 && !this.opaqueBits.get(i1))
                {
                    this.opaqueBits.set(i1, true);
                    queue.add(Integer.valueOf(i1));
                }
            }
        }

        return set;
    }

    /**
     * Adds the chunk faces that the block at the provided index lies on to the provided {@linkplain java.util.Set}.
     */
    private void addBoundaryFaces(int index, Set faces)
    {
        int j = index >> 0 & 15;

        if (j == 0)
        {
            faces.add(Direction.WEST);
        }
        else if (j == 15)
        {
            faces.add(Direction.EAST);
        }

        int k = index >> 8 & 15;

        if (k == 0)
        {
            faces.add(Direction.DOWN);
        }
        else if (k == 15)
        {
            faces.add(Direction.UP);
        }

        int l = index >> 4 & 15;

        if (l == 0)
        {
            faces.add(Direction.NORTH);
        }
        else if (l == 15)
        {
            faces.add(Direction.SOUTH);
        }
    }

    /**
     * Gets, from the specified index, the index of the neighbor in the specified direction. Throws an exception if the specified
     * direction is null. Returns -1 if the neighbor is out of range.
     */
    private int neighborIndex(int index, Direction facing)
    {
        switch (facing)
        {
            case DOWN:
                // Returns -1 at the chunk boundary so that index arithmetic never wraps into the
                // next row or layer.
                return (index >> 8 & 15) == 0 ? -1 : index - yStride;

            case UP:
                return (index >> 8 & 15) == 15 ? -1 : index + yStride;

            case NORTH:
                return (index >> 4 & 15) == 0 ? -1 : index - zStride;

            case SOUTH:
                return (index >> 4 & 15) == 15 ? -1 : index + zStride;

            case WEST:
                return (index >> 0 & 15) == 0 ? -1 : index - xStride;

            case EAST:
                return (index >> 0 & 15) == 15 ? -1 : index + xStride;

            default:
                return -1;
        }
    }

    static
    {
        int i = 0;
        int j = 15;
        int k = 0;

        for (int l = 0; l < 16; ++l)
        {
            for (int i1 = 0; i1 < 16; ++i1)
            {
                for (int j1 = 0; j1 < 16; ++j1)
                {
                    // This keeps cells with any coordinate at 0 or 15: 4096 - 14^3 = 4096 - 2744 =
                    // 1352, which matches the array size.
                    if (l == 0 || l == j || i1 == 0 || i1 == j || j1 == 0 || j1 == j)
                    {
                        edgeIndices[k++] = toLocalIndex(l, i1, j1);
                    }
                }
            }
        }
    }
}
