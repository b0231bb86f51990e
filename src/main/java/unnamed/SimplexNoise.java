/*
 * Computes two-dimensional simplex noise from a permutation table shuffled by the given Random.
 * noise evaluates one point exactly as given, while populateNoise adds scaled noise over a grid
 * into a caller's array and applies the random x and y offsets first. Both share the same skew,
 * corner and gradient steps.
 */
package unnamed;

import java.util.Random;

public class SimplexNoise {

   private static int[][] GRAD3 = new int[][] {{1, 1, 0}, {-1, 1, 0}, {1, -1, 0}, {-1, -1, 0}, {1, 0, 1}, {-1, 0, 1}, {1, 0, -1}, {-1, 0, -1}, {0, 1, 1}, {0, -1, 1}, {0, 1, -1}, {0, -1, -1}};
   public static final double SQRT3 = Math.sqrt(3.0);
   /**
    * The second half repeats the first, so lookups such as hashX + 1 + perm[...] reach at most 511
    * without wrapping.
    */
   private int[] perm = new int[512];
   public double xOffset;
   public double yOffset;
   public double zOffset;
   private static final double F2 = 0.5D * (SQRT3 - 1.0D);
   private static final double G2 = (3.0D - SQRT3) / 6.0D;
   private static final String CLASS_TAG = "CL_00000537";

   public SimplexNoise() {
      this(new Random());
   }

   public SimplexNoise(Random random) {
      this.xOffset = random.nextDouble() * 256.0D;
      this.yOffset = random.nextDouble() * 256.0D;
      this.zOffset = random.nextDouble() * 256.0D;
      int index = 0;

      while(index < 256) {
         this.perm[index] = index++;
      }

      // Fisher-Yates shuffle: swapIndex is never below i, so slot i is final after its step and
      // can be mirrored into i + 256 at once.
      for(int i = 0; i < 256; ++i) {
         int swapIndex = random.nextInt(256 - i) + i;
         int temp = this.perm[i];
         this.perm[i] = this.perm[swapIndex];
         this.perm[swapIndex] = temp;
         this.perm[i + 256] = this.perm[i];
      }

   }

   /**
    * Truncates positive values and subtracts one otherwise, so -1.5 gives -2 and 2.7 gives 2.
    */
   private static int fastFloor(double value) {
      return value > 0.0D?(int)value:(int)value - 1;
   }

   private static double dot(int[] grad, double x, double y) {
      return (double)grad[0] * x + (double)grad[1] * y;
   }

   public double noise(double x, double y) {
      // Skewing by about 0.366 maps the point onto a square grid whose cells each hold two simplex
      // triangles.
      double skewFactor = 0.5D * (SQRT3 - 1.0D);
      double skew = (x + y) * skewFactor;
      int cellX = fastFloor(x + skew);
      int cellY = fastFloor(y + skew);
      // This is about 0.211; subtracting (cellX + cellY) times it unskews the cell corner back to
      // input space.
      double unskewFactor = (3.0D - SQRT3) / 6.0D;
      double unskew = (double)(cellX + cellY) * unskewFactor;
      double originX = (double)cellX - unskew;
      double originY = (double)cellY - unskew;
      double x0 = x - originX;
      double y0 = y - originY;
      int offsetY;
      int offsetX;
      // Picks the middle corner: below the diagonal the triangle steps along x first, otherwise
      // along y.
      if(x0 > y0) {
         offsetX = 1;
         offsetY = 0;
      } else {
         offsetX = 0;
         offsetY = 1;
      }

      double x1 = x0 - (double)offsetX + unskewFactor;
      double y1 = y0 - (double)offsetY + unskewFactor;
      double x2 = x0 - 1.0D + 2.0D * unskewFactor;
      double y2 = y0 - 1.0D + 2.0D * unskewFactor;
      // Masking wraps cells into the table, including negative ones: -1 & 255 is 255.
      int hashX = cellX & 255;
      int hashY = cellY & 255;
      // Modulo 12 selects one of the twelve GRAD3 vectors for each corner.
      int gradIndex0 = this.perm[hashX + this.perm[hashY]] % 12;
      int gradIndex1 = this.perm[hashX + offsetX + this.perm[hashY + offsetY]] % 12;
      int gradIndex2 = this.perm[hashX + 1 + this.perm[hashY + 1]] % 12;
      // Each corner contributes (0.5 - r²)^4 times its gradient dot product, and nothing once its
      // squared distance exceeds 0.5.
      double t0 = 0.5D - x0 * x0 - y0 * y0;
      double n0;
      if(t0 < 0.0D) {
         n0 = 0.0D;
      } else {
         t0 *= t0;
         n0 = t0 * t0 * dot(GRAD3[gradIndex0], x0, y0);
      }

      double t1 = 0.5D - x1 * x1 - y1 * y1;
      double n1;
      if(t1 < 0.0D) {
         n1 = 0.0D;
      } else {
         t1 *= t1;
         n1 = t1 * t1 * dot(GRAD3[gradIndex1], x1, y1);
      }

      double t2 = 0.5D - x2 * x2 - y2 * y2;
      double n2;
      if(t2 < 0.0D) {
         n2 = 0.0D;
      } else {
         t2 *= t2;
         n2 = t2 * t2 * dot(GRAD3[gradIndex2], x2, y2);
      }

      // Scaling by 70 brings the sum to roughly the range -1 to 1.
      return 70.0D * (n0 + n1 + n2);
   }

