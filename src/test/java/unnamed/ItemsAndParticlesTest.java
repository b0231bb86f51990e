package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** Items from the game's item list, made by first-commit classes. */
public class ItemsAndParticlesTest {
    @Test
    public void aBowlFoodUsedGivesBackItsBowl() {
        Main main = Main.start();
        ClientPlayerEntity player = main.game.player;
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.limitedStep);
        main.game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertSame(Items.limitedStep, player.inventory.mainInventory[player.inventory.currentItem].getItem());
        for (int tick = 0; tick < ItemFood.EAT_TICKS; ++tick) main.type("");
        assertSame(Items.bowl, player.inventory.mainInventory[player.inventory.currentItem].getItem());
    }
}
