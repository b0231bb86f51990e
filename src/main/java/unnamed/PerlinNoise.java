/*
 * Generates gradient lattice noise and adds it, scaled, into an array the caller supplies. The
 * constructor draws random coordinate offsets and a shuffled permutation of 0..255, stored twice
 * in a 512-entry table. For each sample, fillNoise finds the lattice cell and hashes its corners
 * through that table. It takes dot products with table gradients via grad2 or grad3 and blends
 * them with lerp, weighted by a quintic fade. A sizeY of 1 selects a two-dimensional path in the
 * XZ plane; any other value walks a full X, Z, Y grid.
 */
package unnamed;

import java.util.Random;

public class PerlinNoise extends NoiseBase
{
    /**
     * Entries 0..255 hold a shuffle of 0..255 and entries 256..511 repeat them, so corner lookups
     * such as permutation[hash + 1], with hash up to 510, stay in bounds.
     */
    private int[] permutation;
    /**
     * Each offset is a random shift in [0, 256) added to every sample coordinate, so instances
     * built from different Random states read different regions of the same 256-periodic lattice.
     */
    public double offsetX;
    public double offsetY;
    public double offsetZ;
    /**
     * Sixteen 3D gradients, chosen by the low four bits of a hash; each has exactly two components
     * of plus or minus 1 and one of 0.
     */
    private static final double[] GRADIENT_3D_X;
    private static final double[] GRADIENT_3D_Y;
    private static final double[] GRADIENT_3D_Z;
    /**
     * The 2D tables equal GRADIENT_3D_X and GRADIENT_3D_Z, so grad2(h, x, z) gives the same result
     * as grad3(h, x, 0, z).
     */
    private static final double[] GRADIENT_2D_X;
    private static final double[] GRADIENT_2D_Y;
    private static final String classId = "CL_00000534";

    public PerlinNoise()
    {
        this(new Random());
    }

    public PerlinNoise(Random random)
    {
        // Random is consumed as three doubles and then 256 ints, so reordering these calls changes
        // every result for a given seed.
        this.permutation = new int[512];
        this.offsetX = random.nextDouble() * 256.0D;
        this.offsetY = random.nextDouble() * 256.0D;
        this.offsetZ = random.nextDouble() * 256.0D;
        int index = 0;

        while (index < 256)
        {
            // The subscript is evaluated before the post-increment, so entry k receives k.
            this.permutation[index] = index++;
        }

        // Shuffle the table and mirror it into the upper half
        for (int i = 0; i < 256; ++i)
        {
            // swapIndex lies in [i, 255], and later steps only swap higher indices, so position i
            // is final here and can be copied to its mirror at i + 256 at once.
            int swapIndex = random.nextInt(256 - i) + i;
            int temp = this.permutation[i];
            this.permutation[i] = this.permutation[swapIndex];
            this.permutation[swapIndex] = temp;
            this.permutation[i + 256] = this.permutation[i];
        }
    }

    public final double lerp(double t, double a, double b)
    {
        // t = 0 gives a and t = 1 gives b; lerp(0.25, 2, 6) = 2 + 0.25 * 4 = 3.
        return a + t * (b - a);
    }

    public final double grad2(int hash, double x, double z)
    {
        int index = hash & 15;
        return GRADIENT_2D_X[index] * x + GRADIENT_2D_Y[index] * z;
    }

    public final double grad3(int hash, double x, double y, double z)
    {
        int index = hash & 15;
        // Hash 21 masks to 5, which selects (-1, 0, 1), so the offset (0.2, 0.3, 0.4) yields -0.2
        // + 0.4 = 0.2.
        return GRADIENT_3D_X[index] * x + GRADIENT_3D_Y[index] * y + GRADIENT_3D_Z[index] * z;
    }

