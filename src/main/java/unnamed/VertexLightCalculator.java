/*
 * Computes smooth lighting for one face of a block: for each of the face's four vertices it
 * derives a brightness factor and a packed two-channel light value from the blocks around the
 * face. calculateVertexLighting samples four edge neighbours in the face plane, up to four
 * diagonal corner blocks and a centre value, and averages them per corner. It then either copies
 * those averages to the vertices or interpolates them with weights taken from quadBounds. Results
 * land in two shared four-entry arrays, so a caller reads vertexBrightness and vertexColors after
 * each call, before the next call overwrites them.
 */
package unnamed;

import java.util.BitSet;

public class VertexLightCalculator
{
    /**
     * Brightness factor per vertex slot, written at the slots chosen by VertexTranslations;
     * package-private so same-package code can read it after the call.
     */
    final float[] vertexBrightness;
    /**
     * Packed light value per vertex slot, with its two channels in bits 16-23 and 0-7, the layout
     * produced by averageColor and weightedBlend.
     */
    final int[] vertexColors;
    private static final String classId = "CL_00002515";
    
    /**
     * Both constructors allocate fresh four-entry arrays, one entry per quad vertex.
     */
    public VertexLightCalculator(final BlockModelRenderer parent) {
        this.vertexBrightness = new float[4];
        this.vertexColors = new int[4];
    }
    
    public VertexLightCalculator() {
        this.vertexBrightness = new float[4];
        this.vertexColors = new int[4];
    }
    
