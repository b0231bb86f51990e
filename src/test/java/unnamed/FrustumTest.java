package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Boxes tested against the view frustum built from the render matrices. */
public class FrustumTest {
    @Test
    public void boxesInsideAndOutsideTheView() {
        // Identity projection and view: the clip box is -1..1 on each axis, looking down -z.
        float[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        System.arraycopy(identity, 0, RenderInfo.projectionMatrix, 0, 16);
        System.arraycopy(identity, 0, RenderInfo.modelViewMatrix, 0, 16);
        RenderInfo.viewVector[0] = 0.0F;
        RenderInfo.viewVector[1] = 0.0F;
        RenderInfo.viewVector[2] = -1.0F;
        ClippingHelper frustum = Frustum.getInstance();

        assertTrue(frustum.isAABBInFrustum(-0.5, -0.5, -0.5, 0.5, 0.5, 0.5));
        // Partly inside counts as inside.
        assertTrue(frustum.isAABBInFrustum(0.5, 0.5, 0.5, 3.0, 3.0, 3.0));
        assertFalse(frustum.isAABBInFrustum(2.0, -0.5, -0.5, 3.0, 0.5, 0.5));
        assertFalse(frustum.isAABBInFrustum(-0.5, -3.0, -0.5, 0.5, -2.0, 0.5));
        assertFalse(frustum.isAABBInFrustum(-0.5, -0.5, 2.0, 0.5, 0.5, 3.0));
        // The plane facing away from the view direction is dropped, so the far side is open.
        assertTrue(frustum.isAABBInFrustum(-0.5, -0.5, -9.0, 0.5, 0.5, -8.0));

        // The view matrix moves the world by -5 on x (camera at x = 5); the projection is identity.
        RenderInfo.modelViewMatrix[12] = -5.0F;
        frustum = Frustum.getInstance();

        assertTrue(frustum.isAABBInFrustum(4.5, -0.5, -0.5, 5.5, 0.5, 0.5));
        assertFalse(frustum.isAABBInFrustum(-0.5, -0.5, -0.5, 0.5, 0.5, 0.5));

        // The view turned to look down -x: the view's x is the world's -z and its z the world's x.
        float[] turned = {0, 0, 1, 0, 0, 1, 0, 0, -1, 0, 0, 0, 0, 0, 0, 1};
        System.arraycopy(turned, 0, RenderInfo.modelViewMatrix, 0, 16);
        RenderInfo.viewVector[0] = -1.0F;
        RenderInfo.viewVector[2] = 0.0F;
        frustum = Frustum.getInstance();

        assertTrue(frustum.isAABBInFrustum(-9.0, -0.5, -0.5, -8.0, 0.5, 0.5));
        assertFalse(frustum.isAABBInFrustum(2.0, -0.5, -0.5, 3.0, 0.5, 0.5));
        assertFalse(frustum.isAABBInFrustum(-0.5, -0.5, 2.0, 0.5, 0.5, 3.0));
        assertFalse(frustum.isAABBInFrustum(-0.5, -0.5, -3.0, 0.5, 0.5, -2.0));
        assertFalse(frustum.isAABBInFrustum(-0.5, 2.0, -0.5, 0.5, 3.0, 0.5));

        // The view turned to look straight down: the view's y is the world's -z and its z the world's y.
        float[] down = {1, 0, 0, 0, 0, 0, 1, 0, 0, -1, 0, 0, 0, 0, 0, 1};
        System.arraycopy(down, 0, RenderInfo.modelViewMatrix, 0, 16);
        RenderInfo.viewVector[0] = 0.0F;
        RenderInfo.viewVector[1] = -1.0F;
        frustum = Frustum.getInstance();

        assertTrue(frustum.isAABBInFrustum(-0.5, -9.0, -0.5, 0.5, -8.0, 0.5));
        assertFalse(frustum.isAABBInFrustum(-0.5, 2.0, -0.5, 0.5, 3.0, 0.5));
        assertFalse(frustum.isAABBInFrustum(-0.5, -0.5, 2.0, 0.5, 0.5, 3.0));
        assertFalse(frustum.isAABBInFrustum(-0.5, -0.5, -3.0, 0.5, 0.5, -2.0));
    }

    @Test
    public void aSlantedViewAddsPlanesAlongItsEdges() {
        // Identity matrices, the view vector between +x and -z: the planes x <= 1 and z >= -1 are
        // dropped, and where each meets a kept one (z <= 1, x >= -1) an edge plane along the view is added.
        float[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        System.arraycopy(identity, 0, RenderInfo.projectionMatrix, 0, 16);
        System.arraycopy(identity, 0, RenderInfo.modelViewMatrix, 0, 16);
        RenderInfo.viewVector[0] = (float) Math.sqrt(0.5);
        RenderInfo.viewVector[1] = 0.0F;
        RenderInfo.viewVector[2] = -(float) Math.sqrt(0.5);
        ClippingHelper frustum = Frustum.getInstance();

        // Along the view the box is kept; beside it, left or right of the slanted band, it is not.
        assertTrue(frustum.isAABBInFrustum(4.5, -0.5, -5.5, 5.5, 0.5, -4.5));
        assertFalse(frustum.isAABBInFrustum(4.5, -0.5, -0.5, 5.5, 0.5, 0.5));
        assertFalse(frustum.isAABBInFrustum(-0.5, -0.5, -5.5, 0.5, 0.5, -4.5));
    }
}
