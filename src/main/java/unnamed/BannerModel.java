/*
 * Builds a chain of seven boxes laid end to end along Z, plus three wider boxes that each share a
 * segment's position. Each frame drawBackground first calls drawForeground to set the sway angles
 * and X offsets, then renders every part.
 */
package unnamed;

public class BannerModel extends Widget
{
    private ModelRenderer[] segments;
    private ModelRenderer[] ornaments;
    /**
     * Z rotation point of each segment, kept so the ornaments can be placed at the same depth.
     */
    private float[] segmentOffsetsZ = new float[7];
    private static final int[][] SEGMENT_SIZES = new int[][] { {3, 2, 2}, {4, 3, 2}, {6, 4, 3}, {3, 3, 3}, {2, 2, 3}, {2, 1, 2}, {1, 1, 2}};
    private static final int[][] SEGMENT_TEX_OFFSETS = new int[][] { {0, 0}, {0, 4}, {0, 9}, {0, 16}, {0, 22}, {11, 0}, {13, 4}};
    private static final String CLASS_ID = "CL_00000855";

    public BannerModel()
    {
        this.segments = new ModelRenderer[7];
        // Starting Z so that adding half of each neighbouring depth makes the boxes touch: the
        // segments sit at -3.5, -1.5, 1.0, 4.0, 7.0, 9.5 and 11.5.
        float offsetZ = -3.5F;

        for (int i = 0; i < this.segments.length; ++i)
        {
            this.segments[i] = new ModelRenderer(this, SEGMENT_TEX_OFFSETS[i][0], SEGMENT_TEX_OFFSETS[i][1]);
            this.segments[i].addCube(SEGMENT_SIZES[i][0] * -0.5F, 0.0F, SEGMENT_SIZES[i][2] * -0.5F, SEGMENT_SIZES[i][0], SEGMENT_SIZES[i][1], SEGMENT_SIZES[i][2]);
            // Y is 24 minus the height, so every segment's bottom face lands at y = 24; the
            // ornaments' 16, 20 and 19 are 24 minus 8, 4 and 5 for the same reason.
            this.segments[i].setRotationPoint(0.0F, 24 - SEGMENT_SIZES[i][1], offsetZ);
            this.segmentOffsetsZ[i] = offsetZ;

            if (i < this.segments.length - 1)
            {
                offsetZ += (SEGMENT_SIZES[i][2] + SEGMENT_SIZES[i + 1][2]) * 0.5F;
            }
        }

        this.ornaments = new ModelRenderer[3];
        this.ornaments[0] = new ModelRenderer(this, 20, 0);
        this.ornaments[0].addCube(-5.0F, 0.0F, SEGMENT_SIZES[2][2] * -0.5F, 10, 8, SEGMENT_SIZES[2][2]);
        this.ornaments[0].setRotationPoint(0.0F, 16.0F, this.segmentOffsetsZ[2]);
        this.ornaments[1] = new ModelRenderer(this, 20, 11);
        this.ornaments[1].addCube(-3.0F, 0.0F, SEGMENT_SIZES[4][2] * -0.5F, 6, 4, SEGMENT_SIZES[4][2]);
        this.ornaments[1].setRotationPoint(0.0F, 20.0F, this.segmentOffsetsZ[4]);
        this.ornaments[2] = new ModelRenderer(this, 20, 18);
        this.ornaments[2].addCube(-3.0F, 0.0F, SEGMENT_SIZES[1][2] * -0.5F, 6, 5, SEGMENT_SIZES[1][2]);
        this.ornaments[2].setRotationPoint(0.0F, 19.0F, this.segmentOffsetsZ[1]);
    }

    @Override
    public void drawBackground(Entity2 entity, float limbSwing, float limbSwingAmount, float time, float yaw, float pitch, float scale)
    {
        // Angles must be updated before rendering, or the parts draw with the previous frame's
        // pose.
        this.drawForeground(limbSwing, limbSwingAmount, time, yaw, pitch, scale, entity);
        this.segments[0].render(scale);
        this.segments[1].render(scale);
        this.segments[2].render(scale);
        this.segments[3].render(scale);
        this.segments[4].render(scale);
        this.segments[5].render(scale);
        this.segments[6].render(scale);
        this.ornaments[0].render(scale);
        this.ornaments[1].render(scale);
        this.ornaments[2].render(scale);
    }

    @Override
    public void drawForeground(float limbSwing, float limbSwingAmount, float time, float yaw, float pitch, float scale, Entity2 entity)
    {
        for (int i = 0; i < this.segments.length; ++i)
        {
            // The phase is shifted by 0.15π per segment so a wave travels down the chain;
            // amplitude grows with distance from segment 2, which gets the smallest turn (0.05π)
            // and, from the next line, an X offset of zero.
            this.segments[i].rotateAngleY = MathHelper.cos(time * 0.9F + i * 0.15F * (float)Math.PI) * (float) Math.PI * 0.05F * (1 + Math.abs(i - 2));
            this.segments[i].rotationPointX = MathHelper.sin(time * 0.9F + i * 0.15F * (float)Math.PI) * (float) Math.PI * 0.2F * Math.abs(i - 2);
        }

        // Each ornament copies its host segment's motion; ornament 0 needs no X copy because
        // segment 2's X offset is always 0.
        this.ornaments[0].rotateAngleY = this.segments[2].rotateAngleY;
        this.ornaments[1].rotateAngleY = this.segments[4].rotateAngleY;
        this.ornaments[1].rotationPointX = this.segments[4].rotationPointX;
        this.ornaments[2].rotateAngleY = this.segments[1].rotateAngleY;
        this.ornaments[2].rotationPointX = this.segments[1].rotationPointX;
    }
}
