/*
 * Tessellates baked block models into a BufferBuilder, either with per-vertex smooth lighting or
 * with flat per-face light, and separately draws models for GUI display. renderModelDispatch picks
 * the smooth path only when ambient occlusion is enabled, the block's light opacity is zero and
 * the model asks for it, then calls renderModelSmoothCore or renderModelFlatCore. Both cores walk
 * the face quad lists, then the general quads, sharing one lazily acquired PooledPathState whose
 * scratch arrays the quad renderers reuse, and may recurse once for a second pass. The static
 * aoLightValue is shared state that updateAoLightValue recomputes and fixAoLightValue hands out.
 */
package unnamed;

import java.util.BitSet;
import java.util.List;

public class BlockModelRenderer {
    private static final String classId = "CL_00002518";

    /**
     * Starts at 0.2f, the same value fixAoLightValue looks for, so before the first update the
     * substitution returns its input unchanged.
     */
    private static float aoLightValue = 0.2f;

    /**
     * Nothing else recomputes the value, so this must run after the smooth setting changes.
     * Example: a setting of 0.5 gives 1 - 0.4 = 0.6, a setting of 0 gives 1.0 and a setting of 1
     * gives 0.2.
     */
    public static void updateAoLightValue() {
        aoLightValue = 1.0f - Config.getSmoothSetting() * 0.8f;
    }

    public BlockModelRenderer() {
        // The dirty flag is only cleared when the pending key exists.
        if (EntityDataKeys.pendingKey.exists()) {
            EntityDataKeys.setDirty(EntityDataKeys.pendingKey, false);
        }
    }

    /**
     * Runs the block's prepareRender before dispatching and always passes checkFace as true, so
     * faces rejected by shouldRenderFace are skipped.
     */
    public boolean renderModelWithAoSmooth(WorldAccessor world, BakedModel model, BlockState state, BlockPos pos, BufferBuilder buffer) {
        state.getBlock().prepareRender(world, pos);

        return renderModelDispatch(world, model, state, pos, buffer, true);
    }

    public boolean renderModelDispatch(WorldAccessor world, BakedModel model, BlockState state, BlockPos pos, BufferBuilder buffer, boolean checkFace) {
        // Computed outside the try block so the crash report can record which path was taken; all
        // three conditions must hold.
        boolean useAo = LightingSettings.isAmbientOcclusionEnabled() && state.getBlock().getLightOpacity() == 0 && model.isAmbientOcclusion();

        try {
            Block2 block = state.getBlock();

            // Unwrapping happens only when the config option is on and the block is a
            // WrappedBlock; the unwrapped model is what either core then receives.
            if (Config.isModelWrappingEnabled() && state.getBlock() instanceof WrappedBlock) {
                model = ModelUnwrapper.unwrap(model);
            }

            return useAo ? this.renderModelSmoothCore(world, model, block, state, pos, buffer, checkFace) : this.renderModelFlatCore(world, model, block, state, pos, buffer, checkFace);
        } catch (Throwable e) {
            CrashReport crashReport = CrashReport.create(e, "Tesselating block model");
            CrashReportSection crashReportSection = crashReport.addCategory("Block model being tesselated");
            CrashReportSection.addBlockDetails(crashReportSection, pos, state);
            crashReportSection.addDetail("Using AO", useAo);
            throw new ReportedException(crashReport);
        }
    }

    /**
     * Looks the state up from the world at pos and delegates, so callers need only the block.
     */
    public boolean renderModelSmooth(WorldAccessor world, BakedModel model, Block2 block, BlockPos pos, BufferBuilder buffer, boolean checkFace) {
        return renderModelSmoothCore(world, model, block, world.getBlockState(pos), pos, buffer, checkFace);
    }