    /**
     * Bit 0 of boundsFlags moves the sampling origin one block along enumfacing. Bit 1, together
     * with faceinfo.opaque, selects interpolation by quadBounds, which must then be indexable by
     * every cornerPattern entry's index.
     */
    public void calculateVertexLighting(final WorldAccessor worldIn, final Block2 blockIn, final BlockPos blockPosIn, final Direction enumfacing, final float[] quadBounds, final BitSet boundsFlags) {
        // With bit 0 set, neighbours are sampled in the layer in front of the face rather than in
        // the block's own layer.
        final BlockPos blockpos = boundsFlags.get(0) ? blockPosIn.offset(enumfacing) : blockPosIn;
        // adjacentFaces gives the four directions lying in the face plane; the four corners used
        // below are the neighbour pairs 1-3, 1-4, 2-3 and 2-4.
        final FaceLighting faceinfo = FaceLighting.fromFacing(enumfacing);
        final BlockPos neighbourPos1 = blockpos.offset(faceinfo.adjacentFaces[0]);
        final BlockPos neighbourPos2 = blockpos.offset(faceinfo.adjacentFaces[1]);
        final BlockPos neighbourPos3 = blockpos.offset(faceinfo.adjacentFaces[2]);
        final BlockPos neighbourPos4 = blockpos.offset(faceinfo.adjacentFaces[3]);
        // getMixedBrightness is always asked of blockIn, the face's own block, even when the
        // position belongs to a neighbour.
        int neighbourLight1 = blockIn.getMixedBrightness(worldIn, neighbourPos1);
        int neighbourLight2 = blockIn.getMixedBrightness(worldIn, neighbourPos2);
        int neighbourLight3 = blockIn.getMixedBrightness(worldIn, neighbourPos3);
        int neighbourLight4 = blockIn.getMixedBrightness(worldIn, neighbourPos4);
        float neighbourBrightness1 = BlockModelRenderer.fixAoLightValue(worldIn.getBlockState(neighbourPos1).getBlock().getAmbientOcclusionLightValue());
        float neighbourBrightness2 = BlockModelRenderer.fixAoLightValue(worldIn.getBlockState(neighbourPos2).getBlock().getAmbientOcclusionLightValue());
        float neighbourBrightness3 = BlockModelRenderer.fixAoLightValue(worldIn.getBlockState(neighbourPos3).getBlock().getAmbientOcclusionLightValue());
        float neighbourBrightness4 = BlockModelRenderer.fixAoLightValue(worldIn.getBlockState(neighbourPos4).getBlock().getAmbientOcclusionLightValue());
        // Each flag tests the block one step along enumfacing from an edge neighbour, the block in
        // front of it; these flags decide below whether a diagonal corner block is read.
        final boolean neighbourTranslucent1 = worldIn.getBlockState(neighbourPos1.offset(enumfacing)).getBlock().isTranslucent();
        final boolean neighbourTranslucent2 = worldIn.getBlockState(neighbourPos2.offset(enumfacing)).getBlock().isTranslucent();
        final boolean neighbourTranslucent3 = worldIn.getBlockState(neighbourPos3.offset(enumfacing)).getBlock().isTranslucent();
        final boolean neighbourTranslucent4 = worldIn.getBlockState(neighbourPos4.offset(enumfacing)).getBlock().isTranslucent();
        float neighbourBrightnessCorner1;
        int neighbourLightCorner1;
        // The diagonal between neighbours 1 and 3 is read only if at least one of their front
        // blocks is translucent; otherwise neighbour 1's values stand in, so that neighbour counts
        // twice in this corner's average.
        if (!neighbourTranslucent3 && !neighbourTranslucent1) {
            neighbourBrightnessCorner1 = neighbourBrightness1;
            neighbourLightCorner1 = neighbourLight1;
        }
        else {
            // Stepping from neighbour 1 along adjacentFaces[2] reaches the block that touches both
            // neighbour 1 and neighbour 3.
            final BlockPos cornerPos = neighbourPos1.offset(faceinfo.adjacentFaces[2]);
            neighbourBrightnessCorner1 = BlockModelRenderer.fixAoLightValue(worldIn.getBlockState(cornerPos).getBlock().getAmbientOcclusionLightValue());
            neighbourLightCorner1 = blockIn.getMixedBrightness(worldIn, cornerPos);
        }
        float neighbourBrightnessCorner2;
        int neighbourLightCorner2;
        // Same rule for the corner between neighbours 1 and 4, falling back to neighbour 1.
        if (!neighbourTranslucent4 && !neighbourTranslucent1) {
            neighbourBrightnessCorner2 = neighbourBrightness1;
            neighbourLightCorner2 = neighbourLight1;
        }
        else {
            final BlockPos cornerPos = neighbourPos1.offset(faceinfo.adjacentFaces[3]);
            neighbourBrightnessCorner2 = BlockModelRenderer.fixAoLightValue(worldIn.getBlockState(cornerPos).getBlock().getAmbientOcclusionLightValue());
            neighbourLightCorner2 = blockIn.getMixedBrightness(worldIn, cornerPos);
        }
        float neighbourBrightnessCorner3;
        int neighbourLightCorner3;
        // Same rule for the corner between neighbours 2 and 3, falling back to neighbour 2.
        if (!neighbourTranslucent3 && !neighbourTranslucent2) {
            neighbourBrightnessCorner3 = neighbourBrightness2;
            neighbourLightCorner3 = neighbourLight2;
        }
        else {
            final BlockPos cornerPos = neighbourPos2.offset(faceinfo.adjacentFaces[2]);
            neighbourBrightnessCorner3 = BlockModelRenderer.fixAoLightValue(worldIn.getBlockState(cornerPos).getBlock().getAmbientOcclusionLightValue());
            neighbourLightCorner3 = blockIn.getMixedBrightness(worldIn, cornerPos);
        }
        float neighbourBrightnessCorner4;
        int neighbourLightCorner4;
        // Same rule for the corner between neighbours 2 and 4, falling back to neighbour 2.
        if (!neighbourTranslucent4 && !neighbourTranslucent2) {
            neighbourBrightnessCorner4 = neighbourBrightness2;
            neighbourLightCorner4 = neighbourLight2;
        }
        else {
            final BlockPos cornerPos = neighbourPos2.offset(faceinfo.adjacentFaces[3]);
            neighbourBrightnessCorner4 = BlockModelRenderer.fixAoLightValue(worldIn.getBlockState(cornerPos).getBlock().getAmbientOcclusionLightValue());
            neighbourLightCorner4 = blockIn.getMixedBrightness(worldIn, cornerPos);
        }
        // Centre light starts from the block's own position and is replaced by the block in front
        // when the origin was shifted or the front block is not an opaque cube.
        int neighbourLightCenter = blockIn.getMixedBrightness(worldIn, blockPosIn);
        if (boundsFlags.get(0) || !worldIn.getBlockState(blockPosIn.offset(enumfacing)).getBlock().isOpaqueCube()) {
            neighbourLightCenter = blockIn.getMixedBrightness(worldIn, blockPosIn.offset(enumfacing));
        }
        // Both branches read the state at blockpos: the block in front when bit 0 is set, the
        // block itself otherwise.
        float neighbourBrightnessCenter = BlockModelRenderer.fixAoLightValue(boundsFlags.get(0) ? worldIn.getBlockState(blockpos).getBlock().getAmbientOcclusionLightValue() : worldIn.getBlockState(blockPosIn).getBlock().getAmbientOcclusionLightValue());
        // VertexTranslations maps the four computed corners to slots in the output arrays for this
        // facing.
        final VertexTranslations vertexTranslations = VertexTranslations.forFacing(enumfacing);
        // Interpolated path: each vertex blends all four corner averages, weighted by products of
        // two quadBounds entries, instead of taking one corner directly.
        if (boundsFlags.get(1) && faceinfo.opaque) {
            // Each corner average is the mean of two edge neighbours, their diagonal and the
            // centre; for example AO values 1, 1, 0.2 and 1 give 0.8.
            final float averagedBrightness1 = (neighbourBrightness4 + neighbourBrightness1 + neighbourBrightnessCorner2 + neighbourBrightnessCenter) * 0.25f;
            final float averagedBrightness2 = (neighbourBrightness3 + neighbourBrightness1 + neighbourBrightnessCorner1 + neighbourBrightnessCenter) * 0.25f;
            final float averagedBrightness3 = (neighbourBrightness3 + neighbourBrightness2 + neighbourBrightnessCorner3 + neighbourBrightnessCenter) * 0.25f;
            final float averagedBrightness4 = (neighbourBrightness4 + neighbourBrightness2 + neighbourBrightnessCorner4 + neighbourBrightnessCenter) * 0.25f;
            // weightA1 to weightA4 weight corners 1 to 4 for vertex0; the B, C and D sets serve
            // vertex1 to vertex3. Each weight is the product of two quadBounds entries picked by
            // faceinfo's pattern.
            final float weightA1 = quadBounds[faceinfo.cornerPatternA[0].index] * quadBounds[faceinfo.cornerPatternA[1].index];
            final float weightA2 = quadBounds[faceinfo.cornerPatternA[2].index] * quadBounds[faceinfo.cornerPatternA[3].index];
            final float weightA3 = quadBounds[faceinfo.cornerPatternA[4].index] * quadBounds[faceinfo.cornerPatternA[5].index];
            final float weightA4 = quadBounds[faceinfo.cornerPatternA[6].index] * quadBounds[faceinfo.cornerPatternA[7].index];
            final float weightB1 = quadBounds[faceinfo.cornerPatternB[0].index] * quadBounds[faceinfo.cornerPatternB[1].index];
            final float weightB2 = quadBounds[faceinfo.cornerPatternB[2].index] * quadBounds[faceinfo.cornerPatternB[3].index];
            final float weightB3 = quadBounds[faceinfo.cornerPatternB[4].index] * quadBounds[faceinfo.cornerPatternB[5].index];
            final float weightB4 = quadBounds[faceinfo.cornerPatternB[6].index] * quadBounds[faceinfo.cornerPatternB[7].index];
            final float weightC1 = quadBounds[faceinfo.cornerPatternC[0].index] * quadBounds[faceinfo.cornerPatternC[1].index];
            final float weightC2 = quadBounds[faceinfo.cornerPatternC[2].index] * quadBounds[faceinfo.cornerPatternC[3].index];
            final float weightC3 = quadBounds[faceinfo.cornerPatternC[4].index] * quadBounds[faceinfo.cornerPatternC[5].index];
            final float weightC4 = quadBounds[faceinfo.cornerPatternC[6].index] * quadBounds[faceinfo.cornerPatternC[7].index];
            final float weightD1 = quadBounds[faceinfo.cornerPatternD[0].index] * quadBounds[faceinfo.cornerPatternD[1].index];
            final float weightD2 = quadBounds[faceinfo.cornerPatternD[2].index] * quadBounds[faceinfo.cornerPatternD[3].index];
            final float weightD3 = quadBounds[faceinfo.cornerPatternD[4].index] * quadBounds[faceinfo.cornerPatternD[5].index];
            final float weightD4 = quadBounds[faceinfo.cornerPatternD[6].index] * quadBounds[faceinfo.cornerPatternD[7].index];
            // Example: weights 0.5, 0.5, 0 and 0 on corner averages 0.8 and 0.6 give 0.7 for this
            // vertex.
            this.vertexBrightness[vertexTranslations.vertex0] = averagedBrightness1 * weightA1 + averagedBrightness2 * weightA2 + averagedBrightness3 * weightA3 + averagedBrightness4 * weightA4;
            this.vertexBrightness[vertexTranslations.vertex1] = averagedBrightness1 * weightB1 + averagedBrightness2 * weightB2 + averagedBrightness3 * weightB3 + averagedBrightness4 * weightB4;
            this.vertexBrightness[vertexTranslations.vertex2] = averagedBrightness1 * weightC1 + averagedBrightness2 * weightC2 + averagedBrightness3 * weightC3 + averagedBrightness4 * weightC4;
            this.vertexBrightness[vertexTranslations.vertex3] = averagedBrightness1 * weightD1 + averagedBrightness2 * weightD2 + averagedBrightness3 * weightD3 + averagedBrightness4 * weightD4;
            // The same four corner groupings as the brightness averages, applied to the packed
            // light values.
            final int lightBottomLeft = this.averageColor(neighbourLight4, neighbourLight1, neighbourLightCorner2, neighbourLightCenter);
            final int lightTopLeft = this.averageColor(neighbourLight3, neighbourLight1, neighbourLightCorner1, neighbourLightCenter);
            final int lightTopRight = this.averageColor(neighbourLight3, neighbourLight2, neighbourLightCorner3, neighbourLightCenter);
            final int lightBottomRight = this.averageColor(neighbourLight4, neighbourLight2, neighbourLightCorner4, neighbourLightCenter);
            // Each vertex's light value reuses exactly the weights used for its brightness, so
            // both interpolate the same way.
            this.vertexColors[vertexTranslations.vertex0] = this.weightedBlend(lightBottomLeft, lightTopLeft, lightTopRight, lightBottomRight, weightA1, weightA2, weightA3, weightA4);
            this.vertexColors[vertexTranslations.vertex1] = this.weightedBlend(lightBottomLeft, lightTopLeft, lightTopRight, lightBottomRight, weightB1, weightB2, weightB3, weightB4);
            this.vertexColors[vertexTranslations.vertex2] = this.weightedBlend(lightBottomLeft, lightTopLeft, lightTopRight, lightBottomRight, weightC1, weightC2, weightC3, weightC4);
            this.vertexColors[vertexTranslations.vertex3] = this.weightedBlend(lightBottomLeft, lightTopLeft, lightTopRight, lightBottomRight, weightD1, weightD2, weightD3, weightD4);
        }
        else {
            // Without interpolation, each vertex slot takes one corner average unchanged.
            final float averagedBrightness1 = (neighbourBrightness4 + neighbourBrightness1 + neighbourBrightnessCorner2 + neighbourBrightnessCenter) * 0.25f;
            final float averagedBrightness2 = (neighbourBrightness3 + neighbourBrightness1 + neighbourBrightnessCorner1 + neighbourBrightnessCenter) * 0.25f;
            final float averagedBrightness3 = (neighbourBrightness3 + neighbourBrightness2 + neighbourBrightnessCorner3 + neighbourBrightnessCenter) * 0.25f;
            final float averagedBrightness4 = (neighbourBrightness4 + neighbourBrightness2 + neighbourBrightnessCorner4 + neighbourBrightnessCenter) * 0.25f;
            this.vertexColors[vertexTranslations.vertex0] = this.averageColor(neighbourLight4, neighbourLight1, neighbourLightCorner2, neighbourLightCenter);
            this.vertexColors[vertexTranslations.vertex1] = this.averageColor(neighbourLight3, neighbourLight1, neighbourLightCorner1, neighbourLightCenter);
            this.vertexColors[vertexTranslations.vertex2] = this.averageColor(neighbourLight3, neighbourLight2, neighbourLightCorner3, neighbourLightCenter);
            this.vertexColors[vertexTranslations.vertex3] = this.averageColor(neighbourLight4, neighbourLight2, neighbourLightCorner4, neighbourLightCenter);
            this.vertexBrightness[vertexTranslations.vertex0] = averagedBrightness1;
            this.vertexBrightness[vertexTranslations.vertex1] = averagedBrightness2;
            this.vertexBrightness[vertexTranslations.vertex2] = averagedBrightness3;
            this.vertexBrightness[vertexTranslations.vertex3] = averagedBrightness4;
        }
    }
    
