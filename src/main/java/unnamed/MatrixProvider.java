/*
 * Contract for supplying a 4x4 matrix and remapping directions and per-direction indices.
 */
package unnamed;

import javax.vecmath.Matrix4f;

public interface MatrixProvider {
    Matrix4f getMatrix();
    Direction transform(Direction facing);
    int transformIndex(Direction facing, int index);
}
