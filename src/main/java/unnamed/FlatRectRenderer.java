/*
 * Immediate-mode drawing of flat 2D shapes. It draws solid and gradient rectangles from ARGB
 * colours, textured quads whose texture coordinates come from pixel positions or a sprite's UV
 * bounds, and strings through a font. Every quad is built in the buffer of the shared
 * SizedBufferHolder, with measure() called after the four vertices. The instance methods use the
 * zLevel field as depth, and the static ones use depth 0. Methods that switch off texturing or
 * switch on blending restore those states before they return.
 */
package unnamed;

public class FlatRectRenderer
{
    public static final ResourceLocation OPTIONS_BACKGROUND = new ResourceLocation("textures/gui/options_background.png");
    public static final ResourceLocation STATS_ICONS = new ResourceLocation("textures/gui/container/stats_icons.png");
    public static final ResourceLocation ICONS_TEXTURE = new ResourceLocation("textures/gui/icons.png");
    /**
     * Depth given to the vertices of the gradient and textured instance draws, so subclasses can
     * layer their quads.
     */
    protected float zLevel;
    private static final String classId = "CL_00000662";

    protected void drawHorizontalLine(int i, int i1, int i2, int i3)
    {
        // The ends are swapped so that i <= i1. The one-pixel-high rectangle then covers columns i
        // through i1, including both ends. For example, (5, 2, 10, c) becomes drawRect(2, 10, 6,
        // 11, c).
        if (i1 < i)
        {
            int i4 = i;
            i = i1;
            i1 = i4;
        }
        drawRect(i, i2, i1 + 1, i2 + 1, i3);
    }

    protected void drawVerticalLine(int i, int i1, int i2, int i3)
    {
        // The ends are swapped so that i1 <= i2. The rectangle spans y from i1 + 1 to i2, so it
        // covers the rows strictly between the two given ends.
        if (i2 < i1)
        {
            int i4 = i1;
            i1 = i2;
            i2 = i4;
        }
        drawRect(i, i1 + 1, i + 1, i2, i3);
    }

    public static void drawRect(int i, int i1, int i2, int i3, int i4)
    {
        // After both swaps, i is the larger x and i1 the larger y. The corners can therefore be
        // given in either order.
        if (i < i2)
        {
            int i5 = i;
            i = i2;
            i2 = i5;
        }
        if (i1 < i3)
        {
            int i5 = i1;
            i1 = i3;
            i3 = i5;
        }
        // i4 is an ARGB colour
        float f = (i4 >> 24 & 255) / 255.0F;
        // For example, 0x80FF0000 gives alpha 128/255 ≈ 0.50 and red 1.0, with green and blue at
        // 0.
        float f1 = (i4 >> 16 & 255) / 255.0F;
        float f2 = (i4 >> 8 & 255) / 255.0F;
        float f3 = (i4 & 255) / 255.0F;
        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();
        GlStateManager.enableBlend();
        // Texturing is off so the quad is filled only with the colour set below. It is switched
        // back on at the end because the textured draws here expect it on.
        GlStateManager.disableTexture2D();
        // 770/771 are the OpenGL SRC_ALPHA / ONE_MINUS_SRC_ALPHA factors, so the colour's alpha
        // blends it over what is already drawn. Alpha is written as ONE/ZERO.
        GlStateManager.blendFuncSeparate(770, 771, 1, 0);
        GlStateManager.setColor(f1, f2, f3, f);
        buffer.beginQuads();
        buffer.endVertex(i, i3, 0.0);
        buffer.endVertex(i2, i3, 0.0);
        buffer.endVertex(i2, i1, 0.0);
        buffer.endVertex(i, i1, 0.0);
        holder.measure();
        GlStateManager.enableTexture2D();
        GlStateManager.disableBlend();
    }

    protected void drawGradientRect(int i, int i1, int i2, int i3, int i4, int i5)
    {
        // i4 is the ARGB colour of the top edge (y = i1) and i5 the colour of the bottom edge (y =
        // i3). Unlike drawRect, the corners are not reordered here.
        float f = (i4 >> 24 & 255) / 255.0F;
        float f1 = (i4 >> 16 & 255) / 255.0F;
        float f2 = (i4 >> 8 & 255) / 255.0F;
        float f3 = (i4 & 255) / 255.0F;
        float f4 = (i5 >> 24 & 255) / 255.0F;
        float f5 = (i5 >> 16 & 255) / 255.0F;
        float f6 = (i5 >> 8 & 255) / 255.0F;
        float f7 = (i5 & 255) / 255.0F;
        GlStateManager.disableTexture2D();
        GlStateManager.enableBlend();
        // With alpha testing off, fragments whose alpha is near zero are still blended rather than
        // discarded.
        GlStateManager.disableAlphaTest();
        GlStateManager.blendFuncSeparate(770, 771, 1, 0);
        // 7425 is OpenGL SMOOTH shading, so colours are interpolated between the top and bottom
        // vertices. The line after the quad restores FLAT (7424).
        GlStateManager.shadeModel(7425);
        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();
        buffer.beginQuads();
        buffer.setColorRgbaFloat(f1, f2, f3, f);
        buffer.endVertex(i2, i1, zLevel);
        buffer.endVertex(i, i1, zLevel);
        buffer.setColorRgbaFloat(f5, f6, f7, f4);
        buffer.endVertex(i, i3, zLevel);
        buffer.endVertex(i2, i3, zLevel);
        holder.measure();
        GlStateManager.shadeModel(7424);
        GlStateManager.disableBlend();
        GlStateManager.enableAlphaTest();
        GlStateManager.enableTexture2D();
    }