    // Averages four packed light values; zero values are replaced by the last one.
    private int averageColor(int color1, int color2, int color3, final int color4) {
        // A zero input is replaced by color4, so the centre value fills the gap; if color4 is
        // itself zero, those inputs stay zero.
        if (color1 == 0) {
            color1 = color4;
        }
        if (color2 == 0) {
            color2 = color4;
        }
        if (color3 == 0) {
            color3 = color4;
        }
        // Both channels are summed in one addition. The shift divides each channel by four, and
        // the mask drops any bits the upper channel's remainder shifts into bits 8-15. Example:
        // inputs 0x300060 (replacing a zero), 0x100020, 0x200040 and 0x300060 sum to 0x900120,
        // giving 0x240048.
        return color1 + color2 + color3 + color4 >> 2 & 0xFF00FF;
    }
    
    // Blends the two packed channels (bits 16-23 and 0-7) of four values by the given weights.
    private int weightedBlend(final int color1, final int color2, final int color3, final int color4, final float scale1, final float scale2, final float scale3, final float scale4) {
        // Each channel is weighted, truncated to int and masked to 8 bits, so a total above 255
        // wraps rather than clamps; for example channel values 0x40 and 0x80 with weights 0.5 and
        // 0.5, the rest 0, give 0x60.
        final int i = (int)((color1 >> 16 & 0xFF) * scale1 + (color2 >> 16 & 0xFF) * scale2 + (color3 >> 16 & 0xFF) * scale3 + (color4 >> 16 & 0xFF) * scale4) & 0xFF;
        final int j = (int)((color1 & 0xFF) * scale1 + (color2 & 0xFF) * scale2 + (color3 & 0xFF) * scale3 + (color4 & 0xFF) * scale4) & 0xFF;
        // Reassembles the two channels into the same layout averageColor returns.
        return i << 16 | j;
    }
}
