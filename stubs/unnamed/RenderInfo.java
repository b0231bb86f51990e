// Stand-in for the holder of the current render matrices and view vector that the frustum copies.
package unnamed;

public class RenderInfo {
	public static float[] projectionMatrix = new float[16];
	public static float[] modelViewMatrix = new float[16];
	public static float[] viewVector = new float[4];
}
