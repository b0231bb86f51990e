// Stand-in for the hook that prepares a layer's buffer before it is finished; it does nothing here.
package unnamed;

public class VertexBuffers {
	public static void prepare(BufferBuilder buffer) {
	}
}
