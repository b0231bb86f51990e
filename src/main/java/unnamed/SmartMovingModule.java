package unnamed;

public class SmartMovingModule extends Module {

	public SmartMovingModule() {
		super("SmartMoving", Category.Movement, false);
	}

	@Override
	public void onEnable() {
		eventBus.register(this);
	}

	@Override
	public void onDisable() {
		eventBus.unregister(this);
	}

	@EventHandler
	private void updateMotion(UpdateEvent event) {
		// The whole handler does nothing while SmartMovingSubmodule is enabled.
		if (Settings.get().getSubmodules().getModule(SmartMovingSubmodule.class).isEnabled())
			return;
		// Both arguments are the same call, so speed equals the base speed.
		double speed = Math.max(getBaseSpeed(), getBaseSpeed());
		// The move below goes along the yaw by sideMove and sideways by forwardMove, so sideMove
		// takes the forward input and forwardMove the strafe.
		float sideMove = mc.thePlayer.movementInput.moveForward;
		float forwardMove = mc.thePlayer.movementInput.moveStrafe;
		float yaw = mc.thePlayer.rotationYaw;

		if (sideMove == 0 && forwardMove == 0) {
			event.x = 0;
			event.z = 0;
		} else if (sideMove != 0) // moving forward or back
		{
			if (forwardMove >= 1) // moving left
			{
				// Forward plus strafe becomes one move turned 45 degrees toward the strafe side,
				// so the two speeds are not summed.
				yaw += (sideMove > 0 ? -45 : 45);
				forwardMove = 0;
			} else if (forwardMove <= -1) // moving right
			{
				yaw += (sideMove > 0 ? 45 : -45);
				forwardMove = 0;
			}

			// make sure it's only -1, 0 or 1
			if (sideMove > 0)
				sideMove = 1;
			else if (sideMove < 0)
				sideMove = -1;
		}
		// Example: yaw 0 (facing +z), forward 1, strafe 0 gives x = speed * cos(90°) = 0 and z =
		// speed * sin(90°) = speed.
		double motionX =
			sideMove * speed * Math.cos(Math.toRadians(yaw + 90)) + forwardMove
				* speed * Math.sin(Math.toRadians(yaw + 90));
		double motionZ =
			sideMove * speed * Math.sin(Math.toRadians(yaw + 90)) - forwardMove
				* speed * Math.cos(Math.toRadians(yaw + 90));
		event.x = motionX;
		event.z = motionZ;
		((LocalPlayer) mc.thePlayer).sprintingSpeedBoost = .6f;
		if ((sideMove == 0) && (forwardMove == 0)) {
			event.x = 0;
			event.z = 0;
		}
	}

	public static void applyMotion(UpdateEvent event, double speedMultiplier) {
		// Here the multiplier acts as a floor: the larger of it and the base speed is used.
		double speed = Math.max(getBaseSpeed(), speedMultiplier);
		// As in updateMotion, sideMove takes the forward input and forwardMove the strafe.
		float sideMove = Wrapper.mc.thePlayer.movementInput.moveForward;
		float forwardMove = Wrapper.mc.thePlayer.movementInput.moveStrafe;
		float yaw = Wrapper.mc.thePlayer.rotationYaw;

		if (sideMove == 0 && forwardMove == 0) {
			event.x = 0;
			event.z = 0;
		} else if (sideMove != 0) // moving forward or back
		{
			if (forwardMove >= 1) // moving left
			{
				yaw += (sideMove > 0 ? -45 : 45);
				forwardMove = 0;
			} else if (forwardMove <= -1) // moving right
			{
				yaw += (sideMove > 0 ? 45 : -45);
				forwardMove = 0;
			}

			// make sure it's only -1, 0 or 1
			if (sideMove > 0)
				sideMove = 1;
			else if (sideMove < 0)
				sideMove = -1;
		}
		double motionX =
				sideMove * speed * Math.cos(Math.toRadians(yaw + 90)) + forwardMove
						* speed * Math.sin(Math.toRadians(yaw + 90));
		double motionZ =
				sideMove * speed * Math.sin(Math.toRadians(yaw + 90)) - forwardMove
						* speed * Math.cos(Math.toRadians(yaw + 90));
		event.x = motionX;
		event.z = motionZ;
		((LocalPlayer) Wrapper.mc.thePlayer).sprintingSpeedBoost = .6f;
		if ((sideMove == 0) && (forwardMove == 0)) {
			event.x = 0;
			event.z = 0;
		}
	}

	public static double getBaseSpeed() {
		// With Speed amplifier 0 this becomes 0.2873 * 1.2 ≈ 0.3448, and with amplifier 1, 0.2873
		// * 1.4 ≈ 0.4022. In water the 0.1 base is scaled the same way.
		double baseSpeed = 0.2873D;

		if (Entities.isPlayerInWater())
			baseSpeed = 0.1D;

		if (Wrapper.mc.thePlayer.isPotionActive(Enchantment.speed)) {
			int amplifier =
				Wrapper.mc.thePlayer.getActivePotionEffect(Enchantment.speed)
					.getAmplifier();
			baseSpeed *= 1.0D + 0.2D * (amplifier + 1);
		}

		return baseSpeed;
	}
}
