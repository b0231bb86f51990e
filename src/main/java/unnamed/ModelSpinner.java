package unnamed;

import java.util.Random;

public class ModelSpinner extends Widget
{
    ModelRenderer body;
    ModelRenderer[] spikes = new ModelRenderer[9];
    private static final String __OBFID = "CL_00000839";

    public ModelSpinner()
    {
        int offset = -16;
        this.body = new ModelRenderer(this, 0, 0);
        this.body.addBox(-8.0F, -8.0F, -8.0F, 16, 16, 16);
        // With offset -16 this adds 8 to the body's rotation point.
        this.body.rotationPointY += (float)(24 + offset);
        // A fixed seed gives the same spike heights on every construction.
        Random random = new Random(1660L);

        for (int index = 0; index < this.spikes.length; ++index)
        {
            this.spikes[index] = new ModelRenderer(this, 0, 0);
            // Three rows of three, with odd rows shifted half a step. Index 0 gives -3.75 and
            // index 4 gives ((0.75) - 1) * 5 = -1.25.
            float pointX = ((index % 3 - (float)(index / 3 % 2) * 0.5F + 0.25F) / 2.0F * 2.0F - 1.0F) * 5.0F;
            // Row 0, 1 and 2 give z = -5, 0 and 5.
            float pointZ = ((float)(index / 3) / 2.0F * 2.0F - 1.0F) * 5.0F;
            // Heights range from 8 to 14.
            int height = random.nextInt(7) + 8;
            this.spikes[index].addBox(-1.0F, 0.0F, -1.0F, 2, height, 2);
            this.spikes[index].rotationPointX = pointX;
            this.spikes[index].rotationPointZ = pointZ;
            this.spikes[index].rotationPointY = 31 + offset;
        }
    }

    /**
     * Swings each spike around the X axis from the animation time, as the squid's rods swing.
     */
    @Override
    public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity)
    {
        for (int i = 0; i < this.spikes.length; ++i)
        {
            // Each angle swings between 0.2 and 0.6 radians, phase-shifted by the spike's index.
            this.spikes[i].rotateAngleX = 0.2F * MathHelper.sin(ageInTicks * 0.3F + (float)i) + 0.4F;
        }
    }

    /**
     * Updates the rotations and renders the body and all spikes.
     */
    @Override
    public void drawBackground(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        // Angles are updated before rendering so every part uses this frame's values.
        this.drawForeground(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        GlStateManager.pushMatrix();
        GlStateManager.translate(0.0F, 0.6F, 0.0F);
        this.body.render(scale);
        ModelRenderer[] parts = this.spikes;
        int count = parts.length;

        for (int index = 0; index < count; ++index)
        {
            ModelRenderer part = parts[index];
            part.render(scale);
        }

        // Matches the push above so the 0.6 translate does not carry into later rendering.
        GlStateManager.popMatrix();
    }
}
