/*
 * Toggled module that, while enabled, doubles the X and Z motion of the local player's entity on
 * every update event and leaves Y motion unchanged. onEnable registers it on the event bus and
 * onDisable unregisters it, so onMovement is only called in between.
 */
package unnamed;

public class AirJumpModule extends Module {

    public AirJumpModule() {
        super("AirJump", Category.Movement, false);
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        eventBus.unregister(this);
    }

    @EventTarget
    public void onMovement(UpdateEvent event) {
        if (event.entity instanceof PlayerState) {
            PlayerState player = (PlayerState) (event.entity);
            // Only the entity that the world resolves to mc.player by ID is changed; other player
            // entities pass through untouched.
            if (mc.world.getEntityById(player.getEntityId()) == mc.player) {
                player.motionX *= 2;
                player.motionY *= 1;
                player.motionZ *= 2;
            }
        }
    }

}
