package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.lwjgl.input.Keyboard;

/** The inventory key opens the inventory, telling the server for its achievement (a saddled horse's on one); while a screen is open, keys go to it. */
public class InventoryKeyTest extends ModuleTestBase {
    @Test
    public void theInventoryKeyOpensTheInventoryAndTheOpenScreenTakesTheKeys() {
        int inventory = Minecraft.gameSettings.keyBindInventory.getKeyCode();
        game.pressKey(inventory);
        assertTrue(game.currentScreen instanceof InventoryScreen);
        assertEquals(ClientStatusAction.OPEN_INVENTORY_ACHIEVEMENT, ((ClientStatusPacket) last(sent(ClientStatusPacket.class))).getAction());
        // a bound module is not toggled while the screen has the keys, and Escape closes it
        Module noFall = modules.getModule(NoFallModule.class);
        noFall.setBindCode(Keyboard.KEY_N);
        game.pressKey(Keyboard.KEY_N);
        assertFalse(noFall.isEnabled());
        game.pressKey(Keyboard.KEY_ESCAPE);
        assertNull(game.currentScreen);

        player.ridingEntity = new AbstractHorse(game.world) {
            @Override
            public boolean isHorseJumping() {
                return true;
            }

            @Override
            public AgeableMob createChild(AgeableMob mate) {
                return null;
            }
        };
        int actions = sent(EntityActionPacket.class).size();
        game.pressKey(inventory);
        assertNull(game.currentScreen);
        assertEquals(actions + 1, sent(EntityActionPacket.class).size());
    }
}
