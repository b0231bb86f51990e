// Stand-in for a face's texture coordinates (minU, minV, maxU, maxV in 0..16) and its rotation in degrees, read per corner.
// It is the Shape the first-commit face (SettingEntry) keeps its coordinates as.
package unnamed;

public class RotatedUVs extends Shape {
	public float[] uvs;
	public final int rotation;

	public RotatedUVs(float[] uvs, int rotation) {
		this.uvs = uvs;
		this.rotation = rotation;
	}

	public void setUvs(float[] uvs) {
		if (this.uvs == null) {
			this.uvs = uvs;
		}
	}

	private int rotatedIndex(int index) {
		return (index + this.rotation / 90) % 4;
	}

	/** U of corner index (0..3, counting round the face), after rotation. */
	public float getMinU(int index) {
		int i = this.rotatedIndex(index);
		return i != 0 && i != 1 ? this.uvs[2] : this.uvs[0];
	}

	/** V of corner index (0..3, counting round the face), after rotation. */
	public float getMinV(int index) {
		int i = this.rotatedIndex(index);
		return i != 0 && i != 3 ? this.uvs[3] : this.uvs[1];
	}

	public int inverseRotateIndex(int index) {
		return (index + (4 - this.rotation / 90)) % 4;
	}
}
