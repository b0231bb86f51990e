package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Items from the game's item list, made by first-commit classes. */
public class ItemsAndParticlesTest {
    @Test
    public void aBowlFoodUsedGivesBackItsBowl() {
        Main main = Main.start();
        ClientPlayerEntity player = main.game.player;
        main.game.playerController.sendUseItem(player, main.game.world, new ItemStack(Items.limitedStep));
        assertSame(Items.bowl, player.inventory.mainInventory[player.inventory.currentItem].getItem());
    }
}
