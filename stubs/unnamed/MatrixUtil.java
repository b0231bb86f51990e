// Stand-in for the 4x4 matrix helper: result = a * b for column-major float[16] matrices.
package unnamed;

public class MatrixUtil {
	public static void multiply(float[] result, float[] a, float[] b) {
		for (int col = 0; col < 4; ++col) {
			for (int row = 0; row < 4; ++row) {
				float sum = 0.0F;
				for (int k = 0; k < 4; ++k) {
					sum += a[col * 4 + k] * b[k * 4 + row];
				}
				result[col * 4 + row] = sum;
			}
		}
	}
}
