// Stand-in for the shader pipeline's per-block vertex state; without shaders there is nothing to push or restore.
package unnamed;

public class VertexState {
	public static void pushState(BlockState state, BlockPos pos, WorldView world, BufferBuilder buffer) {
	}

	public static void restoreState(BufferBuilder buffer) {
	}
}
