// Stand-in for one vertex position handed to the immediate-mode helper.
package unnamed;

public class Vertex {
	public final float x;
	public final float y;
	public final float z;

	public Vertex(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
}
