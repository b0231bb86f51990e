// Stand-in for the rotation of a block-model element: origin, axis, angle in degrees, and whether to rescale.
package unnamed;

import javax.vecmath.Vector3f;

public class BlockPartRotation {
	public final Vector3f origin;
	public final Axis axis;
	public final float angle;
	public final boolean rescale;

	public BlockPartRotation(Vector3f origin, Axis axis, float angle, boolean rescale) {
		this.origin = origin;
		this.axis = axis;
		this.angle = angle;
		this.rescale = rescale;
	}
}