    /**
     * Values are added, not stored, so the caller clears noise first or uses the sum to layer
     * several instances; each is multiplied by 1 / noiseScale. noise needs sizeX * sizeZ entries
     * when sizeY is 1, otherwise sizeX * sizeY * sizeZ.
     */
    public void fillNoise(double[] noise, double x, double y, double z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ, double noiseScale)
    {
        if (sizeY == 1)
        {
            int hashX0 = 0;
            int hashX0Z = 0;
            int hashX1 = 0;
            int hashX1Z = 0;
            double edgeZ0 = 0.0D;
            double edgeZ1 = 0.0D;
            int noiseIndex = 0;
            double amplitude = 1.0D / noiseScale;

            for (int ix = 0; ix < sizeX; ++ix)
            {
                double posX = x + (double)ix * scaleX + this.offsetX;
                // The cast truncates toward zero, so negatives need one subtracted: posX -1.3
                // casts to -1, which is above -1.3, giving floorX -2 and fraction 0.7.
                int floorX = (int)posX - (posX < (double)((int)posX) ? 1 : 0);
                // Masking wraps the cell index into 0..255, so the noise repeats every 256 units
                // along each axis.
                int cellX = floorX & 255;
                posX -= (double)floorX;
                // The fade 6t^5 - 15t^4 + 10t^3 maps 0 to 0, 0.5 to 0.5 and 1 to 1, with zero
                // first and second derivatives at both ends, so blends join smoothly across cell
                // borders.
                double fadeX = posX * posX * posX * (posX * (posX * 6.0D - 15.0D) + 10.0D);

                for (int iz = 0; iz < sizeZ; ++iz)
                {
                    double posZ = z + (double)iz * scaleZ + this.offsetZ;
                    int floorZ = (int)posZ - (posZ < (double)((int)posZ) ? 1 : 0);
                    int cellZ = floorZ & 255;
                    posZ -= (double)floorZ;
                    double fadeZ = posZ * posZ * posZ * (posZ * (posZ * 6.0D - 15.0D) + 10.0D);
                    // This path samples the lattice plane in Y cell 0 with a Y fraction of 0,
                    // which is why the grad3 calls pass 0 for y and agree with grad2.
                    byte cellY = 0;
                    hashX0 = this.permutation[cellX] + cellY;
                    hashX0Z = this.permutation[hashX0] + cellZ;
                    hashX1 = this.permutation[cellX + 1] + cellY;
                    hashX1Z = this.permutation[hashX1] + cellZ;
                    // edgeZ0 blends along X the two corners on the lower Z side, edgeZ1 the two on
                    // the upper Z side, and the next step blends those along Z.
                    edgeZ0 = this.lerp(fadeX, this.grad2(this.permutation[hashX0Z], posX, posZ), this.grad3(this.permutation[hashX1Z], posX - 1.0D, 0.0D, posZ));
                    edgeZ1 = this.lerp(fadeX, this.grad3(this.permutation[hashX0Z + 1], posX, 0.0D, posZ - 1.0D), this.grad3(this.permutation[hashX1Z + 1], posX - 1.0D, 0.0D, posZ - 1.0D));
                    double value = this.lerp(fadeZ, edgeZ0, edgeZ1);
                    // Z runs fastest here, so sample (ix, iz) lands at ix * sizeZ + iz.
                    noise[noiseIndex++] += value * amplitude;
                }
            }
        }
        else
        {
            int noiseIndex = 0;
            double amplitude = 1.0D / noiseScale;
            // Starts at -1, which no masked cell index can equal.
            int lastCellY = -1;
            int cachedX0 = 0;
            int cachedX0Y0 = 0;
            int cachedX0Y1 = 0;
            int cachedX1 = 0;
            int cachedX1Y0 = 0;
            int cachedX1Y1 = 0;
            double lerpY0Z0 = 0.0D;
            double lerpY1Z0 = 0.0D;
            double lerpY0Z1 = 0.0D;
            double lerpY1Z1 = 0.0D;

            for (int ix = 0; ix < sizeX; ++ix)
            {
                double posX = x + (double)ix * scaleX + this.offsetX;
                int floorX = (int)posX - (posX < (double)((int)posX) ? 1 : 0);
                int cellX = floorX & 255;
                posX -= (double)floorX;
                double fadeX = posX * posX * posX * (posX * (posX * 6.0D - 15.0D) + 10.0D);

                for (int iz = 0; iz < sizeZ; ++iz)
                {
                    double posZ = z + (double)iz * scaleZ + this.offsetZ;
                    int floorZ = (int)posZ - (posZ < (double)((int)posZ) ? 1 : 0);
                    int cellZ = floorZ & 255;
                    posZ -= (double)floorZ;
                    double fadeZ = posZ * posZ * posZ * (posZ * (posZ * 6.0D - 15.0D) + 10.0D);

                    for (int iy = 0; iy < sizeY; ++iy)
                    {
                        double posY = y + (double)iy * scaleY + this.offsetY;
                        int floorY = (int)posY - (posY < (double)((int)posY) ? 1 : 0);
                        int cellY = floorY & 255;
                        posY -= (double)floorY;
                        double fadeY = posY * posY * posY * (posY * (posY * 6.0D - 15.0D) + 10.0D);

                        // Corner gradients are only recomputed when the Y cell changes
                        if (iy == 0 || cellY != lastCellY)
                        {
                            // The iy == 0 test is needed because lastCellY carries over from the
                            // previous X/Z column, whose cellX or cellZ can differ while cellY
                            // matches; the four blends computed here are reused for later samples
                            // in the same Y cell.
                            lastCellY = cellY;
                            // Hashes chain X, then Y, then Z, each adding the next cell index to a
                            // table entry; adding 1 to a hash moves to the neighbouring cell along
                            // the axis hashed next.
                            int hashX0 = this.permutation[cellX] + cellY;
                            int hashX0Y0 = this.permutation[hashX0] + cellZ;
                            int hashX0Y1 = this.permutation[hashX0 + 1] + cellZ;
                            int hashX1 = this.permutation[cellX + 1] + cellY;
                            int hashX1Y0 = this.permutation[hashX1] + cellZ;
                            int hashX1Y1 = this.permutation[hashX1 + 1] + cellZ;
                            // Each of these four values interpolates along X between two corners
                            // sharing a Y side (0 or 1) and a Z side (0 or 1), as the names give.
                            lerpY0Z0 = this.lerp(fadeX, this.grad3(this.permutation[hashX0Y0], posX, posY, posZ), this.grad3(this.permutation[hashX1Y0], posX - 1.0D, posY, posZ));
                            lerpY1Z0 = this.lerp(fadeX, this.grad3(this.permutation[hashX0Y1], posX, posY - 1.0D, posZ), this.grad3(this.permutation[hashX1Y1], posX - 1.0D, posY - 1.0D, posZ));
                            lerpY0Z1 = this.lerp(fadeX, this.grad3(this.permutation[hashX0Y0 + 1], posX, posY, posZ - 1.0D), this.grad3(this.permutation[hashX1Y0 + 1], posX - 1.0D, posY, posZ - 1.0D));
                            lerpY1Z1 = this.lerp(fadeX, this.grad3(this.permutation[hashX0Y1 + 1], posX, posY - 1.0D, posZ - 1.0D), this.grad3(this.permutation[hashX1Y1 + 1], posX - 1.0D, posY - 1.0D, posZ - 1.0D));
                        }

                        double value = this.lerp(fadeZ, this.lerp(fadeY, lerpY0Z0, lerpY1Z0), this.lerp(fadeY, lerpY0Z1, lerpY1Z1));
                        // Y runs fastest, so sample (ix, iz, iy) lands at (ix * sizeZ + iz) *
                        // sizeY + iy.
                        noise[noiseIndex++] += value * amplitude;
                    }
                }
            }
        }
    }

    static
    {
        double[] gradient3dY = new double[] {1.0D, 1.0D, -1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D};
        GRADIENT_3D_X = new double[] {1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, -1.0D, 0.0D};
        GRADIENT_3D_Y = gradient3dY;
        GRADIENT_3D_Z = new double[] {0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 1.0D, -1.0D, -1.0D, 1.0D, 1.0D, -1.0D, -1.0D, 0.0D, 1.0D, 0.0D, -1.0D};
        GRADIENT_2D_X = new double[] {1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 1.0D, -1.0D, 0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 0.0D, -1.0D, 0.0D};
        GRADIENT_2D_Y = new double[] {0.0D, 0.0D, 0.0D, 0.0D, 1.0D, 1.0D, -1.0D, -1.0D, 1.0D, 1.0D, -1.0D, -1.0D, 0.0D, 1.0D, 0.0D, -1.0D};
    }
}
