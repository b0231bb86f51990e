// Stand-in for a moving piston block as its renderer reads it: position, moved block, progress and offsets, and its flags.
package unnamed;

public interface RenderContext {
	BlockPos getPos();

	BlockState getBlockAccess();

	float getBrightness(float partialTicks);

	float getX(float partialTicks);

	float getY(float partialTicks);

	float getZ(float partialTicks);

	boolean isSneaking();

	boolean isRiding();
}
