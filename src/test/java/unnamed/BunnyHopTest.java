package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** Speed's bhop on the ground: a first step at twice the base speed, then a jump that speeds it up 2.149 times. */
public class BunnyHopTest extends ModuleTestBase {
    @Test
    public void onTheGroundItStepsOutAtTwiceTheBaseSpeedThenJumpsFaster() {
        main.type(".t Speed");
        player.onGround = true;
        player.motionZ = 0.1D;
        player.rotationYaw = 0.0F;
        player.movementInput.moveForward = 1.0F;
        double step = 2 * 0.2873D - 0.01D;
        PreUpdateEvent event = EventManager.post(new PreUpdateEvent(player));
        assertEquals(step, event.z, 1e-9);
        assertEquals(0.0D, event.y, 1e-9);

        event = EventManager.post(new PreUpdateEvent(player));
        assertEquals(0.4D, event.y, 1e-9);
        assertEquals(step * 2.149D, event.z, 1e-9);

        // after a jump that went a block, the next step gives up 0.66 of its excess over the base speed
        player.lastTickPosX = player.posX;
        player.lastTickPosZ = player.posZ - 1.0D;
        EventManager.post(new MoveEvent(EventType.PRE));
        event = EventManager.post(new PreUpdateEvent(player));
        assertEquals(1.0D - 0.66D * (1.0D - 0.2873D), event.z, 1e-9);

        // landed 0.4 into a block, it lifts 0.31 and starts a new hop keeping all but 1/159 of the last distance
        player.posY = 70.4D;
        event = EventManager.post(new PreUpdateEvent(player));
        assertEquals(0.31D, event.y, 1e-9);
        assertEquals(1.0D - 1.0D / 159.0D, event.z, 1e-9);
        player.posY = 70.0D;
        assertEquals(0.4D, EventManager.post(new PreUpdateEvent(player)).y, 1e-9);

        // switched on again with a speed potion, it steps out at twice the raised base speed
        modules.getModule(SpeedModule.class).toggle();
        modules.getModule(SpeedModule.class).toggle();
        player.addPotionEffect(new PotionEffect(Potion.moveSpeed.id, 100, 1));
        event = EventManager.post(new PreUpdateEvent(player));
        assertEquals(2 * 0.2873D * 1.4D - 0.01D, event.z, 1e-9);
    }
}
