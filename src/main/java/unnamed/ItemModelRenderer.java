/*
 * Draws the item held by an item frame tile entity. render casts the tile and hands it to
 * renderAt, which moves the origin to the block's horizontal centre and wraps the work in a matrix
 * push/pop. renderItem then applies spin, tilt and scale before passing the model to the shared
 * item renderer.
 */
package unnamed;

public class ItemModelRenderer extends TileEntityRenderer
{
    private static final String __OBFID = "CL_00000968";

    public void renderAt(ItemFrameTileEntity tile, double x, double y, double z, float partialTicks, int destroyStage)
    {
        // The push/pop pair keeps renderItem's translate, rotate and scale from leaking into later
        // tile draws; renderItem itself does no push, so direct callers must scope it themselves.
        GlStateManager.pushMatrix();
        GlStateManager.translate((float)x + 0.5F, (float)y, (float)z + 0.5F);
        renderItem(tile.getItemFrame(), x, y, z, partialTicks);
        GlStateManager.popMatrix();
    }

    public static void renderItem(ItemFrameEntity frame, double x, double y, double z, float partialTicks)
    {
        ItemModel model = frame.getModel(frame.getItem());

        // With no model nothing is drawn, and renderAt's pop still restores the matrix.
        if (model != null)
        {
            float scale = 0.4375F;
            // Raising by 0.4 before the rotations and lowering after makes the spin and tilt pivot
            // 0.4 above the base rather than at it.
            GlStateManager.translate(0.0F, 0.4F, 0.0F);
            // Rotation is interpolated between ticks and turned into degrees: prev 2, current 3,
            // partialTicks 0.5 gives 2.5 * 10 = 25 degrees about Y.
            GlStateManager.rotate((float)(frame.getPrevRotation() + (frame.getRotation() - frame.getPrevRotation()) * partialTicks) * 10.0F, 0.0F, 1.0F, 0.0F);
            GlStateManager.rotate(-30.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.translate(0.0F, -0.4F, 0.0F);
            GlStateManager.scale(scale, scale, scale);
            model.setPosition(x, y, z, 0.0F, 0.0F);
            GuiContext.getInstance().getItemRenderer().renderItemModel(model, 0.0D, 0.0D, 0.0D, 0.0F, partialTicks);
        }
    }

    @Override
    public void render(TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage)
    {
        // A tile that is not an ItemFrameTileEntity fails this cast with ClassCastException.
        renderAt((ItemFrameTileEntity) tileEntity, x, y, z, partialTicks, destroyStage);
    }
}
