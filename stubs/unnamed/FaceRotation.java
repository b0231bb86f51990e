// Stand-in for a whole-model rotation; only the unrotated one is used, so it maps every face and corner to itself.
package unnamed;

import javax.vecmath.Matrix4d;

public enum FaceRotation {
	X0_Y0;

	public Matrix4d getMatrixData() {
		Matrix4d matrix = new Matrix4d();
		matrix.setIdentity();
		return matrix;
	}

	public Direction remapDirection(Direction facing) {
		return facing;
	}

	public int remapLight(Direction facing, int index) {
		return index;
	}
}
