package unnamed;

public class NoFallModule extends Module {

	public NoFallModule() {
		super("NoFall", Category.Movement, false);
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
	public void onPlayerMove(PlayerMoveEvent event) {
		setSuffix("" + ModuleSettings.noFallMode + "");
	}
	
	@EventHandler
	private void applyNoFall(PacketSendEvent event) {
		if(ModuleSettings.noFallMode.equals("") && event.packet instanceof PlayerFlyingPacket) {
			// skip short falls
			if (mc.player.fallDistance < 2F || MovementUtil.getDistanceToGround() < 2.0)
				return;

			// otherwise, report the player as standing on the ground
			((PlayerFlyingPacket) event.packet).onGround = true;
		}
	}
}
