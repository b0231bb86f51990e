/*
 * Runs once per tick for an inherited entity, easing its limb speed toward a target. When setDelay
 * has armed it, the tick pushes the entity forward by delay times its movement-speed attribute. On
 * the ground, a cooldown counts down; when it runs out, the owner's hook is reeled and a splash
 * plays if a fish is biting. Each setDelay call arms exactly one moving tick.
 */
package unnamed;

class TimedSoundTicker extends TickerBase {

	final FishingPlayer ownerHandle;

	private FishingPlayer owner;
	private float targetSpeed;
	private boolean fastMode;
	private int cooldown;

	private static final String classTag = "CL_00002199";

	public TimedSoundTicker(FishingPlayer ownerIn) {
		super(ownerIn);
		this.ownerHandle = ownerIn;
		this.owner = ownerHandle;
	}

	public void configure(float speedIn, boolean worldState) {
		this.targetSpeed = speedIn;
		this.fastMode = worldState;
	}

	public void setDelay(double delayIn) {
		this.delay = delayIn;
		this.started = true;
	}

	@Override
	public void updateTick() {
		entity.limbSpeed = approach(entity.limbSpeed, targetSpeed, 30);
		// All three limb-speed fields hold the same value after this tick.
		entity.prevLimbSpeed = entity.limbSpeed;
		entity.renderLimbSpeed = entity.limbSpeed;
		if (!started) {
			entity.setMoveSpeed(0);
		} else {
			// Clearing the flag means the next tick stops the entity unless setDelay is called
			// again.
			started = false;
			if (entity.onGround) {
				double speed = entity.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getValue();
				entity.setForwardSpeed((float) (delay * speed));
				// Post-decrement tests the old value, so a cooldown of 2 fires on the third
				// grounded tick (2, 1, 0).
				if (cooldown-- <= 0) {
					cooldown = owner.getRandomBiteTime();
					if (fastMode) {
						// Integer division, e.g. 100 becomes 33.
						cooldown /= 3;
					}
					owner.getFishHook().reel();
					if (owner.isFishBiting()) {
						// Pitch is ((a - b) * 0.2 + 1) * 0.8 for two random floats, roughly 0.64
						// to 0.96.
						owner.playSound(owner.getSplashSound(), owner.getSplashVolume(),
								((owner.getRNG().nextFloat() - owner.getRNG().nextFloat()) * 0.2F + 1.0F) * 0.8F);
					}
				} else {
					// While cooling down, progress resets and forward speed is zeroed, overriding
					// the speed set just above.
					owner.reelProgress = owner.biteProgress = 0.0F;
					entity.setForwardSpeed(0.0f);
				}
			} else {
				double speed = entity.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getValue();
				entity.setForwardSpeed((float) (delay * speed));
			}
		}
	}

}
