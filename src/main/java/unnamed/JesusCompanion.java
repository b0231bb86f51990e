package unnamed;

public class JesusCompanion extends Module {
    private Stopwatch cooldown = new Stopwatch();

    public JesusCompanion() {
        super("Jesus", Category.Movement, false);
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
    private void applyBoost(UpdateEvent event) {
        if (mc.player != null &&
                Minecraft.isPlayerInGame() &&
                mc.player.canPassThrough(BlockProperties.flagsLitCollidable) &&
                !mc.player.isFlying()) {
            if (this.cooldown.hasElapsed(50.0)) {
                mc.player.motionY = 0.01;
                this.cooldown.reset();
            }

            mc.player.motionY = 0.05;
            mc.player.moveSpeed *= 1.12f;
        }
    }
}
