/*
 * Turns block states into drawn geometry, choosing a path by the integer render type each block
 * reports: -1 draws nothing, 1 goes to the fluid renderer, 2 to the item-style renderer outside
 * the world, and 3 to the baked model renderer. In-world model lookup runs through getModel. It
 * resolves the world-dependent state, may swap in a position-seeded variant of a weighted model,
 * and lets smart models rebuild themselves from an extended state. A resource reload empties the
 * fluid renderer's cache.
 */
package unnamed;

public class BlockRenderPipeline implements ReloadListener {
    private BlockModelProvider blockAccess;
    /**
     * Only its blockAlternatives flag is read here; it gates the position-based choice among
     * weighted model variants.
     */
    private final GameSettings renderType;
    private final BlockModelRenderer tesselator = new BlockModelRenderer();
    private final ItemBlockRenderer itemTesselator = new ItemBlockRenderer();
    private final FluidRenderer fluidTesselator = new FluidRenderer();

    public BlockRenderPipeline(BlockModelProvider blockAccess, GameSettings blockRenderPass) {
        this.blockAccess = blockAccess;
        this.renderType = blockRenderPass;
    }

    public BlockModelProvider getBlockAccess() {
        return this.blockAccess;
    }

    /**
     * Draws a render type 3 block using a model rebuilt through ModelBuilder with sprite tx,
     * always into the shared Tessellator buffer rather than a caller's buffer; other render types
     * are ignored. Unlike getModel, it uses the base model for the actual state with no weighted
     * variant selection.
     */
    public void tesselateInWorld(BlockState bs, BlockPos bp, TextureSprite tx, WorldView vc) {
        Block2 block = bs.getBlock();
        if (block.getRenderType() == 3) {
            BlockState bs2 = block.getActualState(bs, vc, bp);
            BakedModel model = this.blockAccess.getBlock(bs2);

            // smart models are rendered once for every layer the block accepts
            if (ItemType2.smartBlockModel.isInstance(model)) {
                BlockState bs3 = (BlockState)ItemType2.getValue(block, ItemType2.getExtendedState, bs2, vc, bp);

                for (RenderLayer layer : RenderLayer.values()) {
                    if (ItemType2.hasProperty(block, ItemType2.canRenderInLayer, layer)) {
                        // The layer is set before handleBlockState in every pass, so each layer's
                        // model is requested only after that layer is current.
                        ItemType2.setValue(ItemType2.setRenderLayer, layer);

                        BakedModel bakedmodel = (BakedModel)ItemType2.getValue(model, ItemType2.handleBlockState, bs3);
                        BakedModel ibakedmodel = (new ModelBuilder(bakedmodel, tx)).getModel();
                        this.tesselator.renderModelWithAoSmooth(vc, ibakedmodel, bs2, bp, Tessellator.getInstance().getBuffer());
                    }
                }
            } else {
                BakedModel ibakedmodel1 = (new ModelBuilder(model, tx)).getModel();
                this.tesselator.renderModelWithAoSmooth(vc, ibakedmodel1, bs2, bp, Tessellator.getInstance().getBuffer());
            }
        }
    }

    /**
     * Returns the renderer's result for types 1 and 3, and false for -1, 2 and any unknown type.
     * Any Throwable raised while drawing is rethrown as a ReportedException that records the
     * position, the block and its metadata.
     */
    public boolean renderBlock(BlockState bs, BlockPos bp, WorldView vc, BufferBuilder wr) {
        try {
            int i = bs.getBlock().getRenderType();

            if (i == -1) {
                return false;
            } else {
                switch (i) {
                    case 1:

                        // With shaders enabled, block context is pushed before the draw and the
                        // buffer state restored right after, bracketing just the fluid call.
                        if (ShaderConfig.isEnabled()) {
                            BufferDebugger.pushBlock(bs, bp, vc, wr);
                        }

                        boolean flag1 = this.fluidTesselator.renderBlock(vc, bs, bp, wr);

                        if (ShaderConfig.isEnabled()) {
                            BufferDebugger.restoreState(wr);
                        }

                        return flag1;
                    case 2:
                        return false;
                    case 3:
                        // Resolving the model here means actual state, weighted variant and smart
                        // model handling all apply before the draw.
                        BakedModel ibakedmodel = this.getModel(bs, vc, bp);

                        if (ShaderConfig.isEnabled()) {
                            BufferDebugger.pushBlock(bs, bp, vc, wr);
                        }

                        boolean flag = this.tesselator.renderModelWithAoSmooth(vc, ibakedmodel, bs, bp, wr);

                        if (ShaderConfig.isEnabled()) {
                            BufferDebugger.restoreState(wr);
                        }

                        return flag;

                    default:
                        return false;
                }
            }
        } catch (Throwable throwable) {
            CrashReport crashReport = CrashReport.create(throwable, "Tesselating block in world");
            CrashReportCategory category = crashReport.addCategory("Block being tesselated");
            CrashReportCategory.addCrashSection(category, bp, bs.getBlock(), bs.getBlock().getMetaFromState(bs));
            throw new ReportedException(crashReport);
        }
    }