    /**
     * Returns true when at least one non-empty quad list was rendered here; whatever the
     * second-pass recursion renders does not affect the result.
     */
    public boolean renderModelSmoothCore(WorldAccessor world, BakedModel model, Block2 block, BlockState state, BlockPos pos, BufferBuilder buffer, boolean checkFace) {
        boolean rendered = false;
        buffer.setLightmap(983055);
        // Acquired on first use only; it stays null when every face is culled and there are no
        // general quads, which also rules out the second pass.
        PooledPathState pathState = null;

        for (Direction side : Direction.ALL_FACES) {
            List quads = model.getQuads(side);
            if (!quads.isEmpty()) {
                BlockPos adjacent = pos.offset(side);

                // With checkFace false every non-empty face list is drawn; the adjacent position
                // is used only for this culling test on the smooth path.
                if (!checkFace || block.shouldRenderFace(world, adjacent, side)) {
                    if (pathState == null) {
                        pathState = PooledPathState.acquire(world, state, pos);
                    }

                    // The split list replaces the quads for this face only, and only when the
                    // config option is on and containsBoat reports false for the list.
                    if (!pathState.containsBoat(quads) && Config.isQuadSplitEnabled()) {
                        quads = QuadSplitter.splitQuads(world, block, pos, side, quads);
                    }

                    this.renderQuadsSmooth(world, block, pos, buffer, quads, pathState);
                    rendered = true;
                }
            }
        }

        // General quads have no face, so they are drawn without any culling test even when
        // checkFace is true.
        List quads = model.getGeneralQuads();
        if (quads.size() > 0) {
            if (pathState == null) {
                pathState = PooledPathState.acquire(world, state, pos);
            }

            this.renderQuadsSmooth(world, block, pos, buffer, quads, pathState);
            rendered = true;
        }

        // The second pass needs something rendered already, the config option, no cached boat and
        // NeedsRerender's approval; it recurses with the replacement model and state at the same
        // position and checkFace true.
        if (pathState != null && Config.isSecondPassEnabled() && !pathState.hasCachedBoat() && NeedsRerender.shouldRenderSmooth(world, block, state, pos)) {
            BakedModel currentModel = NeedsRerender.getCurrentState();

            BlockState currentState = NeedsRerender.getDefaultSettings();

            this.renderModelSmoothCore(world, currentModel, currentState.getBlock(), currentState, pos, buffer, true);
        }

        return rendered;
    }

    public boolean renderModelFlat(WorldAccessor world, BakedModel model, Block2 block, BlockPos pos, BufferBuilder buffer, boolean checkFace) {
        return renderModelFlatCore(world, model, block, world.getBlockState(pos), pos, buffer, checkFace);
    }

    /**
     * Differs from the smooth core in lighting: face quads take the packed light of the
     * neighbouring block, while general quads get their light chosen per quad inside
     * renderQuadsFlat.
     */
    public boolean renderModelFlatCore(WorldAccessor world, BakedModel model, Block2 block, BlockState state, BlockPos pos, BufferBuilder buffer, boolean checkFace) {
        boolean rendered = false;
        PooledPathState pathState = null;

        for (Direction side : Direction.ALL_FACES) {
            List quads = model.getQuads(side);
            if (!quads.isEmpty()) {
                BlockPos adjacent = pos.offset(side);

                if (!checkFace || block.shouldRenderFace(world, adjacent, side)) {
                    if (pathState == null) {
                        pathState = PooledPathState.acquire(world, state, pos);
                    }

                    if (!pathState.containsBoat(quads) && Config.isQuadSplitEnabled()) {
                        quads = QuadSplitter.splitQuads(world, block, pos, side, quads);
                    }

                    // Light is sampled at the adjacent block, the space the face looks out into.
                    this.renderQuadsFlat(world, block, pos, side, block.getPackedLight(world, adjacent), false, buffer, quads, pathState);
                    rendered = true;
                }
            }
        }

        List quads = model.getGeneralQuads();
        if (quads.size() > 0) {
            if (pathState == null) {
                pathState = PooledPathState.acquire(world, state, pos);
            }

            // The null face and -1 light are placeholders: with perVertexLight true,
            // renderQuadsFlat recomputes the light for each quad before using it.
            this.renderQuadsFlat(world, block, pos, null, -1, true, buffer, quads, pathState);
            rendered = true;
        }

        if (pathState != null && Config.isSecondPassEnabled() && !pathState.hasCachedBoat()) {
            // Unlike the smooth core, the flat second pass also requires SecondPassCheck to agree.
            if (SecondPassCheck.shouldRender(world, block, state, pos) && NeedsRerender.shouldRenderSmooth(world, block, state, pos)) {
                BakedModel currentModel = NeedsRerender.getCurrentState();

                BlockState currentState = NeedsRerender.getDefaultSettings();

                this.renderModelFlatCore(world, currentModel, currentState.getBlock(), currentState, pos, buffer, true);
            }
        }

        return rendered;
    }

