package unnamed;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

/** Draws the boxes and cylinders the ESP modules put around entities and chests, with GL. */
public class ShapeRenderer {

    /** A box of the given half width and height standing centred on x, z at y: filled, then outlined. */
    public static void drawCenteredBoxFilledAndOutline(double x, double y, double z, double halfWidth, double height,
            float red, float green, float blue, float alpha,
            float lineRed, float lineGreen, float lineBlue, float lineAlpha, float lineWidth) {
        drawFilledOutline(new BoundingBox(x - halfWidth, y, z - halfWidth, x + halfWidth, y + height, z + halfWidth),
                red, green, blue, alpha, lineRed, lineGreen, lineBlue, lineAlpha, lineWidth);
    }

    /** A one-block box with its corner at x, y, z: filled, then outlined. */
    public static void drawBoxFilledOutline(double x, double y, double z, float red, float green, float blue, float alpha,
            float lineRed, float lineGreen, float lineBlue, float lineAlpha, float lineWidth) {
        drawFilledOutline(new BoundingBox(x, y, z, x + 1.0D, y + 1.0D, z + 1.0D),
                red, green, blue, alpha, lineRed, lineGreen, lineBlue, lineAlpha, lineWidth);
    }

    /** An outlined cylinder around the entity, in the colour given as 0xAARRGGBB (alpha 0 means opaque). */
    public static void drawEntityCylinder(Entity2 entity, int color) {
        double x = entity.posX - EntityRenderDispatcher.renderPosX;
        double y = entity.posY - EntityRenderDispatcher.renderPosY;
        double z = entity.posZ - EntityRenderDispatcher.renderPosZ;
        double radius = entity.width / 2.0D + 0.1D;
        int alpha = color >>> 24 == 0 ? 255 : color >>> 24;
        begin(1.5F);
        GL11.glColor4f((color >> 16 & 0xFF) / 255.0F, (color >> 8 & 0xFF) / 255.0F, (color & 0xFF) / 255.0F, alpha / 255.0F);
        for (double top : new double[] {0.0D, entity.height + 0.1D}) {
            GL11.glBegin(GL11.GL_LINE_LOOP);
            for (int i = 0; i < 24; i++) {
                double angle = Math.PI * 2.0D * i / 24.0D;
                GL11.glVertex3d(x + Math.cos(angle) * radius, y + top, z + Math.sin(angle) * radius);
            }
            GL11.glEnd();
        }
        end();
    }

    // The colour setting is the mod's own ColorUtils, so these
    // two hand on to it instead of repeating its arithmetic.
    private static final ColorUtils COLORS = new ColorUtils();

    /** Sets the GL colour from 0xAARRGGBB, through ColorUtils (which reads alpha as n/256). */
    public static void setColorRgba(int color) {
        COLORS.setGlColorFromArgb(color);
    }

    public static void setColor(Color color) {
        COLORS.setGlColor(color);
    }

    private static void drawFilledOutline(BoundingBox box, float red, float green, float blue, float alpha,
            float lineRed, float lineGreen, float lineBlue, float lineAlpha, float lineWidth) {
        begin(lineWidth);
        GL11.glColor4f(red, green, blue, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        for (double[] v : faces(box)) {
            GL11.glVertex3d(v[0], v[1], v[2]);
        }
        GL11.glEnd();
        GL11.glColor4f(lineRed, lineGreen, lineBlue, lineAlpha);
        OutlineRenderer.drawBoundingBox(box, lineWidth);
        end();
    }

    /** The corners of the six faces of the box, four to a face. */
    static double[][] faces(BoundingBox b) {
        return new double[][] {
            {b.minX, b.minY, b.minZ}, {b.maxX, b.minY, b.minZ}, {b.maxX, b.minY, b.maxZ}, {b.minX, b.minY, b.maxZ},
            {b.minX, b.maxY, b.minZ}, {b.minX, b.maxY, b.maxZ}, {b.maxX, b.maxY, b.maxZ}, {b.maxX, b.maxY, b.minZ},
            {b.minX, b.minY, b.minZ}, {b.minX, b.maxY, b.minZ}, {b.maxX, b.maxY, b.minZ}, {b.maxX, b.minY, b.minZ},
            {b.minX, b.minY, b.maxZ}, {b.maxX, b.minY, b.maxZ}, {b.maxX, b.maxY, b.maxZ}, {b.minX, b.maxY, b.maxZ},
            {b.minX, b.minY, b.minZ}, {b.minX, b.minY, b.maxZ}, {b.minX, b.maxY, b.maxZ}, {b.minX, b.maxY, b.minZ},
            {b.maxX, b.minY, b.minZ}, {b.maxX, b.maxY, b.minZ}, {b.maxX, b.maxY, b.maxZ}, {b.maxX, b.minY, b.maxZ}};
    }

    private static void begin(float lineWidth) {
        GL11.glPushMatrix();
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_DEPTH_TEST);
        GL11.glDepthMask(false);
        GL11.glLineWidth(lineWidth);
    }

    private static void end() {
        GL11.glDepthMask(true);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
    }
}
