/*
 * Draws a painting entity as a grid of 16-pixel tiles, each a thin box with the art on its front
 * face. doRender translates, rotates and scales the matrix, then passes the art's size and texture
 * offset to addPaintingQuads. For each tile, addPaintingQuads first sets the lightmap from the
 * world light at the tile's centre through setLightmapBrightness, then emits the tile's six faces.
 * The Entity2 overloads cast the entity and forward to the EntityPainting versions.
 */
package unnamed;

public class PaintingRenderer extends EntityRenderer
{
    private static final ResourceLocation texture;
    private static final String CLASS_ID = "CL_00001018";

    public PaintingRenderer(EntityRenderDispatcher renderManager)
    {
        super(renderManager);
    }

    public void doRender(EntityPainting p_76965_1_, double p_76965_2_, double p_76965_4_, double p_76965_6_, float p_76965_8_, float p_76965_9_)
    {
        GlStateManager.pushMatrix();
        GlStateManager.translated(p_76965_2_, p_76965_4_, p_76965_6_);
        // Rotation about Y uses 180 minus the fifth argument and is applied before scaling, so the
        // translation stays in block units.
        GlStateManager.rotate(180.0F - p_76965_8_, 0.0F, 1.0F, 0.0F);
        GlStateManager.enableRescaleNormal();
        this.bindEntityTexture(p_76965_1_);
        EnumArt enumart = p_76965_1_.art;
        // 0.0625 is 1/16, so after this scale one unit is one pixel, matching the 16-pixel tiles
        // in addPaintingQuads.
        float f2 = 0.0625F;
        GlStateManager.scale(f2, f2, f2);
        this.addPaintingQuads(p_76965_1_, enumart.sizeX, enumart.sizeY, enumart.offsetX, enumart.offsetY);
        GlStateManager.disableRescaleNormal();
        GlStateManager.popMatrix();
        // Runs after popMatrix, so the base renderer sees the matrix as it was before this
        // painting's transforms.
        super.doRender(p_76965_1_, p_76965_2_, p_76965_4_, p_76965_6_, p_76965_8_, p_76965_9_);
    }

    protected ResourceLocation getEntityTexture(EntityPainting p_110775_1_)
    {
        return texture;
    }

    private void addPaintingQuads(EntityPainting p_77010_1_, int p_77010_2_, int p_77010_3_, int p_77010_4_, int p_77010_5_)
    {
        // Starting from minus half the width and height centres the grid on the entity origin; a
        // 32 by 16 painting spans x -16 to 16 and y -8 to 8.
        float f = -p_77010_2_ / 2.0F;
        float f1 = -p_77010_3_ / 2.0F;
        // Half the depth: the front face sits at z -0.5 and the back at +0.5, so each tile is one
        // pixel thick.
        float f2 = 0.5F;
        float f3 = 0.75F;
        float f4 = 0.8125F;
        float f5 = 0.0F;
        float f6 = 0.0625F;
        float f7 = 0.75F;
        float f8 = 0.8125F;
        float f9 = 0.001953125F;
        float f10 = 0.001953125F;
        float f11 = 0.7519531F;
        float f12 = 0.7519531F;
        float f13 = 0.0F;
        float f14 = 0.0625F;

        // Integer division draws only whole 16-pixel tiles, so a width below 16 draws nothing and
        // any remainder is dropped.
        for (int i1 = 0; i1 < p_77010_2_ / 16; ++i1)
        {
            for (int j1 = 0; j1 < p_77010_3_ / 16; ++j1)
            {
                float f15 = f + (i1 + 1) * 16;
                float f16 = f + i1 * 16;
                float f17 = f1 + (j1 + 1) * 16;
                float f18 = f1 + j1 * 16;
                this.setLightmapBrightness(p_77010_1_, (f15 + f16) / 2.0F, (f17 + f18) / 2.0F);
                // Art coordinates count back from the far edge of the art region in a 256-pixel
                // sheet, so u falls as x grows: with offsetX 0 and width 32, tile 0 spans u 0.125
                // down to 0.0625.
                float f19 = (p_77010_4_ + p_77010_2_ - i1 * 16) / 256.0F;
                float f20 = (p_77010_4_ + p_77010_2_ - (i1 + 1) * 16) / 256.0F;
                float f21 = (p_77010_5_ + p_77010_3_ - j1 * 16) / 256.0F;
                float f22 = (p_77010_5_ + p_77010_3_ - (j1 + 1) * 16) / 256.0F;
                SizedBufferHolder shared = SizedBufferHolder.getSharedInstance();
                BufferBuilder vertexbuffer = shared.getBuffer();
                // Each tile is its own batch of six four-vertex faces, closed by measure() before
                // the next tile starts.
                vertexbuffer.beginQuads();
                vertexbuffer.setNormal(0.0F, 0.0F, -1.0F);
                // Only this front face at z -0.5 shows the art; the back, top, bottom and side
                // faces below use fixed coordinates that do not change with the tile or the art.
                vertexbuffer.addVertex(f15, f18, -f2, f20, f21);
                vertexbuffer.addVertex(f16, f18, -f2, f19, f21);
                vertexbuffer.addVertex(f16, f17, -f2, f19, f22);
                vertexbuffer.addVertex(f15, f17, -f2, f20, f22);
                vertexbuffer.setNormal(0.0F, 0.0F, 1.0F);
                vertexbuffer.addVertex(f15, f17, f2, f3, f5);
                vertexbuffer.addVertex(f16, f17, f2, f4, f5);
                vertexbuffer.addVertex(f16, f18, f2, f4, f6);
                vertexbuffer.addVertex(f15, f18, f2, f3, f6);
                vertexbuffer.setNormal(0.0F, 1.0F, 0.0F);
                vertexbuffer.addVertex(f15, f17, -f2, f7, f9);
                vertexbuffer.addVertex(f16, f17, -f2, f8, f9);
                vertexbuffer.addVertex(f16, f17, f2, f8, f10);
                vertexbuffer.addVertex(f15, f17, f2, f7, f10);
                vertexbuffer.setNormal(0.0F, -1.0F, 0.0F);
                vertexbuffer.addVertex(f15, f18, f2, f7, f9);
                vertexbuffer.addVertex(f16, f18, f2, f8, f9);
                vertexbuffer.addVertex(f16, f18, -f2, f8, f10);
                vertexbuffer.addVertex(f15, f18, -f2, f7, f10);
                vertexbuffer.setNormal(-1.0F, 0.0F, 0.0F);
                vertexbuffer.addVertex(f15, f17, f2, f12, f13);
                vertexbuffer.addVertex(f15, f18, f2, f12, f14);
                vertexbuffer.addVertex(f15, f18, -f2, f11, f14);
                vertexbuffer.addVertex(f15, f17, -f2, f11, f13);
                vertexbuffer.setNormal(1.0F, 0.0F, 0.0F);
                vertexbuffer.addVertex(f16, f17, -f2, f12, f13);
                vertexbuffer.addVertex(f16, f18, -f2, f12, f14);
                vertexbuffer.addVertex(f16, f18, f2, f11, f14);
                vertexbuffer.addVertex(f16, f17, f2, f11, f13);
                shared.measure();
            }
        }
    }

