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
        game.runTick();
        assertTrue(sent(UseEntityPacket.class).isEmpty());

        Minecraft.gameSettings.keyBindAttack.setPressed(true);
        Thread.sleep(150L);
        game.runTick();
        UseEntityPacket attack = (UseEntityPacket) last(sent(UseEntityPacket.class));
        assertEquals(target.getEntityId(), attack.getEntityId());
        assertEquals(UseAction.ATTACK, attack.getAction());
    }
}
