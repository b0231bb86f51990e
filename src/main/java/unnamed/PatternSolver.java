/*
 * Matches a three-dimensional grid of block predicates against the world. search tries every
 * origin in a cube next to the given position and every orientation where up is not parallel to
 * forwards, calling matchAt, which maps each grid cell to a world position through
 * transformPosition and tests it. Block lookups go through one loading cache per search, shared by
 * all attempts and kept in the returned match.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.cache.CacheBuilder;
import com.google.common.cache.LoadingCache;

import java.util.Iterator;

public class PatternSolver
{
    /**
     * Indexed [z][y][x]: z runs along forwards, y against up and x along the side vector.
     */
    private final Predicate[][][] predicates;
    private final int sizeZ;
    private final int sizeY;
    private final int sizeX;
    private static final String sourceTag = "CL_00002024";

    public PatternSolver(Predicate[][][] predicates)
    {
        this.predicates = predicates;
        // Sizes come from the first row and column only, so the array is taken to be rectangular;
        // an empty array gives all three sizes 0.
        this.sizeZ = predicates.length;

        if (this.sizeZ > 0)
        {
            this.sizeY = predicates[0].length;

            if (this.sizeY > 0)
            {
                this.sizeX = predicates[0][0].length;
            }
            else
            {
                this.sizeX = 0;
            }
        }
        else
        {
            this.sizeY = 0;
            this.sizeX = 0;
        }
    }

    public int getSizeY()
    {
        return this.sizeY;
    }

    public int getSizeX()
    {
        return this.sizeX;
    }

    /**
     * Checks if this pattern matches at this location given forwards & up directions and a cache
     */
    private PatternMatch matchAt(BlockPos pos, Direction forwards, Direction up, LoadingCache cache)
    {
        for (int x = 0; x < this.sizeX; ++x)
        {
            for (int y = 0; y < this.sizeY; ++y)
            {
                for (int z = 0; z < this.sizeZ; ++z)
                {
                    // The first failing cell ends the attempt with null, so later cells are not
                    // loaded.
                    if (!this.predicates[z][y][x].apply(cache.getUnchecked(transformPosition(pos, forwards, up, x, y, z))))
                    {
                        return null;
                    }
                }
            }
        }

        return new PatternMatch(pos, forwards, up, cache);
    }

    /**
     * Searches for this pattern from this position, checking all relative directions to find the pattern. And checks all
     * blocks in this pattern to ensure the predicates all apply.
     */
    public PatternMatch search(World world, BlockPos pos)
    {
        LoadingCache cache = CacheBuilder.newBuilder().build(new CacheEntryLoader(world));
        // Origins span a cube from pos to pos plus maxSize - 1 on each axis; for sizes 3, 5 and 2
        // that offset is 4.
        int maxSize = Math.max(Math.max(this.sizeX, this.sizeY), this.sizeZ);
        Iterator iterator = BlockPos.getAllInBox(pos, pos.addOffset(maxSize - 1, maxSize - 1, maxSize - 1)).iterator();

        while (iterator.hasNext())
        {
            BlockPos candidate = (BlockPos)iterator.next();
            Direction[] forwardsValues = Direction.values();
            int forwardsCount = forwardsValues.length;

            for (int i = 0; i < forwardsCount; ++i)
            {
                Direction forwards = forwardsValues[i];
                Direction[] upValues = Direction.values();

                for (int j = 0; j < upValues.length; ++j)
                {
                    Direction up = upValues[j];

                    // Parallel pairs are skipped because transformPosition throws for them.
                    if (up != forwards && up != forwards.getOpposite())
                    {
                        PatternMatch match = this.matchAt(candidate, forwards, up, cache);

                        if (match != null)
                        {
                            return match;
                        }
                    }
                }
            }
        }

        return null;
    }

    protected static BlockPos transformPosition(BlockPos pos, Direction forwards, Direction up, int x, int y, int z)
    {
        if (forwards != up && forwards != up.getOpposite())
        {
            Vec3i forwardsVec = new Vec3i(forwards.getXOffset(), forwards.getYOffset(), forwards.getZOffset());
            Vec3i upVec = new Vec3i(up.getXOffset(), up.getYOffset(), up.getZOffset());
            Vec3i sideVec = forwardsVec.crossProduct(upVec);
            // Offset is up times -y plus side times x plus forwards times z; with up (0,1,0),
            // forwards (0,0,1) and cell x 0, y 2, z 3 the result is pos plus (0,-2,3).
            return pos.addOffset(upVec.getX() * -y + sideVec.getX() * x + forwardsVec.getX() * z, upVec.getY() * -y + sideVec.getY() * x + forwardsVec.getY() * z, upVec.getZ() * -y + sideVec.getZ() * x + forwardsVec.getZ() * z);
        }
        else
        {
            throw new IllegalArgumentException("Invalid forwards & up combination");
        }
    }
}