    /**
     * Divides the pixel offset of the tile centre by 16 to get blocks and samples combined light
     * there. Height always adds to posY, while the horizontal offset goes along +X for NORTH, -X
     * for SOUTH, -Z for WEST and +Z for EAST.
     */
    private void setLightmapBrightness(EntityPainting p_77009_1_, float p_77009_2_, float p_77009_3_)
    {
        int k = MathHelper3.floor(p_77009_1_.posX);
        int l = MathHelper3.floor(p_77009_1_.posY + p_77009_3_ / 16.0F);
        int i1 = MathHelper3.floor(p_77009_1_.posZ);
        Direction enumfacing = p_77009_1_.facing;

        if (enumfacing == Direction.NORTH)
        {
            k = MathHelper3.floor(p_77009_1_.posX + p_77009_2_ / 16.0F);
        }

        if (enumfacing == Direction.WEST)
        {
            i1 = MathHelper3.floor(p_77009_1_.posZ - p_77009_2_ / 16.0F);
        }

        if (enumfacing == Direction.SOUTH)
        {
            k = MathHelper3.floor(p_77009_1_.posX - p_77009_2_ / 16.0F);
        }

        if (enumfacing == Direction.EAST)
        {
            i1 = MathHelper3.floor(p_77009_1_.posZ + p_77009_2_ / 16.0F);
        }

        int j1 = this.renderManager.renderEngine.getCombinedLight(new BlockPos(k, l, i1), 0);
        // Splits the packed light into its low and high 16 bits for the two lightmap coordinates;
        // 15728880 gives 240 and 240.
        int k1 = j1 % 65536;
        int l1 = j1 / 65536;
        LightmapUtil.setLightmapCoords(LightmapUtil.lightmapTexUnit, k1, l1);
        // Resets the tint to white so each tile is shaded only by the lightmap just set.
        GlStateManager.color(1.0F, 1.0F, 1.0F);
    }

    @Override
	protected ResourceLocation getEntityTexture(Entity2 p_770751_1_)
    {
        // The cast is unchecked, so an entity that is not an EntityPainting raises
        // ClassCastException here and in the doRender bridge below.
        return this.getEntityTexture((EntityPainting)p_770751_1_);
    }

    @Override
	public void doRender(Entity2 p_76986_1_, double p_76986_2_, double p_76986_4_, double p_76986_6_, float p_76986_8_, float p_76986_9_)
    {
        this.doRender((EntityPainting)p_76986_1_, p_76986_2_, p_76986_4_, p_76986_6_, p_76986_8_, p_76986_9_);
    }

    static
    {
        texture = new ResourceLocation("textures/painting/paintings_example_artist.png");
    }
}
