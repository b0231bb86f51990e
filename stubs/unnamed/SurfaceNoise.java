// Stand-in for the game's layered 2D noise: a sum of SimplexNoise octaves, each at half the
// frequency and twice the amplitude of the one before.
package unnamed;

import java.util.Arrays;
import java.util.Random;

public class SurfaceNoise extends NoiseBase {
    private final SimplexNoise[] octaves;

    public SurfaceNoise(Random random, int count) {
        this.octaves = new SimplexNoise[count];
        for (int i = 0; i < count; ++i) {
            this.octaves[i] = new SimplexNoise(random);
        }
    }

    public double noiseAt(double x, double z) {
        double sum = 0.0D;
        double frequency = 1.0D;
        for (int i = 0; i < this.octaves.length; ++i) {
            sum += this.octaves[i].noise(x * frequency, z * frequency) / frequency;
            frequency /= 2.0D;
        }
        return sum;
    }

    public double getValue(double x, double z) {
        return noiseAt(x, z);
    }

    /** Fills (or makes) a sizeX * sizeZ buffer with the summed noise over the region. */
    public double[] getRegion(double[] buffer, double x, double z, int sizeX, int sizeZ, double scaleX, double scaleZ, double amplitude) {
        if (buffer == null || buffer.length < sizeX * sizeZ) {
            buffer = new double[sizeX * sizeZ];
        } else {
            Arrays.fill(buffer, 0.0D);
        }
        double frequency = 1.0D;
        double weight = 1.0D;
        for (int i = 0; i < this.octaves.length; ++i) {
            this.octaves[i].populateNoise(buffer, x, z, sizeX, sizeZ, scaleX * frequency, scaleZ * frequency, amplitude * weight);
            frequency /= 2.0D;
            weight *= 2.0D;
        }
        return buffer;
    }
}
