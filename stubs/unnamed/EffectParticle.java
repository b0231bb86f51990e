// Stand-in for an effect particle drawn with its own texture: keeps the texture manager it is given and its alpha.
package unnamed;

public class EffectParticle extends Entity {
	public final TextureManager textureManager;

	public EffectParticle(BaseLevel world, double x, double y, double z, double motionX, double motionY, double motionZ, TextureManager textureManager) {
		super(world, x, y, z, motionX, motionY, motionZ);
		this.textureManager = textureManager;
	}

	public void setAlpha(float alpha) {
		this.particleAlpha = alpha;
	}
}
