// Stand-in for the game's layered noise: a sum of PerlinNoise octaves, each at half the frequency
// and twice the amplitude of the one before.
package unnamed;

import java.util.Arrays;
import java.util.Random;

public class OctaveNoise extends NoiseBase {
    private final PerlinNoise[] octaves;

    public OctaveNoise(Random random, int count) {
        this.octaves = new PerlinNoise[count];
        for (int i = 0; i < count; ++i) {
            this.octaves[i] = new PerlinNoise(random);
        }
    }

    /** Fills (or makes) a sizeX * sizeY * sizeZ buffer with the summed noise over the region. */
    public double[] generateNoise3D(double[] buffer, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ) {
        if (buffer == null || buffer.length < sizeX * sizeY * sizeZ) {
            buffer = new double[sizeX * sizeY * sizeZ];
        } else {
            Arrays.fill(buffer, 0.0D);
        }
        double frequency = 1.0D;
        for (int i = 0; i < this.octaves.length; ++i) {
            this.octaves[i].fillNoise(buffer, x * frequency * scaleX, y * frequency * scaleY, z * frequency * scaleZ, sizeX, sizeY, sizeZ, scaleX * frequency, scaleY * frequency, scaleZ * frequency, frequency);
            frequency /= 2.0D;
        }
        return buffer;
    }

    public double[] generateNoise(double[] buffer, int x, int y, int z, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ) {
        return generateNoise3D(buffer, x, y, z, sizeX, sizeY, sizeZ, scaleX, scaleY, scaleZ);
    }

    /** A flat region: one layer at y 10, scaled by scaleX and scaleZ. */
    public double[] generateNoise(double[] buffer, int x, int z, int sizeX, int sizeZ, double scaleX, double scaleZ, double unused) {
        return generateNoise3D(buffer, x, 10, z, sizeX, 1, sizeZ, scaleX, 1.0D, scaleZ);
    }

    public double[] generateNoise2D(double[] buffer, int x, int z, int sizeX, int sizeZ, double scaleX, double scaleZ, double unused) {
        return generateNoise(buffer, x, z, sizeX, sizeZ, scaleX, scaleZ, unused);
    }
}
