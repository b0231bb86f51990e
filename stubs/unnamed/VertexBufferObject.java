// Stand-in for the vertex buffer object helper; there is no GL context, so setting up pointers does nothing.
package unnamed;

public class VertexBufferObject {
	public static void setupPointers() {
	}
}