    /**
     * For each quad: optionally substitute a replacement, measure its bounds into the path state's
     * scores and visited arrays, compute per-vertex lighting from them, then write vertex data,
     * colours, colour multipliers and the block's position offset.
     */
    private void renderQuadsSmooth(WorldAccessor world, Block2 block, BlockPos pos, BufferBuilder buffer, List quads, PooledPathState pathState) {
        float[] scores = pathState.getScores();
        BitSet visited = pathState.getVisited();
        VertexLightCalculator lightCalc = pathState.getNodeCache();
        BlockState target = pathState.getTarget();
        double offsetX = (double)pos.getX();
        double offsetY = (double)pos.getY();
        double offsetZ = (double)pos.getZ();
        RenderFlag offsetType = block.getOffsetType();
        if (offsetType != RenderFlag.NONE) {
            // shift the block by a pseudo-random amount derived from its position
            long seed = MathHelper3.getPositionSeed(pos);

            // Four bits of the seed give 0..15, so (n / 15 - 0.5) * 0.5 spans -0.25..0.25; for
            // example nibble 15 gives +0.25 and nibble 0 gives -0.25. The Y term uses n / 15 - 1,
            // so it spans -0.2..0 and only ever lowers the block.
            offsetX += (double)((float)(seed >> 16 & 15L) / 15.0f - 0.5) * 0.5;
            offsetZ += (double)((float)(seed >> 24 & 15L) / 15.0f - 0.5) * 0.5;
            if (offsetType == RenderFlag.XYZ) {
                offsetY += (double)((float)(seed >> 20 & 15L) / 15.0f - 1.0) * 0.2;
            }
        }

        for (BakedQuad quad : (List<BakedQuad>) quads) {
            // Quads that isEntityPassable accepts are drawn exactly as the model supplied them.
            if (!pathState.isEntityPassable(quad)) {
                BakedQuad original = quad;

                if (Config.isRandomOffsetEnabled()) {
                    quad = AoSmoother.smooth(world, target, pos, quad, pathState);
                }

                // The reference comparison means FaceFixer is tried only when AoSmoother was
                // disabled or returned the same quad, so at most one of the two replaces it.
                if (quad == original && Config.isFaceFixEnabled()) {
                    quad = FaceFixer.fix(pos, quad);
                }
            }

            // Must come before calculateVertexLighting, which reads the scores and visited values
            // written here; both are scratch space in the path state and are overwritten for every
            // quad.
            this.updateQuadBounds(block, quad.getVertexData(), quad.getFace(), scores, visited);
            lightCalc.calculateVertexLighting(world, block, pos, quad.getFace(), scores, visited);
            if (buffer.hasSprites()) {
                buffer.addVertexData(quad.getSpriteVertexData());
                buffer.setSprite(quad.getSprite());
            } else {
                buffer.addVertexData(quad.getVertexData());
            }

            // One colour value per vertex, in the calculator's vertex order.
            buffer.putColor4(lightCalc.vertexColors[0], lightCalc.vertexColors[1], lightCalc.vertexColors[2], lightCalc.vertexColors[3]);
            int tint = TintHelper.getTint(quad, block, world, pos, pathState);
            // Untinted quads use plain brightness as a grey multiplier; the last argument counts
            // down 4, 3, 2, 1 for vertices 0 through 3.
            if (!quad.hasTint() && tint == -1) {
                buffer.putColorMultiplier(lightCalc.vertexBrightness[0], lightCalc.vertexBrightness[0], lightCalc.vertexBrightness[0], 4);
                buffer.putColorMultiplier(lightCalc.vertexBrightness[1], lightCalc.vertexBrightness[1], lightCalc.vertexBrightness[1], 3);
                buffer.putColorMultiplier(lightCalc.vertexBrightness[2], lightCalc.vertexBrightness[2], lightCalc.vertexBrightness[2], 2);
                buffer.putColorMultiplier(lightCalc.vertexBrightness[3], lightCalc.vertexBrightness[3], lightCalc.vertexBrightness[3], 1);
            } else {
                int color;
                // A tint from TintHelper takes priority over the block colour; -1 means it
                // supplied none.
                if (tint != -1) {
                    color = tint;
                } else {
                    color = block.getBlockColor(world, pos, quad.getTintIndex());
                }

                if (RenderConfig.grayscale) {
                    color = TextureUploader.toGrayscalePixel(color);
                }

                // Only the low 24 bits are read. Example: 0x80FF40 gives red 128/255 ≈ 0.502,
                // green 1.0 and blue 64/255 ≈ 0.251, each then scaled by that vertex's brightness.
                float red = (float)(color >> 16 & 255) / 255.0f;
                float green = (float)(color >> 8 & 255) / 255.0f;
                float blue = (float)(color & 255) / 255.0f;
                buffer.putColorMultiplier(lightCalc.vertexBrightness[0] * red, lightCalc.vertexBrightness[0] * green, lightCalc.vertexBrightness[0] * blue, 4);
                buffer.putColorMultiplier(lightCalc.vertexBrightness[1] * red, lightCalc.vertexBrightness[1] * green, lightCalc.vertexBrightness[1] * blue, 3);
                buffer.putColorMultiplier(lightCalc.vertexBrightness[2] * red, lightCalc.vertexBrightness[2] * green, lightCalc.vertexBrightness[2] * blue, 2);
                buffer.putColorMultiplier(lightCalc.vertexBrightness[3] * red, lightCalc.vertexBrightness[3] * green, lightCalc.vertexBrightness[3] * blue, 1);
            }

            // The offset is computed once per call, so every quad of the block is shifted by the
            // same amount.
            buffer.putPosition(offsetX, offsetY, offsetZ);
        }
    }

