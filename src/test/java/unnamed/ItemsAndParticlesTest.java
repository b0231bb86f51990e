package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Items from the game's item list and particles from the client's particle manager, made by first-commit classes. */
public class ItemsAndParticlesTest {
    @Test
    public void aBowlFoodUsedGivesBackItsBowl() {
        Main main = Main.start();
        ClientPlayerEntity player = main.game.player;
        main.game.playerController.sendUseItem(player, main.game.world, new ItemStack(Items.limitedStep));
        assertSame(Items.bowl, player.inventory.mainInventory[player.inventory.currentItem].getItem());
    }

    @Test
    public void pointAndVariantParticlesStandWhereAsked() {
        Main main = Main.start();
        main.game.world.spawnParticle("basic", 1.5D, 64.0D, 2.5D, 0.3D, 0.3D, 0.3D);
        main.game.world.spawnParticle("parameterized", 3.5D, 64.0D, 2.5D, 0.3D, 0.3D, 0.3D);
        assertEquals(1.5D, ((BasicLayer) main.game.effectRenderer.particles.get(0)).posX, 0.0D);
        assertEquals(3.5D, ((ParameterizedLayer) main.game.effectRenderer.particles.get(1)).posX, 0.0D);
    }
}
