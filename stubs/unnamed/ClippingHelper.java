// Stand-in for the game's view-frustum base: the six planes, the matrices they come from, and a box test against the planes.
package unnamed;

public class ClippingHelper {
	public float[][] planes = new float[6][4];
	public float[] projection = new float[16];
	public float[] modelView = new float[16];
	public float[] clip = new float[16];

	public boolean isAABBInFrustum(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
		for (float[] p : this.planes) {
			double x = p[0] > 0 ? maxX : minX;
			double y = p[1] > 0 ? maxY : minY;
			double z = p[2] > 0 ? maxZ : minZ;
			if (p[0] * x + p[1] * y + p[2] * z + p[3] <= 0.0D) {
				return false;
			}
		}
		return true;
	}
}
