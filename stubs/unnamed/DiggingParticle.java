// Stand-in for a block-breaking particle: keeps the block it shows.
package unnamed;

public class DiggingParticle extends Entity {
	public final Block block;

	public DiggingParticle(BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, Block block) {
		super(world, x, y, z, xSpeed, ySpeed, zSpeed);
		this.block = block;
	}

	/** Finishes setting up the particle and returns it. */
	public DiggingParticle build() {
		return this;
	}
}
