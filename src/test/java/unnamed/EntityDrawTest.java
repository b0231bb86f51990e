package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Drawing an entity: from the program's dispatcher through its renderer to the GL calls (no GL library here). */
public class EntityDrawTest {
    private static List<String> frames(Throwable error) {
        List<String> names = new ArrayList<String>();
        for (StackTraceElement frame : error.getStackTrace()) {
            names.add(frame.getClassName() + "." + frame.getMethodName());
        }
        return names;
    }

    @Test
    public void drawingReachesGl() {
        Main main = Main.start();
        EntityRenderDispatcher dispatcher = main.game.renderManager;
        IronGolemEntity golem = new IronGolemEntity(main.game.world);
        golem.setPosition(3.0D, 70.0D, 3.0D);
        try {
            dispatcher.renderEntityAt(golem, 1.0F, false);
            fail("drawing reaches GL");
        } catch (ReportedException report) {
            // The renderer's error is wrapped in the dispatcher's crash report.
            Throwable cause = report.getCause();
            while (cause instanceof ReportedException) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof LinkageError);
            List<String> path = frames(cause);
            assertTrue(path.toString(), path.indexOf("unnamed.LivingRenderer3.doRenderLiving") < path.indexOf("unnamed.EntityRenderDispatcher.renderEntityAt"));
            assertTrue(path.get(path.indexOf("unnamed.LivingRenderer3.doRenderLiving") - 1).startsWith("unnamed.GlStateManager."));
        }

        // The renderer's model step, which doRenderLiving takes next: the golem's model is posed
        // (head turned 57.3 degrees = 1 radian) and its parts drawn.
        IronGolemRenderer renderer = (IronGolemRenderer) dispatcher.getEntityRenderer(golem);
        renderer.renderModel(golem, 0.0F, 0.0F, 0.0F, 57.295776F, 0.0F, 0.0625F);
        assertEquals(1.0F, ((BipedModel) renderer.getMainModel()).head.rotateAngleY, 1e-6F);
    }
}
