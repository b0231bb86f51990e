// Stand-in for the comparator that orders quads (by start index in a float buffer) farthest first from a point, using each quad's vertex centroid.
package unnamed;

import java.nio.FloatBuffer;
import java.util.Comparator;

public class QuadDistanceComparator implements Comparator<Integer> {
	private final FloatBuffer buffer;
	private final float x;
	private final float y;
	private final float z;
	private final int stride;

	public QuadDistanceComparator(FloatBuffer buffer, float x, float y, float z, int stride) {
		this.buffer = buffer;
		this.x = x;
		this.y = y;
		this.z = z;
		this.stride = stride;
	}

	private float distanceSq(int start) {
		float cx = 0.0F;
		float cy = 0.0F;
		float cz = 0.0F;
		for (int v = 0; v < 4; ++v) {
			int i = start + v * this.stride;
			cx += this.buffer.get(i);
			cy += this.buffer.get(i + 1);
			cz += this.buffer.get(i + 2);
		}
		cx = cx / 4.0F - this.x;
		cy = cy / 4.0F - this.y;
		cz = cz / 4.0F - this.z;
		return cx * cx + cy * cy + cz * cz;
	}

	@Override
	public int compare(Integer a, Integer b) {
		return Float.compare(this.distanceSq(b.intValue()), this.distanceSq(a.intValue()));
	}
}
