/*
 * Draws a minecart entity. The position and angles are interpolated between ticks with the partial
 * tick f1. When the cart is on track, the cart is moved onto the track point and turned along the
 * line between points 0.3 ahead and behind. A shake from rolling amplitude and damage is applied,
 * and any display block is drawn scaled down inside the cart before the cart model. The base
 * renderer is then called with the adjusted position.
 */
package unnamed;

public class MinecartRenderer extends EntityRenderer
{
    private static final ResourceLocation MINECART_TEXTURE = new ResourceLocation("textures/entity/minecart.png");
    protected Widget model = new ModelMinecart();
    private static final String classId = "CL_00001013";

    public MinecartRenderer(EntityRenderDispatcher dispatcher)
    {
        super(dispatcher);
        shadowSize = 0.5F;
    }

    public void renderMinecart(AbstractMinecart minecart, double d, double d1, double d2, float f, float f1)
    {
        double d3 = d1;
        GlStateManager.pushMatrix();
        bindEntityTexture(minecart);
        // Small pseudo-random offset derived from the entity id
        long l = minecart.getEntityId() * 493286711L;
        l = l * l * 4392167121L + l * 98761L;
        // Each field takes 3 bits (0 to 7), giving an offset of ((n + 0.5) / 8 - 0.5) * 0.004. So
        // n = 0 gives -0.00175 and n = 7 gives +0.00175.
        float f2 = (((l >> 16 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float f3 = (((l >> 20 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        float f4 = (((l >> 24 & 7L) + 0.5F) / 8.0F - 0.5F) * 0.004F;
        GlStateManager.translate(f2, f3, f4);
        double d4 = minecart.prevPosX + (minecart.posX - minecart.prevPosX) * f1;
        double d5 = minecart.prevPosY + (minecart.posY - minecart.prevPosY) * f1;
        double d6 = minecart.prevPosZ + (minecart.posZ - minecart.prevPosZ) * f1;
        // 0.3 is the distance ahead of and behind the cart at which the track is sampled to find
        // its slope and heading.
        double d7 = 0.30000001192092896D;
        Vector3d2 pos = minecart.getPos(d4, d5, d6);
        float f5 = minecart.prevRotationPitch + (minecart.rotationPitch - minecart.prevRotationPitch) * f1;

        // A null pos leaves the given yaw f and the interpolated pitch f5 unchanged.
        if (pos != null)
        {
            Vector3d2 posAhead = minecart.getPosOffset(d4, d5, d6, d7);
            Vector3d2 posBehind = minecart.getPosOffset(d4, d5, d6, -d7);

            // When only one probe falls off the track, the cart's own track point stands in for
            // it, so the heading is taken from that shorter segment.
            if (posAhead == null)
            {
                posAhead = pos;
            }

            if (posBehind == null)
            {
                posBehind = pos;
            }

            d += pos.xCoord - d4;
            // The height is the average of the two probe points rather than the centre point,
            // which keeps the cart level with the midpoint of the sampled track.
            d3 += (posAhead.yCoord + posBehind.yCoord) / 2.0D - d5;
            d2 += pos.zCoord - d6;
            Vector3d2 delta = posBehind.addCoords(-posAhead.xCoord, -posAhead.yCoord, -posAhead.zCoord);

            // A zero-length delta, when both probes fell back to pos, cannot be normalised, so the
            // previous angles are kept.
            if (delta.length() != 0.0D)
            {
                Vector3d2 direction = delta.normalize();
                f = (float)(Math.atan2(direction.zCoord, direction.xCoord) * 180.0D / 3.141592653589793D);
                f5 = (float)(Math.atan(direction.yCoord) * 73.0D);
            }
        }

        GlStateManager.translate((float) d, (float) d3 + 0.375F, (float) d2);
        GlStateManager.rotate(180.0F - f, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(-f5, 0.0F, 0.0F, 1.0F);
        // The shake rotation is sin(f6) * f6 * f7 / 10 around x, signed by the rolling direction.
        // For example, amplitude 10 and damage 5 at f1 = 0 give 5 * sin(10). Damage is clamped at
        // 0, and no shake is applied once the amplitude has run out.
        float f6 = minecart.getRollingAmplitude() - f1;
        float f7 = minecart.getDamage() - f1;

        if (f7 < 0.0F)
        {
            f7 = 0.0F;
        }

        if (f6 > 0.0F)
        {
            GlStateManager.rotate(MathHelper.sin(f6) * f6 * f7 / 10.0F * minecart.getRollingDirection(), 1.0F, 0.0F, 0.0F);
        }

        int i = minecart.getDisplayOffset();
        BlockState displayTile = minecart.getDisplayTile();

        // A render type of -1 means no block is drawn, so the block atlas binding and the scaling
        // are skipped.
        if (displayTile.getBlock().getRenderType() != -1)
        {
            GlStateManager.pushMatrix();
            bindTexture(TextureMap.LOCATION_BLOCKS_TEXTURE);
            float f8 = 0.75F;
            GlStateManager.scale(f8, f8, f8);
            // This shift is in the space scaled by 0.75. A display offset of 8 gives no vertical
            // shift, and 6 gives -0.125.
            GlStateManager.translate(-0.5F, (i - 8) / 16.0F, 0.5F);
            renderContents(minecart, f1, displayTile);
            GlStateManager.popMatrix();
            // The colour is reset and the cart's texture rebound because the block draw bound the
            // block atlas.
            GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
            bindEntityTexture(minecart);
        }

        // The model is drawn with x and y mirrored, which turns it the right way up in this frame.
        GlStateManager.scale(-1.0F, -1.0F, 1.0F);
        model.drawBackground(minecart, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GlStateManager.popMatrix();
        // The base renderer receives the position after it has been moved onto the track, not the
        // position passed in.
        super.doRender(minecart, d, d3, d2, f, f1);
    }

    protected ResourceLocation getMinecartTexture(AbstractMinecart minecart)
    {
        return MINECART_TEXTURE;
    }

    protected void renderContents(AbstractMinecart minecart, float f, BlockState displayTile)
    {
        GlStateManager.pushMatrix();
        Tessellator.getInstance().getRenderManager().renderBlockShadow(displayTile, minecart.getBrightness(f));
        GlStateManager.popMatrix();
    }

    @Override
    protected ResourceLocation getEntityTexture(Entity2 entity)
    {
        // The cast throws ClassCastException for an entity that is not an AbstractMinecart, as
        // does the cast in doRender.
        return getMinecartTexture((AbstractMinecart)entity);
    }

    @Override
    public void doRender(Entity2 entity, double d, double d1, double d2, float f, float f1)
    {
        renderMinecart((AbstractMinecart)entity, d, d1, d2, f, f1);
    }
}
