package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SmartMovingTest extends ModuleTestBase {
    @Test
    public void setsTheMotionToTheBaseSpeedInTheDirectionOfTheInput() {
        main.type(".t SmartMoving");
        player.rotationYaw = 0.0F;
        player.movementInput.moveForward = 1.0F;
        UpdateEvent event = EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        // yaw 0 faces +z: forward goes along +z, a left strafe along +x
        assertEquals(0.0D, event.x, 1e-9);
        assertEquals(0.2873D, event.z, 1e-9);
        assertEquals(0.6F, player.sprintingSpeedBoost, 1e-6F);

        player.movementInput.moveForward = 0.0F;
        player.movementInput.moveStrafe = 1.0F;
        event = EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(0.2873D, event.x, 1e-9);
        assertEquals(0.0D, event.z, 1e-9);

        // forward or back with a strafe: one move at the base speed turned 45 degrees, not the two summed
        player.movementInput.moveForward = 1.0F;
        event = EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(0.2873D * Math.sqrt(0.5D), event.x, 1e-9);
        assertEquals(0.2873D * Math.sqrt(0.5D), event.z, 1e-9);
        player.movementInput.moveForward = -1.0F;
        event = EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(0.2873D * Math.sqrt(0.5D), event.x, 1e-9);
        assertEquals(-0.2873D * Math.sqrt(0.5D), event.z, 1e-9);

        // applyMotion moves the same way: forward along +z, forward with a right strafe turned toward -x
        player.movementInput.moveForward = 1.0F;
        player.movementInput.moveStrafe = 0.0F;
        SmartMovingModule.applyMotion(event, 0.0D);
        assertEquals(0.0D, event.x, 1e-9);
        assertEquals(0.2873D, event.z, 1e-9);
        player.movementInput.moveStrafe = -1.0F;
        SmartMovingModule.applyMotion(event, 0.0D);
        assertEquals(-0.2873D * Math.sqrt(0.5D), event.x, 1e-9);
        assertEquals(0.2873D * Math.sqrt(0.5D), event.z, 1e-9);
        player.movementInput.moveForward = 0.0F;

        player.movementInput.moveStrafe = 0.0F;
        player.motionX = 0.3D;
        event = EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(0.0D, event.x, 1e-9);

        // the speed effect the server gives the player (amplifier 1) makes the base speed 1.4 times as much
        main.connection.receivePacket(new EntityEffectPacket(player.getEntityId(), new PotionEffect(Potion.moveSpeed.getId(), 200, 1)));
        player.movementInput.moveForward = 1.0F;
        event = EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(0.2873D * 1.4D, event.z, 1e-9);

        // the server takes the effect off again: the base speed is back
        main.connection.receivePacket(new RemoveEntityEffectPacket(player.getEntityId(), new PotionEffect(Potion.moveSpeed.getId(), 0)));
        event = EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(0.2873D, event.z, 1e-9);

        // in water the base speed is 0.1
        player.inWater = true;
        event = EventManager.post(new UpdateEvent(70.0D, 0.0F, 0.0F, false));
        assertEquals(0.1D, event.z, 1e-9);
    }
}
