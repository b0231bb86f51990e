/*
 * A small falling particle whose colour, light and end depend on whether its variant equals
 * BlockProperties.flagsLitCollidable. That variant is blue, takes its light from the world and
 * turns into a WATER_SPLASH particle on landing. Any other variant is red, uses fixed brightness,
 * fades in colour and stays on the ground. The constructor sets colour, texture, size, gravity and
 * two counters, and onUpdate runs once per tick. In onUpdate, lifetime switches the particle from
 * a damped hang to free fall, and ageLimit bounds how long it lives.
 */
package unnamed;

public class SplashParticleEntity extends Entity
	{
		private BlockProperties variant;
		private int lifetime;
		private static final String CLASS_ID = "CL_00000901";
		
		protected SplashParticleEntity(BaseLevel world, double x, double y, double z, BlockProperties var)
			{
				super(world, x, y, z, 0.0D, 0.0D, 0.0D);
				this.motionZ = this.motionY = this.motionX = 0.0D;
				
				if (var == BlockProperties.flagsLitCollidable)
					{
						this.particleRed = 0.0F;
						this.particleGreen = 0.0F;
						this.particleBlue = 1.0F;
					}
				else
					{
						this.particleRed = 1.0F;
						this.particleGreen = 0.0F;
						this.particleBlue = 0.0F;
					}
				this.setParticleTextureIndex(113);
				this.setSize(0.01F, 0.01F);
				this.particleGravity = 0.06F;
				this.variant = var;
				this.lifetime = 40;
				// Math.random() lies in [0, 1), so the divisor lies in [0.2, 1.0) and ageLimit
				// falls between 64 and 320 ticks; a draw of 0 gives 64 / 0.2 = 320.
				this.ageLimit = (int)(64.0D / (Math.random() * 0.8D + 0.2D));
				this.motionZ = this.motionY = this.motionX = 0.0D;
			}
		
		@Override
		public int getBrightnessForRender(float brightness)
			{
				// The non-matching variant returns the constant 257 instead of the world's light
				// at its position.
				return this.variant == BlockProperties.flagsLitCollidable ? super.getBrightnessForRender(brightness) : 257;
			}
		@Override
		public float getBrightness(float brightness)
			{
				return this.variant == BlockProperties.flagsLitCollidable ? super.getBrightness(brightness) : 1.0F;
			}
		@Override
		public void onUpdate()
			{
				this.prevPosX = this.posX;
				this.prevPosY = this.posY;
				this.prevPosZ = this.posZ;
				
				if (this.variant == BlockProperties.flagsLitCollidable)
					{
						this.particleRed = 0.2F;
						this.particleGreen = 0.3F;
						this.particleBlue = 1.0F;
					}
				else
					{
						this.particleRed = 1.0F;
						// Float division with lifetime starting at 40 gives green 16/16 = 1.0 and
						// blue 4/8 = 0.5 at first. At lifetime 20 they drop to 16/36 ≈ 0.44 and
						// 4/28 ≈ 0.14. The divisors only grow as lifetime falls, so they never
						// reach zero.
						this.particleGreen = 16.0F / (40 - this.lifetime + 16);
						this.particleBlue = 4.0F / (40 - this.lifetime + 8);
					}
				this.motionY -= (double) this.particleGravity;
				
				// The post-decrement keeps this branch for the first 40 ticks. Damping the motion
				// by 0.02 there nearly cancels gravity, so the particle hangs until lifetime runs
				// out.
				if (this.lifetime-- > 0)
					{
						this.motionX *= 0.02D;
						this.motionY *= 0.02D;
						this.motionZ *= 0.02D;
						this.setParticleTextureIndex(113);
					}
				else this.setParticleTextureIndex(112);
				this.moveEntity(this.motionX, this.motionY, this.motionZ);
				this.motionX *= 0.9800000190734863D;
				this.motionY *= 0.9800000190734863D;
				this.motionZ *= 0.9800000190734863D;
				// This counts down in every tick, whatever the other checks do, so the particle
				// ends within ageLimit + 1 updates at most.
				if (this.ageLimit-- <= 0) this.setDead();
				if (this.onGround)
					{
						if (this.variant == BlockProperties.flagsLitCollidable)
							{
								this.setDead();
								this.worldObj.spawnParticle(ParticleType.WATER_SPLASH, this.posX, this.posY, this.posZ, 0.0D, 0.0D, 0.0D);
							}
						else this.setParticleTextureIndex(114);
						// Ground contact slows horizontal motion by a further 0.7 per tick on top
						// of the 0.98 drag.
						this.motionX *= 0.699999988079071D;
						this.motionZ *= 0.699999988079071D;
					}
				BlockPos pos = new BlockPos(this);
				BlockState state = this.worldObj.getBlockState(pos);
				BlockProperties blocprop = state.getBlock().getMaterial();
				// dies once it sinks below the surface of a liquid or into a solid block
				if (blocprop.isLiquid() || blocprop.isSolid())
					{
						double d0 = 0.0D;
						if (state.getBlock() instanceof LiquidBlock)
							{
								d0 = LiquidBlock.getFlowHeight(((Integer)state.getValue(LiquidBlock.LEVEL)).intValue());
							}
						// For water at a height where d0 is 0.2 and posY is 10.3, d1 is 10.8, so
						// the particle dies. Inside a solid block d0 is 0, which makes d1 =
						// floor(posY) + 1, and that is always above posY.
						double d1 = MathHelper3.floor(this.posY) + 1 - d0;
						if (this.posY < d1) this.setDead();
					}
			}
	}
