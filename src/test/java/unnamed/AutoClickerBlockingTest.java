package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class AutoClickerBlockingTest extends ModuleTestBase {
    @Test
    public void releasesABlockingSwordBeforeEachClickAndWaitsBetweenClicks() throws Exception {
        LivingEntity target = mob(41, 2.5D, 0.5D);
        game.objectMouseOver = new MovingObjectPosition(target);
        ItemStack sword = new ItemStack(new ItemSword() {
            public EnumAction getItemUseAction(ItemStack stack) { return EnumAction.BLOCK; }
        });
        player.inventory.mainInventory[player.inventory.currentItem] = sword;
        main.type(".t AutoClicker");
        player.setItemInUse(sword);
        Minecraft.gameSettings.keyBindAttack.setPressed(true);
        main.connection.sentPackets.clear();
        Thread.sleep(150L);
        long click = System.currentTimeMillis();
        game.runTick();
        PlayerDiggingPacket release = (PlayerDiggingPacket) sent(PlayerDiggingPacket.class).get(0);
        assertEquals(EntityActionType.RELEASE_USE_ITEM, release.getAction());
        // one click a tick, as each of the tick's events comes sooner than the next click's delay (unless the machine is very slow)
        if (System.currentTimeMillis() - click < 76L) {
            assertEquals(1, sent(UseEntityPacket.class).size());
        }
        assertTrue(main.connection.sentPackets.indexOf(release) < main.connection.sentPackets.indexOf(sent(UseEntityPacket.class).get(0)));
        assertFalse(player.isBlocking());

        // a click waits at least 76 ms after the last one (checked when the next tick comes sooner, as it does unless
        // the machine is very slow)
        game.runTick();
        if (System.currentTimeMillis() - click < 76L) {
            assertEquals(1, sent(UseEntityPacket.class).size());
        }
    }
}
