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
        game.objectMouseOver.hitVec = new Vec3d(2.75D, 71.5D, 0.25D);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertEquals(1, sent(UseEntityPacket.class).size());
        assertEquals(UseAction.INTERACT_AT, ((UseEntityPacket) sent(UseEntityPacket.class).get(0)).getAction());
        // the point is sent as measured from the stand's feet
        Vector3d2 point = ((UseEntityPacket) sent(UseEntityPacket.class).get(0)).getHitVec();
        assertEquals(0.25D, point.xCoord, 1.0E-9D);
        assertEquals(1.5D, point.yCoord, 1.0E-9D);
        assertEquals(-0.25D, point.zCoord, 1.0E-9D);
        // a spectator's click is sent, but the stand does not take it, so the plain interaction follows
        main.connection.receivePacket(new ChangeGameStatePacket(3, 3.0F));
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertEquals(3, sent(UseEntityPacket.class).size());
        assertEquals(UseAction.INTERACT, ((UseEntityPacket) last(sent(UseEntityPacket.class))).getAction());
    }
}
