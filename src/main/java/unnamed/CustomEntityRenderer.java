package unnamed;

public class CustomEntityRenderer extends Render {
    private final BlockRenderPipeline renderHelper = Minecraft.getMinecraft().getBlockRenderer();
    private static final String __OBFID = "CL_00002469";

    public void renderDamage(RenderContext context, double x, double y, double z, float partialTicks, int destroyStage) {
        BlockPos blockpos = context.getPos();
        BlockState iblockstate = context.getBlockAccess();
        Block block = iblockstate.getBlock();

        if (block.getMaterial() != BlockProperties.NONE && context.getBrightness(partialTicks) < 1.0F) {
            Tessellator tessellator = Tessellator.getInstance();
            VertexBuffer worldrenderer = tessellator.getBuffer();
            this.bindTexture(TextureMap.locationBlocksTexture);
            RenderStates.enableBlend();
            GlStateManager.blendFunc(770, 771);
            GlStateManager.enableAlphaTest();
            GlStateManager.disableCullFace();

            if (LightingSettings.isAmbientOcclusionEnabled()) {
                GlStateManager.shadeModel(7425);
            } else {
                GlStateManager.shadeModel(7424);
            }

            worldrenderer.begin();
            worldrenderer.setVertexFormat(VertexFormats.blockFormat);
            worldrenderer.setTranslation((double) ((float) x - (float) blockpos.getX() + context.getX(partialTicks)), (double) ((float) y - (float) blockpos.getY() + context.getY(partialTicks)), (double) ((float) z - (float) blockpos.getZ() + context.getZ(partialTicks)));
            worldrenderer.setColor(1.0F, 1.0F, 1.0F);
            World iworldaccess = this.getWorld();

            if (block == Blocks.PISTON_HEAD && context.getBrightness(partialTicks) < 0.5F) {
                iblockstate = iblockstate.withProperty(PistonBlock.EXTENDED, true);
                this.renderHelper.getTesselator().renderModelDispatch(iworldaccess, this.renderHelper.getModel(iblockstate, iworldaccess, blockpos), iblockstate, blockpos, worldrenderer, true);
            } else if (context.isSneaking() && !context.isRiding()) {
                EnumFacing state = Blocks.STICKY_PISTON == block ? EnumFacing.STICKY : EnumFacing.DEFAULT;
                BlockState headState = Blocks.PISTON_HEAD.getDefaultState().withProperty(PistonBlock.FACING, state).withProperty(PistonBlock.DIRECTION, iblockstate.getValue(PistonBaseBlock.FACING)).withProperty(PistonBlock.EXTENDED, context.getBrightness(partialTicks) >= 0.5F);
                this.renderHelper.getTesselator().renderModelDispatch(iworldaccess, this.renderHelper.getModel(headState, iworldaccess, blockpos), headState, blockpos, worldrenderer, true);
                worldrenderer.setTranslation((double) ((float) x - (float) blockpos.getX()), (double) ((float) y - (float) blockpos.getY()), (double) ((float) z - (float) blockpos.getZ()));
                iblockstate.withProperty(PistonBaseBlock.EXTENDED, true);
                this.renderHelper.getTesselator().renderModelDispatch(iworldaccess, this.renderHelper.getModel(iblockstate, iworldaccess, blockpos), iblockstate, blockpos, worldrenderer, true);
            } else {
                this.renderHelper.getTesselator().renderModelDispatch(iworldaccess, this.renderHelper.getModel(iblockstate, iworldaccess, blockpos), iblockstate, blockpos, worldrenderer, false);
            }

            worldrenderer.setTranslation(0.0D, 0.0D, 0.0D);
            tessellator.draw();
            RenderStates.disableBlend();
        }
    }

    @Override
    public void doRender(RenderEntity entity, double x, double y, double z, float partialTicks, int destroyStage) {
        this.renderDamage((RenderContext) entity, x, y, z, partialTicks, destroyStage);
    }
}
