package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The movement keys move the local player; a double forward tap or the sprint key sprints while fed, and using an item slows the input. */
public class MovementKeysTest extends ModuleTestBase {
    @Test
    public void keysMoveTheLocalPlayerDoubleTapSprintsAndUsingAnItemSlows() {
        player.onGround = true;
        player.getFoodStats().setFoodLevel(20);
        game.pressKey(17);
        game.runTick();
        assertEquals(1.0F, player.moveForward, 0.0F);
        // it walks on the tick the key goes down
        assertTrue(player.posZ > 0.5D);
        assertFalse(player.isSprinting());
        game.releaseKey(17);
        game.runTick();
        // the local player moves itself in the client world by the input it took: yaw 0 walks towards +z
        assertTrue(player.posZ > 0.5D);
        assertEquals(0.0F, player.moveForward, 0.0F);
        game.pressKey(17);
        game.runTick();
        assertTrue(player.isSprinting());
        assertEquals(1, sent(EntityActionPacket.class).size());
        // with food at 6 or less sprinting stops and the sprint key cannot start it; fed, the held key starts it
        player.getFoodStats().setFoodLevel(6);
        game.runTick();
        assertFalse(player.isSprinting());
        game.pressKey(29);
        game.runTick();
        assertFalse(player.isSprinting());
        player.getFoodStats().setFoodLevel(20);
        game.runTick();
        assertTrue(player.isSprinting());

        game.pressKey(30);
        game.runTick();
        assertEquals(1.0F, player.moveStrafing, 0.0F);
        player.setItemInUse(new ItemStack(Items.arrow));
        game.runTick();
        assertEquals(0.2F, player.moveForward, 1e-6F);
        assertFalse(player.isSprinting());
    }
}
