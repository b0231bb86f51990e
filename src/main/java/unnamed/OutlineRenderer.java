package unnamed;

import org.lwjgl.opengl.GL11;

/** Draws box outlines with GL, and sets up and restores the GL state for drawing name tags. */
public class OutlineRenderer {

    /** The twelve edges of the box, in the current colour. */
    public static void drawBoundingBox(BoundingBox b, float lineWidth) {
        GL11.glLineWidth(lineWidth);
        GL11.glBegin(GL11.GL_LINES);
        double[][] corners = {
            {b.minX, b.minY, b.minZ}, {b.maxX, b.minY, b.minZ}, {b.maxX, b.minY, b.maxZ}, {b.minX, b.minY, b.maxZ},
            {b.minX, b.maxY, b.minZ}, {b.maxX, b.maxY, b.minZ}, {b.maxX, b.maxY, b.maxZ}, {b.minX, b.maxY, b.maxZ}};
        int[][] edges = {{0, 1}, {1, 2}, {2, 3}, {3, 0}, {4, 5}, {5, 6}, {6, 7}, {7, 4}, {0, 4}, {1, 5}, {2, 6}, {3, 7}};
        for (int[] edge : edges) {
            GL11.glVertex3d(corners[edge[0]][0], corners[edge[0]][1], corners[edge[0]][2]);
            GL11.glVertex3d(corners[edge[1]][0], corners[edge[1]][1], corners[edge[1]][2]);
        }
        GL11.glEnd();
    }

    /** Drawing over the world: no lighting or depth test, blending on. */
    public static void setupRenderState() {
        GL11.glPushAttrib(GL11.GL_ENABLE_BIT);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
    }

    public static void restoreRenderState() {
        GL11.glPopAttrib();
    }
}
