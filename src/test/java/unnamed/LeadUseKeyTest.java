package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The use key on a mob with a lead in hand: the mob's own interact leashes it to the player and uses up one lead, and lets it go on the next use. */
public class LeadUseKeyTest extends ModuleTestBase {
    @Test
    public void theUseKeyWithALeadLeashesTheMobToThePlayer() {
        Sheep sheep = new Sheep(game.world);
        sheep.setEntityId(41);
        sheep.setPosition(2.5D, 70.0D, 0.5D);
        game.world.spawnEntityInWorld(sheep);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.lead, 2);
        game.objectMouseOver = new MovingObjectPosition(sheep);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertSame(player, sheep.getLeashHolder());
        assertEquals(1, player.inventory.getCurrentItem().stackSize);
        // the use key again on his leashed mob lets it go, and no second lead is used
        game.releaseKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        game.runTick();
        game.objectMouseOver = new MovingObjectPosition(sheep);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertFalse(sheep.isLeashed());
        assertEquals(1, player.inventory.getCurrentItem().stackSize);
        // a bow on the mob, which takes no bow, is used in the air
        game.releaseKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.itemBow, 2);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertEquals(1, player.inventory.getCurrentItem().stackSize);
        // a spectator's use with a lead is sent, but the mob takes no lead from him
        game.releaseKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        main.connection.receivePacket(new ChangeGameStatePacket(3, 3.0F));
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.lead, 2);
        int uses = sent(UseEntityPacket.class).size();
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertEquals(uses + 2, sent(UseEntityPacket.class).size());
        assertFalse(sheep.isLeashed());
        assertEquals(2, player.inventory.getCurrentItem().stackSize);
    }
}
