/*
 * Draws a lightning bolt as stacked, see-through square tubes with texturing and lighting off and
 * blending on. A random generator seeded from the entity first builds eight horizontal offsets for
 * the main bolt. Three branches (the main bolt and two side forks) are then drawn over four width
 * passes. Each pass reseeds a second generator from the same seed, so all four passes follow the
 * same path and only the tube width changes. GL state is restored in reverse order at the end.
 */
package unnamed;

import java.util.Random;

public class LightningRenderer extends EntityRenderer
{
  private static final String SOURCE_ID = "CL_00001011";

  public LightningRenderer(EntityRenderDispatcher dispatcher) {
    super(dispatcher);
  }

  public void renderBolt(LightningEntity entity, double x, double y, double z, float yaw, float partialTicks) {
    SizedBufferHolder tessellator = SizedBufferHolder.getSharedInstance();
    BufferBuilder buffer = tessellator.getBuffer();

    GlStateManager.disableTexture2D();
    GlStateManager.disableLighting();
    GlStateManager.enableBlend();
    GlStateManager.blendFunc(770, 1);

    double[] offsetsX = new double[8];
    double[] offsetsZ = new double[8];
    double endX = 0.0D;
    double endZ = 0.0D;

    // The same seed gives the same bolt shape every frame for a given entity.
    Random random = new Random(entity.seed);

    // Precompute the main bolt's horizontal offsets, from the top segment down.
    int pass;
    // Each offset is stored before the step is added, so offsetsX[7] is 0 and endX ends as the sum
    // of eight steps, each between -5 and 5.
    for (pass = 7; pass >= 0; --pass)
    {
      offsetsX[pass] = endX;
      offsetsZ[pass] = endZ;
      endX += (random.nextInt(11) - 5);
      endZ += (random.nextInt(11) - 5);
    }

    // Four passes widen the tube: half-widths of 0.1, 0.3, 0.5 and 0.7 blocks.
    for (pass = 0; pass < 4; ++pass)
    {
      // Reseeding repeats the draws from the loop above, so branch 0 retraces those steps and ends
      // at offset 0, directly under x + 0.5.
      Random branchRandom = new Random(entity.seed);
      for (int branch = 0; branch < 3; ++branch)
      {
        int startSegment = 7;
        int endSegment = 0;

        // Branch 0 spans segments 7 to 0, branch 1 spans 6 to 4, and branch 2 spans 5 to 3.
        if (branch > 0) {
          startSegment = 7 - branch;
        }

        if (branch > 0) {
          endSegment = startSegment - 2;
        }

        // Subtracting endX starts a fork at the main bolt's vertex at the top of startSegment; for
        // branch 0 it starts the top at -endX.
        double offsetX = offsetsX[startSegment] - endX;
        double offsetZ = offsetsZ[startSegment] - endZ;

        for (int segment = startSegment; segment >= endSegment; --segment)
        {
          double prevOffsetX = offsetX;
          double prevOffsetZ = offsetZ;

          if (branch == 0)
          {
            offsetX += (branchRandom.nextInt(11) - 5);
            offsetZ += (branchRandom.nextInt(11) - 5);
          }
          else
          {
            // Forks swing further, by -15 to 15 per segment, after the main bolt has used up its
            // matching draws.
            offsetX += (branchRandom.nextInt(31) - 15);
            offsetZ += (branchRandom.nextInt(31) - 15);
          }

          buffer.begin(5);

          float brightness = 0.5F;
          // Gives a dim bluish colour (0.45, 0.45, 0.5) at 0.3 alpha.
          buffer.setColorRgbaFloat(0.9F * brightness, 0.9F * brightness, 1.0F * brightness, 0.3F);

          double upperWidth = 0.1D + pass * 0.2D;

          if (branch == 0) {
            // The main bolt thickens with height: segment 7 scales by 1.7 at its top and by 1.6 at
            // its bottom.
            upperWidth *= segment * 0.1D + 1.0D;
          }

          double lowerWidth = 0.1D + pass * 0.2D;
          if (branch == 0) {
            lowerWidth *= (segment - 1) * 0.1D + 1.0D;
          }

          // Corners 0 to 3 go around the square and corner 4 repeats corner 0, which closes the
          // tube with ten vertices.
          for (int corner = 0; corner < 5; ++corner)
          {
            double upperX = x + 0.5D - upperWidth;
            double upperZ = z + 0.5D - upperWidth;
            if ((corner == 1) || (corner == 2)) {
              upperX += (upperWidth * 2.0D);
            }
            if ((corner == 2) || (corner == 3)) {
              upperZ += (upperWidth * 2.0D);
            }
            double lowerX = x + 0.5D - lowerWidth;
            double lowerZ = z + 0.5D - lowerWidth;
            if ((corner == 1) || (corner == 2)) {
              lowerX += (lowerWidth * 2.0D);
            }
            if ((corner == 2) || (corner == 3)) {
              lowerZ += (lowerWidth * 2.0D);
            }

            buffer.endVertex(lowerX + offsetX, y + (segment * 16), lowerZ + offsetZ);
            // The upper vertex uses the offset from before this segment's step, which joins it to
            // the segment above.
            buffer.endVertex(upperX + prevOffsetX, y + ((segment + 1) * 16), upperZ + prevOffsetZ);
          }

          // Each segment's strip is drawn on its own here, before the next begin.
          tessellator.measure();
        }
      }
    }
    GlStateManager.disableBlend();
    GlStateManager.enableLighting();
    GlStateManager.enableTexture2D();
  }

  
  protected ResourceLocation createPart(LightningEntity entity)
  {
    return null;
  }

  @Override
  protected ResourceLocation getEntityTexture(Entity2 entity) {
    return createPart((LightningEntity)entity);
  }

  @Override
  public void doRender(Entity2 entity, double x, double y, double z, float yaw, float partialTicks)
  {
    // The cast throws if the entity is not a LightningEntity.
    renderBolt((LightningEntity)entity, x, y, z, yaw, partialTicks);
  }
}
