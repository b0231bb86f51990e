package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AutoClickerTest extends ModuleTestBase {
    @Test
    public void attacksTheEntityUnderTheCursorWhileTheAttackKeyIsHeld() throws Exception {
        LivingEntity target = mob(41, 2.5D, 0.5D);
        game.objectMouseOver = new MovingObjectPosition(target);
        main.type(".t AutoClicker");
        Thread.sleep(150L);
        java.io.PrintStream err = System.err;
        java.io.ByteArrayOutputStream errors = new java.io.ByteArrayOutputStream();
        System.setErr(new java.io.PrintStream(errors, true));
        try {
            game.runTick();
        } finally {
            System.setErr(err);
        }
        assertEquals("", errors.toString());
        assertTrue(sent(UseEntityPacket.class).isEmpty());

        Minecraft.gameSettings.keyBindAttack.setPressed(true);
        Thread.sleep(150L);
        game.runTick();
        UseEntityPacket attack = (UseEntityPacket) last(sent(UseEntityPacket.class));
        assertEquals(target.getEntityId(), attack.getEntityId());
        assertEquals(UseAction.ATTACK, attack.getAction());

        // the cursor on a block: no entity to hit, so no attack is sent and nothing fails
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.5D, 0.5D), Direction.UP, new BlockPos(2, 70, 0));
        main.connection.sentPackets.clear();
        System.setErr(new java.io.PrintStream(errors, true));
        try {
            Thread.sleep(150L);
            game.runTick();
        } finally {
            System.setErr(err);
        }
        assertEquals("", errors.toString());
        assertTrue(sent(UseEntityPacket.class).isEmpty());
    }
}
