/*
 * Static helpers for immediate-mode drawing: entity boxes in world space and 2D rectangles,
 * borders and gradients, plus colour blending and GL state setup. Colours are packed ARGB ints
 * split into 0..1 floats. Geometry goes into the shared buffer from SizedBufferHolder, and each
 * batch is submitted by a measure call before the next begin. The outline path runs drawOutline,
 * then interpolate, drawLine and drawBox. The 2D helpers build on drawRect and drawGradientRect
 * and leave blending on and texturing off.
 */
package unnamed;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public final class RenderUtil {
    /**
     * Dead entities draw nothing. Each axis is interpolated between the last-tick and current
     * position, minus the render origin, which gives camera-relative coordinates.
     */
    public static void drawOutline(final LivingEntity entity, final float partialTicks, final int lineWidth, final int hexColor) {
        if (!entity.isAlive()) {
            return;
        }
        drawLine(entity, interpolate(entity.lastTickPosX, entity.posX, partialTicks, EntityRenderDispatcher.renderPosX), interpolate(entity.lastTickPosY, entity.posY, partialTicks, EntityRenderDispatcher.renderPosY), interpolate(entity.lastTickPosZ, entity.posZ, partialTicks, EntityRenderDispatcher.renderPosZ), lineWidth, hexColor);
    }

    public static void drawLine(final Entity2 entity, double x, double y, double z, int width, int hexColor) {
        GlStateManager.pushMatrix();
        GL11.glLineWidth(1.0f);
        final BoundingBox box = entity.getEntityBoundingBox();
        // The box moves from the entity's world position to the given relative point: with minX
        // 9.7, posX 10 and x 2.5, the new minX is 2.2.
        final BoundingBox bb = new BoundingBox(box.minX - entity.posX + x, box.minY - entity.posY + y, box.minZ - entity.posZ + z, box.maxX - entity.posX + x, box.maxY - entity.posY + y, box.maxZ - entity.posZ + z);
        // A width of zero skips both the filled box and the outline, leaving only the matrix push
        // and pop.
        if (width != 0) {
            GlStateManager.enableDepthTest();
            drawBox(bb, hexColor, true);
            GlStateManager.disableLighting();
            OutlineRenderer.drawBoundingBox(bb, width);
        }
        GlStateManager.popMatrix();
    }

    public static void drawBox(final BoundingBox bb, final int hexColor, final boolean update) {
        GlStateManager.pushMatrix();
        // For 0x80FF0000 this gives a 0.502, r 1, g 0, b 0. The colour is applied only when update
        // is true; otherwise the current GL colour is kept.
        final float a = (hexColor >> 24 & 0xFF) / 255.0f;
        final float r = (hexColor >> 16 & 0xFF) / 255.0f;
        final float g = (hexColor >> 8 & 0xFF) / 255.0f;
        final float b = (hexColor & 0xFF) / 255.0f;
        final BufferBuilder wr = SizedBufferHolder.getSharedInstance().getBuffer();
        if (update) {
            GlStateManager.setColor(r, g, b, a);
        }
        // Six batches of eight vertices each are built, and each batch is submitted by measure
        // before the next begin reuses the buffer.
        wr.begin(7);
        wr.endVertex(bb.minX, bb.minY, bb.minZ);
        wr.endVertex(bb.minX, bb.maxY, bb.minZ);
        wr.endVertex(bb.maxX, bb.minY, bb.minZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.minZ);
        wr.endVertex(bb.maxX, bb.minY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.minX, bb.minY, bb.maxZ);
        wr.endVertex(bb.minX, bb.maxY, bb.maxZ);
        SizedBufferHolder.getSharedInstance().measure();
        wr.begin(7);
        wr.endVertex(bb.maxX, bb.maxY, bb.minZ);
        wr.endVertex(bb.maxX, bb.minY, bb.minZ);
        wr.endVertex(bb.minX, bb.maxY, bb.minZ);
        wr.endVertex(bb.minX, bb.minY, bb.minZ);
        wr.endVertex(bb.minX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.minX, bb.minY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.minY, bb.maxZ);
        SizedBufferHolder.getSharedInstance().measure();
        wr.begin(7);
        wr.endVertex(bb.minX, bb.maxY, bb.minZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.minZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.minX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.minX, bb.maxY, bb.minZ);
        wr.endVertex(bb.minX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.minZ);
        SizedBufferHolder.getSharedInstance().measure();
        wr.begin(7);
        wr.endVertex(bb.minX, bb.minY, bb.minZ);
        wr.endVertex(bb.maxX, bb.minY, bb.minZ);
        wr.endVertex(bb.maxX, bb.minY, bb.maxZ);
        wr.endVertex(bb.minX, bb.minY, bb.maxZ);
        wr.endVertex(bb.minX, bb.minY, bb.minZ);
        wr.endVertex(bb.minX, bb.minY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.minY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.minY, bb.minZ);
        SizedBufferHolder.getSharedInstance().measure();
        wr.begin(7);
        wr.endVertex(bb.minX, bb.minY, bb.minZ);
        wr.endVertex(bb.minX, bb.maxY, bb.minZ);
        wr.endVertex(bb.minX, bb.minY, bb.maxZ);
        wr.endVertex(bb.minX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.minY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.minY, bb.minZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.minZ);
        SizedBufferHolder.getSharedInstance().measure();
        wr.begin(7);
        wr.endVertex(bb.minX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.minX, bb.minY, bb.maxZ);
        wr.endVertex(bb.minX, bb.maxY, bb.minZ);
        wr.endVertex(bb.minX, bb.minY, bb.minZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.minZ);
        wr.endVertex(bb.maxX, bb.minY, bb.minZ);
        wr.endVertex(bb.maxX, bb.maxY, bb.maxZ);
        wr.endVertex(bb.maxX, bb.minY, bb.maxZ);
        SizedBufferHolder.getSharedInstance().measure();
        // Depth writes are left enabled on return.
        GlStateManager.depthMask(true);
        GlStateManager.popMatrix();
    }

    public static void drawRect(double x, double y, double x2, double y2, final int color) {
        // After these swaps x >= x2 and y >= y2, so corners may be passed in either order: (4, 0,
        // 10, 6) becomes x 10, x2 4, y 6, y2 0.
        if (x < x2) {
            final double i = x;
            x = x2;
            x2 = i;
        }
        if (y < y2) {
            final double j = y;
            y = y2;
            y2 = j;
        }
        final float a = (color >> 24 & 0xFF) / 255.0f;
        final float r = (color >> 16 & 0xFF) / 255.0f;
        final float g = (color >> 8 & 0xFF) / 255.0f;
        final float b = (color & 0xFF) / 255.0f;
        final BufferBuilder wr = SizedBufferHolder.getSharedInstance().getBuffer();
        // Blending is on while this quad is drawn and stays on afterwards. Texturing is
        // left disabled.
        GlStateManager.enableBlend();
        GlStateManager.disableTexture2D();
        GlStateManager.blendFuncSeparate(770, 771, 1, 0);
        GlStateManager.setColor(r, g, b, a);
        wr.beginQuads();
        wr.endVertex(x, y2, 0.0);
        wr.endVertex(x2, y2, 0.0);
        wr.endVertex(x2, y, 0.0);
        wr.endVertex(x, y, 0.0);
        SizedBufferHolder.getSharedInstance().measure();
        // Alpha test is left disabled when this returns.
        GlStateManager.disableAlphaTest();
        GlStateManager.enableBlend();
    }

    public static void drawBorderedRect(final double x, final double y, final double x2, final double y2, final double l, final int col1, final int col2, final BorderSide sides) {
        // The fill is inset by l on every side, and the border strips wrap it. Top and bottom span
        // only x + l to x2 - l, while left and right run the full height, so each corner is
        // covered once.
        drawRect(x + l, y + l, x2 - l, y2 - l, col1);
        // Each check leaves out only the strip whose side equals sides; a value matching none of
        // the four draws every strip, and a null sides throws on equals.
        if (!sides.equals(BorderSide.Top)) {
            drawRect(x + l, y, x2 - l, y + l, col2);
        }
        if (!sides.equals(BorderSide.Left)) {
            drawRect(x, y, x + l, y2, col2);
        }
        if (!sides.equals(BorderSide.Right)) {
            drawRect(x2 - l, y, x2, y2, col2);
        }
        if (!sides.equals(BorderSide.Bottom)) {
            drawRect(x + l, y2 - l, x2 - l, y2, col2);
        }
    }

    public static void drawRoundedRect(final double x, final double y, final double x2, final double y2, final double round, final int color1, final int color2) {
        // This uses the same layout as drawBorderedRect with all four strips; the corners stay
        // square, and round only sets the strip width.
        drawRect(x + round, y + round, x2 - round, y2 - round, color1);
        drawRect(x + round, y, x2 - round, y + round, color2);
        drawRect(x, y, x + round, y2, color2);
        drawRect(x2 - round, y, x2, y2, color2);
        drawRect(x + round, y2 - round, x2 - round, y2, color2);
    }

    /**
     * colors needs at least four entries, and only the first four are used: [0] at (x2, y), [1] at
     * (x, y), [2] at (x, y2), [3] at (x2, y2). A shorter array throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void drawGradientRect(final double x, final double y, final double x2, final double y2, final int[] colors) {
        final float[] r = new float[colors.length];
        final float[] g = new float[colors.length];
        final float[] b = new float[colors.length];
        final float[] a = new float[colors.length];
        for (int i = 0; i < colors.length; ++i) {
            r[i] = (colors[i] >> 16 & 0xFF) / 255.0f;
            g[i] = (colors[i] >> 8 & 0xFF) / 255.0f;
            b[i] = (colors[i] & 0xFF) / 255.0f;
            a[i] = (colors[i] >> 24 & 0xFF) / 255.0f;
        }
        GlStateManager.disableTexture2D();
        GlStateManager.enableBlend();
        GlStateManager.disableAlphaTest();
        GlHelper.blendFuncSeparate(770, 771, 1, 0);
        GlStateManager.blendFunc(770, 771);
        GlStateManager.shadeModel(7425);
        final BufferBuilder wr = SizedBufferHolder.getSharedInstance().getBuffer();
        wr.beginQuads();
        wr.setColorRgbaFloat(r[0], g[0], b[0], a[0]);
        wr.endVertex(x2, y, 0.0);
        wr.setColorRgbaFloat(r[1], g[1], b[1], a[1]);
        wr.endVertex(x, y, 0.0);
        wr.setColorRgbaFloat(r[2], g[2], b[2], a[2]);
        wr.endVertex(x, y2, 0.0);
        wr.setColorRgbaFloat(r[3], g[3], b[3], a[3]);
        wr.endVertex(x2, y2, 0.0);
        SizedBufferHolder.getSharedInstance().measure();
        GlStateManager.shadeModel(7424);
        // On return, blending is on, alpha test is off and texturing is off.
        GlStateManager.enableBlend();
        GlStateManager.enableAlphaTest();
        GlStateManager.disableAlphaTest();
    }

    public static void drawGradientBorder(final double x, final double y, final double x2, final double y2, final int[] colors, final double lineWidth) {
        // Top and bottom strips alternate one pair of colours: the top gets colors[1] on its left
        // edge and colors[0] on its right, and the bottom gets colors[3] left and colors[2] right.
        // The side strips reuse the whole array.
        drawGradientRect(x, y, x2, y + lineWidth, new int[] { colors[0], colors[1], colors[0], colors[1] });
        drawGradientRect(x, y2 - lineWidth, x2, y2, new int[] { colors[2], colors[3], colors[2], colors[3] });
        drawGradientRect(x, y + lineWidth, x + lineWidth, y2 - lineWidth, colors);
        drawGradientRect(x2 - lineWidth, y + lineWidth, x2, y2 - lineWidth, colors);
    }

    public static void drawGradientFrame(final double x, final double y, final double x2, final double y2, final int[] fillColors, final int[] frameColors, final double lineWidth) {
        // The border is drawn first, then the fill inset by lineWidth, so the two meet edge to
        // edge without overlapping.
        drawGradientBorder(x, y, x2, y2, frameColors, lineWidth);
        drawGradientRect(x + lineWidth, y + lineWidth, x2 - lineWidth, y2 - lineWidth, fillColors);
    }

    /**
     * ratio weights color1 and 1 - ratio weights color2: with ratio 0.25, reds 200 and 100 give 50
     * + 75 = 125. Input alpha is ignored, and the result is opaque.
     */
    public static int blendColors(final int color1, final int color2, final float ratio) {
        final Color color3 = new Color(color1);
        final Color color4 = new Color(color2);
        final float ratio2 = 1.0f - ratio;
        final float red = color3.getRed() * ratio + color4.getRed() * ratio2;
        final float green = color3.getGreen() * ratio + color4.getGreen() * ratio2;
        final float blue = color3.getBlue() * ratio + color4.getBlue() * ratio2;
        Color color5;
        try {
            // Color's float constructor rejects components outside 0..1, which a ratio outside
            // that range can produce; such a failure falls back to white (0xFFFFFF).
            color5 = new Color(red / 255.0f, green / 255.0f, blue / 255.0f);
        }
        catch (Exception e) {
            color5 = new Color(16777215);
        }
        return color5.getRGB();
    }

    public static void setupRenderState() {
        // Sets a fixed group of GL capabilities, the depth mask, the culled face and two hints to
        // set values, regardless of what earlier drawing left behind.
        GL11.glEnable(3553);
        GL11.glEnable(2929);
        GL11.glDisable(3042);
        GL11.glEnable(3008);
        GL11.glDepthMask(true);
        GL11.glCullFace(1029);
        GL11.glDisable(2848);
        GL11.glHint(3154, 4352);
        GL11.glHint(3155, 4352);
    }

    public static double interpolate(final double old, final double current, final float scale, final double offset) {
        // With old 10, current 12, scale 0.25 and offset 5, the result is 10 + 0.5 - 5 = 5.5. A
        // scale of 0 gives the last-tick position minus the offset.
        return old + (current - old) * scale - offset;
    }
}
