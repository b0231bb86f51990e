package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Using a writable book through the player controller opens the book screen; another item does not. */
public class WritableBookTest extends ModuleTestBase {
    @Test
    public void usingAWritableBookOpensItForWriting() {
        game.playerController.sendUseItem(player, game.world, new ItemStack(Items.book));
        assertFalse(game.currentScreen instanceof BookScreen);
        game.playerController.sendUseItem(player, game.world, new ItemStack(Items.writableBook));
        assertTrue(game.currentScreen instanceof BookScreen);
    }
}
