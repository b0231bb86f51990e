/*
 * Draws the floating enchanting-table book at a block position, interpolating its stored yaw,
 * page-flip and open amount between ticks by partialTicks. render casts the tile entity and
 * delegates to renderBook, which wraps every transform in one push/pop matrix pair.
 */
package unnamed;

public class EnchantingTableRenderer extends TileEntityRenderer {
    private static final ResourceLocation BOOK_TEXTURE = new ResourceLocation("textures/entity/enchanting_table_book.png");

    /** The book's model used in rendering. */
    private BookModel bookModel = new BookModel();

    private static final String classId = "CL_00002470";

    public void renderBook(final EnchantingTableEntity entity, final double x, final double y, final double z, final float partialTicks, final int damage) {
        GlStateManager.pushMatrix();
        GlStateManager.translate((float)x + 0.5F, (float)y + 0.75F, (float)z + 0.5F);
        final float f1 = entity.tickCount + partialTicks;
        // Bobs the book up and down with amplitude 0.01, repeating every 2π/0.1 ≈ 63 ticks.
        GlStateManager.translate(0.0F, 0.1F + MathHelper.sin(f1 * 0.1F) * 0.01F, 0.0F);
        float f2;

        // Wraps the yaw change into [-π, π) so interpolation turns the short way; prev 3.0 and
        // current -3.0 give -6.0, wrapped to about 0.28.
        for (f2 = entity.bookAngle - entity.prevBookAngle; f2 >= (float)Math.PI; f2 -= ((float)Math.PI * 2F)) {
            ;
        }

        while (f2 < -(float)Math.PI) {
            f2 += ((float)Math.PI * 2F);
        }

        final float f3 = entity.prevBookAngle + f2 * partialTicks;
        GlStateManager.rotate(-f3 * 180.0F / (float)Math.PI, 0.0F, 1.0F, 0.0F);
        GlStateManager.rotate(80.0F, 0.0F, 0.0F, 1.0F);
        this.bindTexture(BOOK_TEXTURE);
        // The two page fractions sit half a cycle apart; rotation 0.5 gives f4 = 0.75·1.6−0.3 =
        // 0.9 and f5 = 0.25·1.6−0.3 = 0.1, then both are clamped to [0, 1].
        float f4 = entity.prevBookRotation + (entity.bookRotation - entity.prevBookRotation) * partialTicks + 0.25F;
        float f5 = entity.prevBookRotation + (entity.bookRotation - entity.prevBookRotation) * partialTicks + 0.75F;
        f4 = (f4 - MathHelper.floor(f4)) * 1.6F - 0.3F;
        f5 = (f5 - MathHelper.floor(f5)) * 1.6F - 0.3F;

        if (f4 < 0.0F) {
            f4 = 0.0F;
        }

        if (f5 < 0.0F) {
            f5 = 0.0F;
        }

        if (f4 > 1.0F) {
            f4 = 1.0F;
        }

        if (f5 > 1.0F) {
            f5 = 1.0F;
        }

        final float f6 = entity.prevPageTurn + (entity.pageTurn - entity.prevPageTurn) * partialTicks;
        GlStateManager.enableCullFace();
        this.bookModel.render((EntityLiving)null, f1, f4, f5, f6, 0.0F, 0.0625F);
        GlStateManager.popMatrix();
    }

    @Override
    public void render(final TileEntity te, final double x, final double y, final double z, final float partialTicks, final int destroyStage) {
        // Throws ClassCastException if te is not an EnchantingTableEntity.
        this.renderBook((EnchantingTableEntity)te, x, y, z, partialTicks, destroyStage);
    }
}