    /**
     * Reads four vertices at stride length / 4, treating the first three ints of each as float
     * bits for x, y, z. The starting values of ±32 are replaced by any coordinate inside that
     * range.
     */
    private void updateQuadBounds(Block2 block, int[] vertexData, Direction face, float[] scores, BitSet visited) {
        float minX = 32.0f;
        float minY = 32.0f;
        float minZ = 32.0f;
        float maxX = -32.0f;
        float maxY = -32.0f;
        float maxZ = -32.0f;
        int stride = vertexData.length / 4;

        for (int vertex = 0; vertex < 4; ++vertex) {
            float x = Float.intBitsToFloat(vertexData[vertex * stride + 0]);
            float y = Float.intBitsToFloat(vertexData[vertex * stride + 1]);
            float z = Float.intBitsToFloat(vertexData[vertex * stride + 2]);
            minX = Math.min(minX, x);
            minY = Math.min(minY, y);
            minZ = Math.min(minZ, z);
            maxX = Math.max(maxX, x);
            maxY = Math.max(maxY, y);
            maxZ = Math.max(maxZ, z);
        }

        // The first ALL_FACES.length entries hold the bound facing each direction and the next
        // ALL_FACES.length hold one minus it. Example: a quad spanning x 0.25..0.75 stores WEST
        // 0.25 and EAST 0.75, then 0.75 and 0.25 in the second half. The flat path passes null and
        // skips this.
        if (scores != null) {
            scores[Direction.WEST.getIndex()] = minX;
            scores[Direction.EAST.getIndex()] = maxX;
            scores[Direction.DOWN.getIndex()] = minY;
            scores[Direction.UP.getIndex()] = maxY;
            scores[Direction.NORTH.getIndex()] = minZ;
            scores[Direction.SOUTH.getIndex()] = maxZ;
            scores[Direction.WEST.getIndex() + Direction.ALL_FACES.length] = 1.0f - minX;
            scores[Direction.EAST.getIndex() + Direction.ALL_FACES.length] = 1.0f - maxX;
            scores[Direction.DOWN.getIndex() + Direction.ALL_FACES.length] = 1.0f - minY;
            scores[Direction.UP.getIndex() + Direction.ALL_FACES.length] = 1.0f - maxY;
            scores[Direction.NORTH.getIndex() + Direction.ALL_FACES.length] = 1.0f - minZ;
            scores[Direction.SOUTH.getIndex() + Direction.ALL_FACES.length] = 1.0f - maxZ;
        }

        // Coordinates within 0.0001 of 0 or 1 count as touching the block boundary.
        float epsilon = 0.0001f;

        float minOne = 0.9999f;

        // Bit 1 is set when the quad leaves part of the face uncovered along its two in-plane
        // axes; for example a DOWN quad with z from 0 to 0.5 has maxZ ≤ 0.9999. Bit 0 is set when
        // the quad is flat and lies on the boundary in its face direction, or flat on a full-cube
        // block.
        switch (face) {
            case DOWN: {
                visited.set(1, minX >= epsilon || minZ >= epsilon || maxX <= minOne || maxZ <= minOne);
                visited.set(0, (minY < epsilon || block.isFullCube()) && minY == maxY);
                break;
            }
            case UP: {
                visited.set(1, minX >= epsilon || minZ >= epsilon || maxX <= minOne || maxZ <= minOne);
                visited.set(0, (maxY > minOne || block.isFullCube()) && minY == maxY);
                break;
            }
            case NORTH: {
                visited.set(1, minX >= epsilon || minY >= epsilon || maxX <= minOne || maxY <= minOne);
                visited.set(0, (minZ < epsilon || block.isFullCube()) && minZ == maxZ);
                break;
            }
            case SOUTH: {
                visited.set(1, minX >= epsilon || minY >= epsilon || maxX <= minOne || maxY <= minOne);
                visited.set(0, (maxZ > minOne || block.isFullCube()) && minZ == maxZ);
                break;
            }
            case WEST: {
                visited.set(1, minY >= epsilon || minZ >= epsilon || maxY <= minOne || maxZ <= minOne);
                visited.set(0, (minX < epsilon || block.isFullCube()) && minX == maxX);
                break;
            }
            case EAST: {
                visited.set(1, minY >= epsilon || minZ >= epsilon || maxY <= minOne || maxZ <= minOne);
                visited.set(0, (maxX > minOne || block.isFullCube()) && minX == maxX);
            }
        }

    }

