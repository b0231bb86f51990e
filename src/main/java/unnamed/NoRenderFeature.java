/*
 * Module that, while enabled, is registered on the event bus and removes each projectile entity
 * from the client world on every update event.
 */
package unnamed;

public class NoRenderFeature extends Module {

    public NoRenderFeature() {
        super("NoRender", Category.Render, false);
    }

    @Override
    public void onEnable() {
        eventBus.register(this);
    }

    @Override
    public void onDisable() {
        // Unregistering stops removeProjectiles from being called once the module is off.
        eventBus.unregister(this);
    }

    @EventHandler
    public void removeProjectiles(UpdateEvent event) {
        for (Object entity : mc.world.entities) {
            if (entity instanceof ProjectileEntity) {
                ProjectileEntity projectile = (ProjectileEntity) entity;
                mc.world.removeEntity(projectile);
            }
        }
    }
}
