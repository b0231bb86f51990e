/*
 * Mutable ground-plane point whose second coordinate is used as the world Z when a BlockPos is
 * built, with plain vector math, bounds clamping and random placement. The two column scans share
 * one loop: start at height 256 over this point and step down to the first block whose material is
 * not flagsNoCollision.
 */
package unnamed;

import java.util.Random;

class Vector2D
{
    double posX;
    double posY;
    private static final String SOURCE_ID = "CL_00001105";

    Vector2D()
    {
    }

    Vector2D(double x, double y)
    {
        this.posX = x;
        this.posY = y;
    }

    double distance(Vector2D other)
    {
        double dx = this.posX - other.posX;
        double dy = this.posY - other.posY;
        return Math.sqrt(dx * dx + dy * dy);
    }

    void normalize()
    {
        // A zero-length vector divides 0 by 0 here, leaving both components NaN.
        double len = this.length();
        this.posX /= len;
        this.posY /= len;
    }

    /**
     * Returns float, so it carries less precision than distance, which stays in double.
     */
    float length()
    {
        return MathHelper3.sqrt(this.posX * this.posX + this.posY * this.posY);
    }

    public void subtract(Vector2D other)
    {
        this.posX -= other.posX;
        this.posY -= other.posY;
    }

    /**
     * Each axis is clamped on its own, and the result is true if either moved; for example (5, -2)
     * in bounds 0,0,10,10 becomes (5, 0) and returns true.
     */
    public boolean clamp(double minX, double minY, double maxX, double maxY)
    {
        boolean changed = false;

        if (this.posX < minX)
        {
            this.posX = minX;
            changed = true;
        }
        else if (this.posX > maxX)
        {
            this.posX = maxX;
            changed = true;
        }

        if (this.posY < minY)
        {
            this.posY = minY;
            changed = true;
        }
        else if (this.posY > maxY)
        {
            this.posY = maxY;
            changed = true;
        }

        return changed;
    }

    // Scans down from y = 256 and returns the height just above the first non-empty block, or 257 if none is found.
    public int findTopY(BaseLevel world)
    {
        BlockPos blockpos = new BlockPos(this.posX, 256.0, this.posY);

        // Checks heights 255 down to 0, since the position is lowered before each lookup.
        while (blockpos.getY() > 0)
        {
            blockpos = blockpos.down();
            BlockProperties block = world.getBlockState(blockpos).getBlock().getMaterial();

            if (block != BlockProperties.flagsNoCollision)
            {
                return blockpos.getY() + 1;
            }
        }

        return 257;
    }

    public boolean canSpawnAt(BaseLevel world)
    {
        BlockPos blockpos = new BlockPos(this.posX, 256.0, this.posY);

        while (blockpos.getY() > 0)
        {
            blockpos = blockpos.down();
            BlockProperties block = world.getBlockState(blockpos).getBlock().getMaterial();

            if (block != BlockProperties.flagsNoCollision)
            {
                // The first solid-looking block decides: liquid or flagsNoCollisionLow material
                // rejects the spot.
                return !block.isLiquid() && block != BlockProperties.flagsNoCollisionLow;
            }
        }

        // A column with only flagsNoCollision material all the way down is rejected.
        return false;
    }

    /**
     * Each axis is drawn separately, so X and Y scatter independently.
     */
    public void randomize(Random rand, double startX, double startY, double scatterX, double scatterY)
    {
        this.posX = MathHelper3.randomInRange(rand, startX, scatterX);
        this.posY = MathHelper3.randomInRange(rand, startY, scatterY);
    }
}