    /**
     * Face quads use the light argument as given; general quads arrive with perVertexLight true
     * and get their light recomputed per quad.
     */
    private void renderQuadsFlat(WorldAccessor world, Block2 block, BlockPos pos, Direction face, int light, boolean perVertexLight, BufferBuilder buffer, List quads, PooledPathState pathState) {
        BitSet visited = pathState.getVisited();
        BlockState target = pathState.getTarget();
        double offsetX = (double)pos.getX();
        double offsetY = (double)pos.getY();
        double offsetZ = (double)pos.getZ();
        RenderFlag offsetType = block.getOffsetType();
        if (offsetType != RenderFlag.NONE) {
            // shift the block by a pseudo-random amount derived from its position
            long hash = pos.getX() * 3129871 ^ (long)pos.getZ() * 116129781L;

            hash = hash * hash * 42317861L + hash * 11L;
            offsetX += (double)((float)(hash >> 16 & 15L) / 15.0f - 0.5) * 0.5;
            offsetZ += (double)((float)(hash >> 24 & 15L) / 15.0f - 0.5) * 0.5;
            if (offsetType == RenderFlag.XYZ) {
                offsetY += (double)((float)(hash >> 20 & 15L) / 15.0f - 1.0) * 0.2;
            }
        }

        for (BakedQuad quad : (List<BakedQuad>) quads) {
            if (!pathState.isEntityPassable(quad)) {
                BakedQuad original = quad;

                if (Config.isRandomOffsetEnabled()) {
                    quad = AoSmoother.smooth(world, target, pos, quad, pathState);
                }

                if (quad == original && Config.isFaceFixEnabled()) {
                    quad = FaceFixer.fix(pos, quad);
                }
            }

            if (perVertexLight) {
                this.updateQuadBounds(block, quad.getVertexData(), quad.getFace(), (float[])null, visited);
                // Bit 0 from updateQuadBounds means the quad sits on the block boundary, so light
                // comes from the neighbour it faces; otherwise from the block's own position.
                light = visited.get(0) ? block.getPackedLight(world, pos.offset(quad.getFace())) : block.getPackedLight(world, pos);
            }

            if (buffer.hasSprites()) {
                buffer.addVertexData(quad.getSpriteVertexData());
                buffer.setSprite(quad.getSprite());
            } else {
                buffer.addVertexData(quad.getVertexData());
            }

            // Flat lighting gives all four vertices the same packed light.
            buffer.putColor4(light, light, light, light);
            int tint = TintHelper.getTint(quad, block, world, pos, pathState);
            // Only tinted quads get colour multipliers here; untinted quads write none.
            if (quad.hasTint() || tint != -1) {
                int color;
                if (tint != -1) {
                    color = tint;
                } else {
                    color = block.getBlockColor(world, pos, quad.getTintIndex());
                }

                if (RenderConfig.grayscale) {
                    color = TextureUploader.toGrayscalePixel(color);
                }

                float red = (float)(color >> 16 & 255) / 255.0f;
                float green = (float)(color >> 8 & 255) / 255.0f;
                float blue = (float)(color & 255) / 255.0f;
                buffer.putColorMultiplier(red, green, blue, 4);
                buffer.putColorMultiplier(red, green, blue, 3);
                buffer.putColorMultiplier(red, green, blue, 2);
                buffer.putColorMultiplier(red, green, blue, 1);
            }

            buffer.putPosition(offsetX, offsetY, offsetZ);
        }
    }

