// Stand-in name for a block-model element rotation; it is a BlockPartRotation.
package unnamed;

import javax.vecmath.Vector3f;

public class PartRotation extends BlockPartRotation {
	public PartRotation(Vector3f origin, Axis axis, float angle, boolean rescale) {
		super(origin, axis, angle, rescale);
	}
}
