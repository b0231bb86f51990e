package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NoRenderTest extends ModuleTestBase {
    @Test
    public void projectilesAreTakenOutOfTheWorld() {
        ProjectileEntity arrow = new ProjectileEntity(game.world);
        game.world.spawnEntityInWorld(arrow);
        LivingEntity cow = mob(41, 3.5D, 0.5D);
        game.runTick();
        assertTrue(game.world.loadedEntityList.contains(arrow));

        main.type(".t NoRender");
        game.runTick();
        assertFalse(game.world.loadedEntityList.contains(arrow));
        assertTrue(game.world.loadedEntityList.contains(cow));
        assertTrue(game.world.loadedEntityList.contains(player));
    }
}
