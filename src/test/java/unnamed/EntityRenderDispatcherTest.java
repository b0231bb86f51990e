package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The dispatcher the program makes at start: one renderer per entity class, found by an entity's class. */
public class EntityRenderDispatcherTest {
    @Test
    public void eachEntityFindsItsRenderer() {
        Main main = Main.start();
        EntityRenderDispatcher dispatcher = main.game.renderManager;
        WorldClient world = main.game.world;

        // Every registered renderer is an entity renderer of this dispatcher (first-commit living
        // renderers included).
        for (Object renderer : dispatcher.getEntityRenderers().values()) {
            assertSame(dispatcher, ((EntityRenderer) renderer).getRenderManager());
        }
        assertTrue(dispatcher.getEntityRenderer(new Sheep(world)) instanceof SheepRenderer);
        assertTrue(dispatcher.getEntityRenderer(new IronGolemEntity(world)) instanceof IronGolemRenderer);

        // An unregistered class takes its nearest registered ancestor's renderer, which is then
        // kept under its own class; with none, the fallback of the base entity class.
        PigEntity pigKind = new PigEntity(world) { };
        EntityRenderer pigRenderer = dispatcher.getEntityRenderer(pigKind);
        assertSame(dispatcher.getEntityRenderers().get(PigEntity.class), pigRenderer);
        assertSame(pigRenderer, dispatcher.getEntityRenderers().get(pigKind.getClass()));
        assertTrue(dispatcher.getEntityRenderer(new LivingEntity(world)) instanceof DefaultEntityRenderer);

        // Players go by skin type, not by class.
        assertSame(dispatcher.getSkinRenderers().get(main.game.player.getSkinType()), dispatcher.getEntityRenderer(main.game.player));
    }
}