    public void drawCenteredString(Gui font, String s, int i, int i1, int i2)
    {
        // x is the centre. Half the width, rounded down by integer division, is taken off, so a
        // 41-pixel string at x = 100 starts at 80.
        font.drawString(s, i - font.getStringWidth(s) / 2, i1, i2);
    }

    public void drawString(Gui font, String s, int i, int i1, int i2)
    {
        font.drawString(s, i, i1, i2);
    }

    public void drawTexturedModalRect(int i, int i1, int i2, int i3, int i4, int i5)
    {
        // 0.00390625 is 1/256, so i2 and i3 are pixel positions in a 256×256 texture. For example,
        // u = 16 with width 32 maps to 0.0625 through 0.1875.
        float f = 0.00390625F;
        float f1 = 0.00390625F;
        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();
        buffer.beginQuads();
        buffer.addVertex(i + 0, i1 + i5, zLevel, (i2 + 0) * f, (i3 + i5) * f1);
        buffer.addVertex(i + i4, i1 + i5, zLevel, (i2 + i4) * f, (i3 + i5) * f1);
        buffer.addVertex(i + i4, i1 + 0, zLevel, (i2 + i4) * f, (i3 + 0) * f1);
        buffer.addVertex(i + 0, i1 + 0, zLevel, (i2 + 0) * f, (i3 + 0) * f1);
        holder.measure();
    }

    public void drawTexturedModalRectF(float f, float f1, int i, int i1, int i2, int i3)
    {
        float f2 = 0.00390625F;
        float f3 = 0.00390625F;
        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();
        buffer.beginQuads();
        // This is the same as drawTexturedModalRect, but the screen position can be fractional.
        // The texture region is still given in whole pixels of a 256×256 texture.
        buffer.addVertex(f + 0.0F, f1 + i3, zLevel, (i + 0) * f2, (i1 + i3) * f3);
        buffer.addVertex(f + i2, f1 + i3, zLevel, (i + i2) * f2, (i1 + i3) * f3);
        buffer.addVertex(f + i2, f1 + 0.0F, zLevel, (i + i2) * f2, (i1 + 0) * f3);
        buffer.addVertex(f + 0.0F, f1 + 0.0F, zLevel, (i + 0) * f2, (i1 + 0) * f3);
        holder.measure();
    }

    public void drawSprite(int i, int i1, ModelResource sprite, int i2, int i3)
    {
        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();
        buffer.beginQuads();
        // The sprite's whole UV rectangle is stretched over the i2×i3 screen area, however large
        // the sprite is.
        buffer.addVertex(i + 0, i1 + i3, zLevel, sprite.getMinU(), sprite.getMaxV());
        buffer.addVertex(i + i2, i1 + i3, zLevel, sprite.getMaxU(), sprite.getMaxV());
        buffer.addVertex(i + i2, i1 + 0, zLevel, sprite.getMaxU(), sprite.getMinV());
        buffer.addVertex(i + 0, i1 + 0, zLevel, sprite.getMinU(), sprite.getMinV());
        holder.measure();
    }

    public static void drawScaledRect(int i, int i1, float f, float f1, int i2, int i3, float f2, float f3)
    {
        // f2 and f3 are the texture's pixel width and height, so texture coordinates are pixel
        // positions divided by them. For example, on a 64-wide texture, f = 16 and i2 = 16 give u
        // from 0.25 to 0.5.
        float f4 = 1.0F / f2;
        float f5 = 1.0F / f3;
        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();
        buffer.beginQuads();
        buffer.addVertex(i, i1 + i3, 0.0, f * f4, (f1 + i3) * f5);
        buffer.addVertex(i + i2, i1 + i3, 0.0, (f + i2) * f4, (f1 + i3) * f5);
        buffer.addVertex(i + i2, i1, 0.0, (f + i2) * f4, f1 * f5);
        buffer.addVertex(i, i1, 0.0, f * f4, f1 * f5);
        holder.measure();
    }

    public static void drawScaledCustomSizeRect(int i, int i1, float f, float f1, int i2, int i3, int i4, int i5, float f2, float f3)
    {
        // The i2×i3 texture region at (f, f1) is drawn into an i4×i5 screen area. When the sizes
        // differ, the region is scaled to fit.
        float f4 = 1.0F / f2;
        float f5 = 1.0F / f3;
        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();
        buffer.beginQuads();
        buffer.addVertex(i, i1 + i5, 0.0, f * f4, (f1 + i3) * f5);
        buffer.addVertex(i + i4, i1 + i5, 0.0, (f + i2) * f4, (f1 + i3) * f5);
        buffer.addVertex(i + i4, i1, 0.0, (f + i2) * f4, f1 * f5);
        buffer.addVertex(i, i1, 0.0, f * f4, f1 * f5);
        holder.measure();
    }
}
