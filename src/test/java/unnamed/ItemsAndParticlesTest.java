package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Items from the game's item list and particles from the client's particle manager, made by first-commit classes. */
public class ItemsAndParticlesTest {
    @Test
    public void theSecondLogsItemNamesTheLaterTreeKinds() {
        Bootstrap.register();
        assertTrue(new ItemStack(Blocks.LOG2, 1, 1).getDisplayName().endsWith(".dark_oak"));
    }

    @Test
    public void aBowlFoodUsedGivesBackItsBowl() {
        Main main = Main.start();
        ClientPlayerEntity player = main.game.player;
        main.game.playerController.sendUseItem(player, main.game.world, new ItemStack(Items.limitedStep));
        assertSame(Items.bowl, player.inventory.mainInventory[player.inventory.currentItem].getItem());
    }
}
