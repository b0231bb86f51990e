package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.Test;

public class NoiseTest {
    private static double[] perlin(long seed, int sizeY) {
        double[] out = new double[4 * sizeY * 4];
        new PerlinNoise(new Random(seed)).fillNoise(out, 1.5D, 0.0D, -2.25D, 4, sizeY, 4, 0.37D, 0.5D, 0.41D, 1.0D);
        return out;
    }

    @Test
    public void perlinNoiseIsFixedBySeed() {
        double[] a = perlin(5L, 3);
        assertArrayEquals(a, perlin(5L, 3), 0.0D);
        assertFalse(Arrays.equals(a, perlin(6L, 3)));
        for (double v : a) assertTrue(Math.abs(v) < 2.0D);
    }

    @Test
    public void perlinNoiseIsZeroOnLatticePointsAddsIntoTheBufferAndItsFlatBranchMatchesTheFullOne() {
        PerlinNoise noise = new PerlinNoise(new Random(11L));
        double ox = noise.offsetX, oy = noise.offsetY, oz = noise.offsetZ;

        // on whole lattice points every corner gradient is dotted with a zero vector
        noise.offsetX = 0.0D;
        noise.offsetY = 0.0D;
        noise.offsetZ = 0.0D;
        double[] lattice = new double[3 * 3 * 3];
        noise.fillNoise(lattice, 2.0D, 5.0D, -7.0D, 3, 3, 3, 1.0D, 1.0D, 1.0D, 1.0D);
        assertArrayEquals(new double[27], lattice, 1e-12);

        // adds into the buffer, scaled by 1 / noiseScale
        noise.offsetX = ox;
        noise.offsetY = oy;
        noise.offsetZ = oz;
        double[] once = new double[8];
        noise.fillNoise(once, 0.3D, 0.0D, 0.8D, 2, 2, 2, 0.7D, 0.6D, 0.9D, 1.0D);
        double[] twice = once.clone();
        noise.fillNoise(twice, 0.3D, 0.0D, 0.8D, 2, 2, 2, 0.7D, 0.6D, 0.9D, 0.5D);
        for (int i = 0; i < 8; ++i) assertEquals(3.0D * once[i], twice[i], 1e-9);

        // the one-layer branch samples the layer at y cell 0 with no y fraction: the full branch
        // gives the same values where its y lands on 0
        noise.offsetY = 0.0D;
        // (also at x and z far below zero, where both floor the negative coordinates)
        for (double start : new double[] {0.3D, -300.3D}) {
            double[] flat = new double[4 * 4];
            noise.fillNoise(flat, start, 0.0D, start + 0.5D, 4, 1, 4, 0.7D, 1.0D, 0.9D, 1.0D);
            double[] full = new double[4 * 2 * 4];
            noise.fillNoise(full, start, 0.0D, start + 0.5D, 4, 2, 4, 0.7D, 0.5D, 0.9D, 1.0D);
            for (int i = 0; i < 16; ++i) assertEquals(full[i * 2], flat[i], 1e-12);
        }
    }

    @Test
    public void simplexNoiseIsFixedBySeedAndItsRegionMatchesSinglePoints() {
        SimplexNoise a = new SimplexNoise(new Random(3L));
        SimplexNoise b = new SimplexNoise(new Random(3L));
        SimplexNoise c = new SimplexNoise(new Random(4L));
        assertEquals(a.noise(12.3D, -4.5D), b.noise(12.3D, -4.5D), 0.0D);
        assertTrue(a.noise(12.3D, -4.5D) != c.noise(12.3D, -4.5D));

        // the region adds amplitude * noise at (start + index) * scale + offset, x varying fastest
        double[] region = new double[3 * 2];
        Arrays.fill(region, 1.0D);
        a.populateNoise(region, 10.0D, -3.0D, 3, 2, 0.25D, 0.5D, 2.0D);
        for (int row = 0; row < 2; ++row) {
            for (int col = 0; col < 3; ++col) {
                double x = (10.0D + col) * 0.25D + a.xOffset;
                double y = (-3.0D + row) * 0.5D + a.yOffset;
                assertEquals(1.0D + 2.0D * a.noise(x, y), region[col + row * 3], 1e-9);
            }
        }
        for (int i = 0; i < 200; ++i) assertTrue(Math.abs(a.noise(i * 0.37D, i * -0.11D)) <= 1.0D);
    }
}
