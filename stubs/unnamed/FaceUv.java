// Stand-in name for a face's rotated texture coordinates; it is a RotatedUVs.
package unnamed;

public class FaceUv extends RotatedUVs {
	public FaceUv(float[] uvs, int rotation) {
		super(uvs, rotation);
	}
}
