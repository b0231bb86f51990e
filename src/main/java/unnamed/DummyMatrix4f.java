/*
 * Matrix whose setters all do nothing, so every value written through it is dropped and the matrix
 * keeps whatever state the superclass constructor gave it. It can stand wherever a Matrix4fBase is
 * expected when writes should have no effect.
 */
package unnamed;

import javax.vecmath.Matrix4f;

public class DummyMatrix4f extends Matrix4fBase
{
    private static final String classId = "CL_00001039";

    /**
     * Passes fixed arguments to the superclass, including a null last argument.
     */
    public DummyMatrix4f() {
        super("dummy", 4, 1, null);
    }

    @Override
    public void set(final float scale) {
    }

    @Override
    public void set(final float width, final float height) {
    }

    @Override
    public void set(final float width, final float height, final float depth) {
    }

    @Override
    public void set(final float x, final float y, final float z, final float quaternion) {
    }

    @Override
    public void setRow(final float row, final float value1, final float value2, final float value3) {
    }

    @Override
    public void set(final int color, final int lightmapUv, final int overlayUv, final int normalUv) {
    }

    @Override
    public void set(final float[] data) {
    }

    @Override
    public void set(final float m00, final float m01, final float m02, final float m03, final float m10, final float m11, final float m12, final float m13, final float m20, final float m21, final float m22, final float m23, final float m30, final float m31, final float m32, final float m33) {
    }

    @Override
    public void set(final Matrix4f matrix) {
    }
}
