package unnamed;

public class ChainModel extends Widget {
  /**
   * Size of parts
   *
   * Format: [x size, y size, z size]
   */
  private static final int[][] PART_SIZES = {
  };

  /**
   * Texture offsets
   */
  private static final int[][] PART_OFFSETS = {
  };

  private static final int PART_COUNT = PART_SIZES.length;

  private final ModelRenderer[] parts = new ModelRenderer[PART_COUNT];

  public ChainModel() {
    float offset = -3.5F; // Initial offset to center the model

    for (int i = 0; i < this.parts.length; i++) {
      // Init the model renderer and set texture offset
      this.parts[i] =
          new ModelRenderer(this, PART_OFFSETS[i][0], PART_OFFSETS[i][1]);
      // Add a cube from the width, height and length specified in
      // PART_SIZES, and center on the X and Z axis
      this.parts[i].addCube(PART_SIZES[i][0] * -0.5F, 0, PART_SIZES[i][2] * -0.5F, PART_SIZES[i][0], PART_SIZES[i][1], PART_SIZES[i][2]);
      // Set the offset of the cube
      this.parts[i].setRotationPoint(0, 24 - PART_SIZES[i][1], offset);

      // Increase the Z offset by the average of the current part depth and
      // next part depth
      if (i < this.parts.length - 1) {
        offset += (PART_SIZES[i][2] + PART_SIZES[i+1][2]) * 0.5F;
      }
    }
  }

  @Override
  public void drawBackground(Entity2 entity, float limbSwing,
      float limbSwingAmount, float ageInTicks, float netHeadYaw,
      float headPitch, float scale) {
    drawForeground(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw,
        headPitch, scale, entity);

    for (int i = 0; i < this.parts.length; i++) {
      this.parts[i].render(scale);
    }
  }

  @Override
  public void drawForeground(float limbSwing, float limbSwingAmount,
      float ageInTicks, float netHeadYaw, float headPitch, float scale,
      Entity2 entity) {
    // Sway each part; parts farther from the middle one move more

    for (int i = 0; i < this.parts.length; i++) {
      this.parts[i].rotateAngleY = MathHelper.cos(ageInTicks * 0.9F + i * 0.15F * (float) Math.PI) * (float) Math.PI * .01F * (1 + Math.abs(i - 2));
      this.parts[i].rotationPointX = MathHelper.sin(ageInTicks * 0.9F + i * 0.15F * (float) Math.PI) * (float) Math.PI * 0.1F * Math.abs(i - 2);
    }
  }
}
