// Stand-in for a whole-model rotation; only the unrotated one is used, so it maps every face and corner to itself.
// It is the first-commit MatrixProvider (a 4x4 transform mapping directions and per-direction indices), under the names
// the face bakery calls.
package unnamed;

import javax.vecmath.Matrix4d;
import javax.vecmath.Matrix4f;

public enum FaceRotation implements MatrixProvider {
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

	@Override
	public Matrix4f getMatrix() {
		return new Matrix4f(getMatrixData());
	}

	@Override
	public Direction transform(Direction facing) {
		return remapDirection(facing);
	}

	@Override
	public int transformIndex(Direction facing, int index) {
		return remapLight(facing, index);
	}
}
