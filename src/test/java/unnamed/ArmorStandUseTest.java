package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The use key on an armour stand: the stand takes the click at its point, so no plain interaction follows. */
public class ArmorStandUseTest extends ModuleTestBase {
    @Test
    public void theStandTakesTheClickAtItsPoint() {
        ArmorStandEntity stand = new ArmorStandEntity(game.world, 2.5D, 70.0D, 0.5D);
        game.world.spawnEntityInWorld(stand);
        game.objectMouseOver = new MovingObjectPosition(stand);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertEquals(1, sent(UseEntityPacket.class).size());
        assertEquals(UseAction.INTERACT_AT, ((UseEntityPacket) sent(UseEntityPacket.class).get(0)).getAction());
    }
}