   /**
    * Fills rows first: the value for row r and column c goes to index r * xSize + c, so row 2,
    * column 3 with xSize 5 lands at 13, and the array needs at least xSize * ySize entries.
    */
   public void populateNoise(double[] noiseArray, double xStart, double yStart, int xSize, int ySize, double xScale, double yScale, double amplitude) {
      int index = 0;

      for(int row = 0; row < ySize; ++row) {
         double y = (yStart + (double)row) * yScale + this.yOffset;

         for(int column = 0; column < xSize; ++column) {
            double x = (xStart + (double)column) * xScale + this.xOffset;
            double skew = (x + y) * F2;
            int cellX = fastFloor(x + skew);
            int cellY = fastFloor(y + skew);
            double unskew = (double)(cellX + cellY) * G2;
            double originX = (double)cellX - unskew;
            double originY = (double)cellY - unskew;
            double x0 = x - originX;
            double y0 = y - originY;
            int offsetY;
            int offsetX;
            if(x0 > y0) {
               offsetX = 1;
               offsetY = 0;
            } else {
               offsetX = 0;
               offsetY = 1;
            }

            double x1 = x0 - (double)offsetX + G2;
            double y1 = y0 - (double)offsetY + G2;
            double x2 = x0 - 1.0D + 2.0D * G2;
            double y2 = y0 - 1.0D + 2.0D * G2;
            int hashX = cellX & 255;
            int hashY = cellY & 255;
            int gradIndex0 = this.perm[hashX + this.perm[hashY]] % 12;
            int gradIndex1 = this.perm[hashX + offsetX + this.perm[hashY + offsetY]] % 12;
            int gradIndex2 = this.perm[hashX + 1 + this.perm[hashY + 1]] % 12;
            double t0 = 0.5D - x0 * x0 - y0 * y0;
            double n0;
            if(t0 < 0.0D) {
               n0 = 0.0D;
            } else {
               t0 *= t0;
               n0 = t0 * t0 * dot(GRAD3[gradIndex0], x0, y0);
            }

            double t1 = 0.5D - x1 * x1 - y1 * y1;
            double n1;
            if(t1 < 0.0D) {
               n1 = 0.0D;
            } else {
               t1 *= t1;
               n1 = t1 * t1 * dot(GRAD3[gradIndex1], x1, y1);
            }

            double t2 = 0.5D - x2 * x2 - y2 * y2;
            double n2;
            if(t2 < 0.0D) {
               n2 = 0.0D;
            } else {
               t2 *= t2;
               n2 = t2 * t2 * dot(GRAD3[gradIndex2], x2, y2);
            }

            // Adds rather than assigns, so repeated calls with different scales and amplitudes
            // accumulate, and the array must be zeroed beforehand to hold a single layer.
            noiseArray[index++] += 70.0D * (n0 + n1 + n2) * amplitude;
         }
      }

   }

}
