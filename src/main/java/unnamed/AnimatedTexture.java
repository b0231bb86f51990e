/*
 * Eases a fractional position toward the world's sun angle, or toward a random value outside the
 * overworld, and uploads the matching animation frame to its texture area whenever the chosen
 * index changes.
 */
package unnamed;

public class AnimatedTexture extends TextureFX {
	
	private static final String classId = "CL_00001070";
	private double frame;
	private double rotationSpeed;

	public AnimatedTexture(String name) {
		super(name);
	}

	@Override
	public void tick() {
		if (!frames.isEmpty()) {
			Minecraft minecraft = Minecraft.getInstance();
			double target = 0.0D;

			if ((minecraft.player != null) && (minecraft.world != null)) {
				target = minecraft.world.getSunAngle(1.0F);

				if (!minecraft.world.dimension.isOverworld()) {
					target = Math.random();
				}
			}

			// With a target of 0.9 and a frame of 0.1, the difference is 0.8, which the loops
			// below turn into -0.2, so the position moves the shorter way round the cycle.
			double delta = target - this.frame;

			// wrap the difference into [-0.5, 0.5)
			while (delta < -0.5D) {
				delta += 1.0D;
			}

			while (delta >= 0.5D) {
				delta -= 1.0D;
			}

			delta = MathHelper.clamp(delta, -1.0D, 1.0D);
			// Speed gains a tenth of the offset and then decays by 0.8 each tick, so the motion
			// overshoots less and settles on the target.
			this.rotationSpeed += delta * 0.1D;
			this.rotationSpeed *= 0.8D;
			this.frame += this.rotationSpeed;
			int frameIndex;

			// With frame 0.25 and 32 frames, (1.25*32)=40 and 40%32=8; the loop adds the size back
			// while the remainder is negative.
			for (frameIndex = (int) ((this.frame + 1.0D) * this.frames.size())
					% this.frames.size(); frameIndex < 0; frameIndex = (frameIndex
					+ this.frames.size())
					% this.frames.size()) {
				;
			}

			// Uploading only on a change skips the texture write on ticks that stay on the same
			// frame.
			if (frameIndex != this.currentFrame) {
				this.currentFrame = frameIndex;
				if (RenderConfig.useAlternateUpload()) {
					AlternateTextureUploader.uploadMipmaps(
							(int[][]) this.frames.get(this.currentFrame), this.width,
							this.height, this.x, this.y, false, false);
				} else {
					TextureUploader.uploadMipmaps(
							(int[][]) this.frames.get(this.currentFrame), this.width,
							this.height, this.x, this.y, false, false);
				}
			}
		}
	}
}
