// Stand-in for a named shader uniform of up to sixteen floats: it keeps the values set (no GL context, so nothing is uploaded).
package unnamed;

import javax.vecmath.Matrix4f;

public class Matrix4fBase {
	protected final String name;
	protected final int size;
	protected final int type;
	protected final Object owner;
	protected final float[] values = new float[16];

	public Matrix4fBase(String name, int size, int type, Object owner) {
		this.name = name;
		this.size = size;
		this.type = type;
		this.owner = owner;
	}

	public void set(float v0) {
		this.values[0] = v0;
	}

	public void set(float v0, float v1) {
		this.values[0] = v0;
		this.values[1] = v1;
	}

	public void set(float v0, float v1, float v2) {
		this.values[0] = v0;
		this.values[1] = v1;
		this.values[2] = v2;
	}

	public void set(float v0, float v1, float v2, float v3) {
		this.values[0] = v0;
		this.values[1] = v1;
		this.values[2] = v2;
		this.values[3] = v3;
	}

	/** Sets three values of the row given (0 to 3). */
	public void setRow(float row, float v0, float v1, float v2) {
		int start = (int) row * 4;
		this.values[start] = v0;
		this.values[start + 1] = v1;
		this.values[start + 2] = v2;
	}

	public void set(int v0, int v1, int v2, int v3) {
		this.set((float) v0, (float) v1, (float) v2, (float) v3);
	}

	public void set(float[] data) {
		System.arraycopy(data, 0, this.values, 0, Math.min(data.length, this.values.length));
	}

	public void set(float m00, float m01, float m02, float m03, float m10, float m11, float m12, float m13, float m20, float m21, float m22, float m23, float m30, float m31, float m32, float m33) {
		this.set(new float[] {m00, m01, m02, m03, m10, m11, m12, m13, m20, m21, m22, m23, m30, m31, m32, m33});
	}

	public void set(Matrix4f matrix) {
		for (int row = 0; row < 4; ++row) {
			for (int col = 0; col < 4; ++col) {
				this.values[row * 4 + col] = matrix.getElement(row, col);
			}
		}
	}
}
