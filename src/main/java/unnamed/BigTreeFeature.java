/*
 * Generates a large tree at a given position: generate checks the ground and the vertical
 * clearance, then computeLayout picks a list of branch end points, after which leaves, trunk and
 * branch logs are placed in that order. The branches list and fields such as totalHeight, height,
 * origin, world and random are shared state, so computeLayout must run before the three placement
 * steps. Lines are traced by stepping along the longest axis of a vector, and the same walk both
 * detects obstructions and lays logs.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class BigTreeFeature extends WorldGenerator
{

    /**
     * Sets the default proportions: trunk height is about 0.618 of the total height, each leaf
     * column spans four layers, and leafRadius bounds the random total height in generate.
     */
    public BigTreeFeature(boolean creativeMode)
    {
        super(creativeMode);
        origin = BlockPos.ORIGIN;
        heightRatio = 0.61800000000000005D;
        branchSlope = 0.38100000000000001D;
        radiusScale2 = 1.0D;
        trunkScale = 1.0D;
        stepCount = 1;
        leafRadius = 12;
        layerCount = 4;
    }

    void computeLayout()
    {
        // Trunk height is clamped below totalHeight, e.g. totalHeight 10 gives height 6.
        height = (int)(totalHeight * heightRatio);
        if (height >= totalHeight)
            height = totalHeight - 1;
        // Attempts per layer grow with the square of the height, e.g. totalHeight 10 gives
        // (int)(1.382 + 0.59) = 1 and 16 gives 2.
        int xRadius = (int)(1.3819999999999999D + Math.pow(trunkScale * totalHeight / 13D, 2D));
        if (xRadius < 1)
            xRadius = 1;
        int trunkBase = origin.getY() + height;
        int y = totalHeight - layerCount;
        branches = Lists.newArrayList();
        // The first branch is the top leaf column directly above the trunk, starting layerCount
        // blocks below the full height.
        branches.add(new Branch(origin.up(y), trunkBase));
        for (; y >= 0; y--)
        {
            float size = leafRadiusAt(y);
            // Layers in the lower 30 percent of the tree get a negative radius and are skipped.
            if (size < 0.0F)
                continue;
            for (int j = 0; j < xRadius; j++)
            {
                // The distance from the trunk is random, between 0.328 and 1.328 times the layer's
                // radius.
                double d = radiusScale2 * size * ((double)random.nextFloat() + 0.328D);
                double angle = random.nextFloat() * 2.0F * 3.1415926535897931D;
                double x = d * Math.sin(angle) + 0.5D;
                double z = d * Math.cos(angle) + 0.5D;
                BlockPos bp1 = origin.addVector(x, y - 1, z);
                BlockPos bp2 = bp1.up(layerCount);
                // A candidate is dropped unless the whole leaf column from bp1 up layerCount
                // blocks is free of non-replaceable blocks.
                int collision = getObstructionDistance(bp1, bp2);
                if (collision != -1)
                    continue;
                int disX = origin.getX() - bp1.getX();
                int disY = origin.getZ() - bp1.getZ();
                double d2 = bp1.getY();
                // The branch base drops by branchSlope per block of horizontal distance and is
                // capped at the trunk top, so far branches join the trunk lower.
                d2 -= Math.sqrt(disX * disX + disY * disY) * branchSlope;
                int i1 = d2 <= (double)trunkBase ? (int)d2 : trunkBase;
                BlockPos bp3 = new BlockPos(origin.getX(), i1, origin.getZ());
                // A branch is kept only if the straight line from its trunk joint to its end is
                // also clear.
                int collision2 = getObstructionDistance(bp3, bp1);
                if (collision2 == -1)
                    branches.add(new Branch(bp1, bp3.getY()));
            }

        }

    }

    void placeLeafCluster(BlockPos pos, float radius, Block nextTo)
    {
        // Adding 0.618 widens the square scanned, e.g. radius 3 scans -3..3; a cell stays only if
        // (|x|+0.5)² + (|z|+0.5)² ≤ radius², so (2,1) at 8.5 is filled and (2,2) at 12.5 is not.
        int i = (int)((double)radius + 0.61799999999999999D);
        for (int x = -i; x <= i; x++)
        {
            for (int z = -i; z <= i; z++)
            {
                double dist = Math.pow(Math.abs(x) + 0.5D, 2D) + Math.pow(Math.abs(z) + 0.5D, 2D);
                if (dist > (double)(radius * radius))
                    continue;
                BlockPos bp = pos.addOffset(x, 0, z);
                BlockState state = world.getBlock(bp).getBlock().getDefaultState();
                // Only cells whose current block's default state is STATE_A or STATE_B are filled,
                // so other blocks in the disc are left as they are.
                if (state == BlockState.STATE_A || state == BlockState.STATE_B)
                    placeBlock(world, bp, nextTo, 0);
            }

        }

    }

    /**
     * Gives the leaf radius of layer i as half the height of a circle spanning the tree; with
     * totalHeight 10, layer 5 gives 2.5, layer 8 gives 2, and layer 10 gives 0.
     */
    float leafRadiusAt(int i)
    {
        if ((float)i < (float)totalHeight * 0.3F)
            return -1F;
        float y = (float)totalHeight / 2.0F;
        float r = y - (float)i;
        float z = MathHelper.sqrt(y * y - r * r);
        if (r == 0.0F)
            z = y;
        else
        if (Math.abs(r) >= y)
            z = 0.0F;
        return z * 0.5F;
    }

    float getLayerScale(int i)
    {
        // Outside 0..layerCount-1 this returns -1; the bottom and top layers get radius 2 and the
        // middle ones 3, e.g. 2, 3, 3, 2 for four layers.
        return i < 0 || i >= layerCount ? -1F : i != 0 && i != layerCount - 1 ? 3F : 2.0F;
    }

    void placeLeafLayers(BlockPos pos)
    {
        for (int j = 0; j < layerCount; j++)
        {
            float scale = getLayerScale(j);
            placeLeafCluster(pos.up(j), scale, Blocks.LEAF_BLOCK);
        }

    }

    void placeLogLine(BlockPos start, BlockPos end, Block nextTo)
    {
        // Logs are stepped along the largest axis of the offset, and each step adds a fraction of
        // the offset to the start plus 0.5.
        BlockPos pos = end.addOffset(-start.getX(), -start.getY(), -start.getZ());
        int length = longestAxis(pos);
        float xRatio = (float)pos.getX() / (float)length;
        float yRatio = (float)pos.getY() / (float)length;
        float zRatio = (float)pos.getZ() / (float)length;
        if (length == 0)
            return;
        for (int i1 = 0; i1 <= length; i1++)
        {
            BlockPos target = start.addVector(0.5F + (float)i1 * xRatio, 0.5F + (float)i1 * yRatio, 0.5F + (float)i1 * zRatio);
            // Each block's axis comes from its offset to the start of the line, so a mostly
            // horizontal branch gets sideways logs.
            Axis axis = getLogAxis(start, target);
            setBlock(world, target, nextTo.getDefaultState().withProperty(LogBlock.AXIS, axis));
        }

    }

    private int longestAxis(BlockPos pos)
    {
        int x = MathHelper.abs(pos.getX());
        int y = MathHelper.abs(pos.getY());
        int z = MathHelper.abs(pos.getZ());
        // Returns the largest absolute component of the offset.
        return z <= x || z <= y ? y <= x ? x : y : z;
    }

    private Axis getLogAxis(BlockPos source, BlockPos dest)
    {
        Axis axis = Axis.Y;
        int xRange = Math.abs(dest.getX() - source.getX());
        int zRange = Math.abs(dest.getZ() - source.getZ());
        int axisRange = Math.max(xRange, zRange);
        if (axisRange > 0)
        {
            // X wins ties with Z; a purely vertical offset keeps the Y axis.
            if (xRange == axisRange)
                axis = Axis.X;
            else
            if (zRange == axisRange)
                axis = Axis.Z;
        }
        return axis;
    }

    void placeAllLeaves()
    {
        for (Iterator iterator = branches.iterator(); iterator.hasNext();)
        {
            Branch branch = (Branch)iterator.next();
            placeLeafLayers(branch);
        }

    }

    boolean isHighEnough(int distance)
    {
        return (double)distance >= (double)totalHeight * 0.20000000000000001D;
    }

    void placeTrunkLogs()
    {
        BlockPos source = origin;
        BlockPos dest = origin.up(height);
        Block log = Blocks.TRUNK_BLOCK;
        placeLogLine(source, dest, log);
        // With stepCount 2 the trunk is widened to a 2x2 column by extra lines to the north, west
        // and north-west.
        if (stepCount == 2)
        {
            placeLogLine(source.north(), dest.north(), log);
            placeLogLine(source.north().west(), dest.north().west(), log);
            placeLogLine(source.west(), dest.west(), log);
        }
    }

    void placeBranches()
    {
        for (Iterator iterator = branches.iterator(); iterator.hasNext();)
        {
            Branch branch = (Branch)iterator.next();
            int y = branch.getBaseY();
            BlockPos target = new BlockPos(origin.getX(), y, origin.getZ());
            // Branches whose base is lower than 20 percent of totalHeight above the origin get no
            // log line, though their leaves are still placed.
            if (isHighEnough(y - origin.getY()))
                placeLogLine(target, branch, Blocks.TRUNK_BLOCK);
        }

    }

    /**
     * Walks the same stepped line as placeLogLine and returns the index of the first step on a
     * non-replaceable block, or -1 if the line is clear or has zero length.
     */
    int getObstructionDistance(BlockPos source, BlockPos dest)
    {
        BlockPos pos = dest.addOffset(-source.getX(), -source.getY(), -source.getZ());
        int length = longestAxis(pos);
        float xRatio = (float)pos.getX() / (float)length;
        float yRatio = (float)pos.getY() / (float)length;
        float zRatio = (float)pos.getZ() / (float)length;
        if (length == 0)
            return -1;
        for (int i1 = 0; i1 <= length; i1++)
        {
            BlockPos target = source.addVector(0.5F + (float)i1 * xRatio, 0.5F + (float)i1 * yRatio, 0.5F + (float)i1 * zRatio);
            if (!isReplaceable(world.getBlock(target).getBlock()))
                return i1;
        }

        return -1;
    }

    @Override
    public void setDefaultLayerCount()
    {
        layerCount = 5;
    }

    @Override
    public boolean generate(BaseLevel world, Random rand, BlockPos pos)
    {
        this.world = world;
        origin = pos;
        // A private Random is seeded from the caller's so one call's choices come from a single
        // seed.
        random = new Random(rand.nextLong());
        // A total height already set is kept; otherwise it is 5 plus 0 to leafRadius-1, giving 5
        // to 16 by default.
        if (totalHeight == 0)
            totalHeight = 5 + random.nextInt(leafRadius);
        if (!isValidPlacement())
            return false;
        computeLayout();
        // Leaves come first; the trunk and branch lines are drawn afterwards with setBlock, which
        // is given no check on what is already there.
        placeAllLeaves();
        placeTrunkLogs();
        placeBranches();
        return true;
    }

    private boolean isValidPlacement()
    {
        Block support = world.getBlock(origin.down()).getBlock();
        // The block below the origin must be BLOCK_A, BLOCK_B or BLOCK_C.
        if (support != Blocks.BLOCK_A && support != Blocks.BLOCK_B && support != Blocks.BLOCK_C)
            return false;
        int collision = getObstructionDistance(origin, origin.up(totalHeight - 1));
        if (collision == -1)
            return true;
        
        // When the trunk path is blocked, the tree is shrunk to the obstruction's step index if at
        // least 6 steps are free, and rejected otherwise.
        if (collision < 6)
            return false;
        
        totalHeight = collision;
        return true;
    }

    private Random random;
    private BaseLevel world;
    private BlockPos origin;
    int totalHeight;
    int height;
    double heightRatio;
    double branchSlope;
    double radiusScale2;
    double trunkScale;
    int stepCount;
    int leafRadius;
    int layerCount;
    List branches;
    private static final String classId = "CL_00000400";
}