    public BlockModelRenderer getTesselator() {
        return this.tesselator;
    }

    /**
     * Base model for a state, with a weighted variant picked from the position when one is given
     * and alternatives are enabled. With a null position, as from renderFluidOrBlock, the weighted
     * model itself is returned. No actual-state or smart-model handling happens here.
     */
    private BakedModel getModelFor(BlockState bs, BlockPos arb) {
        BakedModel bakedmodel = this.blockAccess.getBlock(bs);

        if (arb != null && this.renderType.blockAlternatives && bakedmodel instanceof WeightedModel) {
            bakedmodel = ((WeightedModel)bakedmodel).getModel(PositionRandom.getBlockAccess(arb));
        }

        return bakedmodel;
    }

    /**
     * Order matters here. The actual state must be known before the model lookup, and the weighted
     * variant is chosen before the smart-model check. The smart model then sees an extended state
     * built from the same world and position. Debug worlds keep the passed state as is.
     */
    public BakedModel getModel(BlockState bs, WorldView vc, BlockPos arb) {
        Block2 block = bs.getBlock();

        if (vc.getRenderType() != WorldRenderType.DEBUG) {
            try {
                bs = block.getActualState(bs, vc, arb);
            } catch (Exception ignored) {
                // keep the state as passed in
            }
        }

        BakedModel ibakedmodel = this.blockAccess.getBlock(bs);

        if (arb != null && this.renderType.blockAlternatives && ibakedmodel instanceof WeightedModel) {
            ibakedmodel = ((WeightedModel)ibakedmodel).getModel(PositionRandom.getBlockAccess(arb));
        }

        if (ItemType2.smartBlockModel.isInstance(ibakedmodel)) {
            BlockState bs2 = (BlockState)ItemType2.getValue(block, ItemType2.getExtendedState, bs, vc, arb);
            ibakedmodel = (BakedModel)ItemType2.getValue(ibakedmodel, ItemType2.handleBlockState, bs2);
        }

        return ibakedmodel;
    }

    /**
     * Draws outside the world, passing progress through to the renderer. Type 2 uses the item
     * renderer; type 3 uses the model renderer with no position, so no actual state or weighted
     * variant applies. Fluids draw nothing here.
     */
    public void renderFluidOrBlock(BlockState bs, float progress) {
        int i = bs.getBlock().getRenderType();

        if (i != -1) {
            switch (i) {
                case 2:
                    this.itemTesselator.renderBlock(bs.getBlock(), progress);
                    break;

                case 3:
                    BakedModel ibakedmodel = this.getModelFor(bs, (BlockPos)null);
                    this.tesselator.renderGuiModel(ibakedmodel, bs, progress, true);
            }
        }
    }

    /**
     * True only for blocks whose render type is 2; a null block or a model block gives false.
     */
    public boolean isOpaque(Block2 blockIn, int renderType) {
        if (blockIn == null) {
            return false;
        } else {
            int i = blockIn.getRenderType();

            if (i == 3) {
                return false;
            } else {
                return i == 2;
            }
        }
    }

    /**
     * Dropping the fluid cache keeps no cached fluid data across a resource reload.
     */
    @Override
    public void onReload(ResourceManager resourceManager) {
        this.fluidTesselator.clearCache();
    }
}
