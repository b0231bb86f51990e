package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** A bow held drawn: the player's ticks count the draw, which narrows the view until it is let go. */
public class BowDrawTest extends ModuleTestBase {
    @Test
    public void eachTickOfTheDrawNarrowsTheView() {
        float plain = player.getFovMultiplier();
        ItemStack bow = new ItemStack(Items.bow);
        player.inventory.mainInventory[player.inventory.currentItem] = bow;
        player.setItemInUse(bow);
        Minecraft.gameSettings.keyBindUseItem.setPressed(true);
        for (int i = 0; i < 10; i++) {
            game.runTick();
        }
        // 10 draw ticks: (10 / 20)^2 = 0.25, so the view is 1 - 0.25 * 0.15 of the plain one
        assertEquals(plain * 0.9625F, player.getFovMultiplier(), 1.0E-5F);
        // let go, the bow shoots and the draw is gone
        game.releaseKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        game.runTick();
        assertEquals(0, player.getItemInUseCount());
    }
}