    /**
     * Draws every face list and then the general quads with no culling, since no world is
     * involved.
     */
    public void renderFaceQuads(BakedModel model, float shade, float red, float green, float blue) {
        Direction[] faces = Direction.ALL_FACES;
        int faceCount = faces.length;

        for(int index = 0; index < faceCount; ++index) {
            Direction side = faces[index];
            this.drawQuads(shade, red, green, blue, model.getQuads(side));
        }

        this.drawQuads(shade, red, green, blue, model.getGeneralQuads());
    }

    /**
     * Rotates 90 degrees about Y before drawing and derives the tint from the map colour of the
     * block's material, optionally converted to grey.
     */
    public void renderGuiModel(BakedModel model, BlockState state, float shade, boolean flat) {
        Block2 block = state.getBlock();
        block.prepareGuiRender();

        GlStateManager.rotate(90.0f, 0.0f, 1.0f, 0.0f);
        int blockColor = block.getMapColor(block.getMaterial(state));
        if (RenderConfig.grayscale) {
            blockColor = TextureUploader.toGrayscalePixel(blockColor);
        }

        float red = (float)(blockColor >> 16 & 255) / 255.0f;
        float green = (float)(blockColor >> 8 & 255) / 255.0f;
        float blue = (float)(blockColor & 255) / 255.0f;

        // In flat mode the GL colour is left as it was; otherwise it is set to a grey of the shade
        // value.
        if (!flat) {
            GlStateManager.setColor(shade, shade, shade, 1.0f);
        }

        this.renderFaceQuads(model, shade, red, green, blue);
    }

    /**
     * Each quad starts a new quad batch on the shared buffer, sets the item vertex format and is
     * measured on its own, so the format must be set before its vertex data is added.
     */
    private void drawQuads(float shade, float red, float green, float blue, List quads) {
        SizedBufferHolder holder = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = holder.getBuffer();

        for (BakedQuad quad : (List<BakedQuad>) quads) {
            buffer.beginQuads();
            buffer.setVertexFormat(VertexFormats.itemFormat);
            buffer.addVertexData(quad.getVertexData());
            // Tinted quads multiply the block colour by shade; untinted ones use shade as grey.
            if (quad.hasTint()) {
                buffer.putColorRgbFloat4(red * shade, green * shade, blue * shade);
            } else {
                buffer.putColorRgbFloat4(shade, shade, shade);
            }

            Vec3i vec = quad.getFace().getNormal();
            buffer.putNormal((float)vec.getX(), (float)vec.getY(), (float)vec.getZ());
            holder.measure();
        }

    }

    /**
     * Exactly 0.2f is swapped for the current aoLightValue and anything else passes through
     * unchanged; with a smooth setting of 0.5, an input of 0.2f returns 0.6 while 0.3 stays 0.3.
     */
    public static float fixAoLightValue(float value) {
        return value == 0.2f ? aoLightValue : value;
    }
}
