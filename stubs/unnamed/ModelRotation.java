// Stand-in name for a block-model element rotation, as the element keeps it; it is a BlockPartRotation.
package unnamed;

import javax.vecmath.Vector3f;

public class ModelRotation extends BlockPartRotation {
	public ModelRotation(Vector3f origin, Axis axis, float angle, boolean rescale) {
		super(origin, axis, angle, rescale);
	}
}
