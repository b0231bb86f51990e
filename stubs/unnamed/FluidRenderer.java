// Stand-in for the fluid renderer; there is no GL context, so it adds no geometry and reports nothing drawn.
package unnamed;

public class FluidRenderer {
	public boolean renderBlock(WorldView world, BlockState state, BlockPos pos, BufferBuilder buffer) {
		return false;
	}

	public void clearCache() {
	}
}
