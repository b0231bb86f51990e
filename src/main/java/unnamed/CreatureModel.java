/*
 * Builds a 64 by 64 textured box model from three body parts and three head boxes, then poses and
 * draws it. drawBackground first calls drawForeground to set the spine swing and main head angles,
 * then renders all head boxes followed by all body boxes. drawOverlay separately aims the two side
 * heads from a WitherBoss. The angles live on shared part objects, so they persist between calls
 * until set again.
 */
package unnamed;

public class CreatureModel extends Widget
{




    private ModelRenderer[] bodyBoxes;
    private ModelRenderer[] armBoxes;
    private static final String CLASS_ID = "CL_00000867";

    public CreatureModel(float scale)
    {
        this.width = 64;
        this.height = 64;
        this.bodyBoxes = new ModelRenderer[3];
        this.bodyBoxes[0] = new ModelRenderer(this, 0, 16);
        this.bodyBoxes[0].addBoxWithScale(-10.0F, 3.9F, -0.5F, 20, 3, 3, scale);
        // This part gets its own texture size and collects four boxes: a 3x10x3 column and three
        // 11x2x2 bars stacked at y 1.5, 4.0 and 6.5.
        this.bodyBoxes[1] = (new ModelRenderer(this)).setTextureSize(this.width, this.height);
        this.bodyBoxes[1].setRotationPoint(-2.0F, 6.9F, -0.5F);
        this.bodyBoxes[1].setTextureOffset(0, 22).addBoxWithScale(0.0F, 0.0F, 0.0F, 3, 10, 3, scale);
        this.bodyBoxes[1].setTextureOffset(24, 22).addBoxWithScale(-4.0F, 1.5F, 0.5F, 11, 2, 2, scale);
        this.bodyBoxes[1].setTextureOffset(24, 22).addBoxWithScale(-4.0F, 4.0F, 0.5F, 11, 2, 2, scale);
        this.bodyBoxes[1].setTextureOffset(24, 22).addBoxWithScale(-4.0F, 6.5F, 0.5F, 11, 2, 2, scale);
        this.bodyBoxes[2] = new ModelRenderer(this, 12, 22);
        this.bodyBoxes[2].addBoxWithScale(0.0F, 0.0F, 0.0F, 3, 6, 3, scale);
        this.armBoxes = new ModelRenderer[3];
        this.armBoxes[0] = new ModelRenderer(this, 0, 0);
        this.armBoxes[0].addBoxWithScale(-4.0F, -4.0F, -4.0F, 8, 8, 8, scale);
        // Both smaller heads share texture offset 32,0 and differ only in rotation point, x -8
        // versus 10.
        this.armBoxes[1] = new ModelRenderer(this, 32, 0);
        this.armBoxes[1].addBoxWithScale(-4.0F, -4.0F, -4.0F, 6, 6, 6, scale);
        this.armBoxes[1].rotationPointX = -8.0F;
        this.armBoxes[1].rotationPointY = 4.0F;
        this.armBoxes[2] = new ModelRenderer(this, 32, 0);
        this.armBoxes[2].addBoxWithScale(-4.0F, -4.0F, -4.0F, 6, 6, 6, scale);
        this.armBoxes[2].rotationPointX = 10.0F;
        this.armBoxes[2].rotationPointY = 4.0F;
    }

    @Override
    public void drawBackground(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
    {
        // The pose is set before any render call, so the boxes draw with this frame's angles.
        this.drawForeground(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        ModelRenderer[] boxes = this.armBoxes;
        int count = boxes.length;
        int index;
        ModelRenderer box;

        for (index = 0; index < count; ++index)
        {
            box = boxes[index];
            box.render(scale);
        }

        boxes = this.bodyBoxes;
        count = boxes.length;

        for (index = 0; index < count; ++index)
        {
            box = boxes[index];
            box.render(scale);
        }
    }

    @Override
    public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity)
    {
        // swing runs from -1 to 1, so the spine angle spans 0.015π to 0.115π radians and the lower
        // part 0.165π to 0.365π.
        float swing = MathHelper.cos(ageInTicks * 0.1F);
        this.bodyBoxes[1].rotateAngleX = (0.065F + 0.05F * swing) * (float)Math.PI;
        // Pins the lower part to the tip of the 10-unit spine: at swing 1 the angle is about 0.361
        // rad, giving y = 6.9 + 0.935*10 ≈ 16.25 and z = -0.5 + 0.354*10 ≈ 3.03.
        this.bodyBoxes[2].setRotationPoint(-2.0F, 6.9F + MathHelper.cos(this.bodyBoxes[1].rotateAngleX) * 10.0F, -0.5F + MathHelper.sin(this.bodyBoxes[1].rotateAngleX) * 10.0F);
        this.bodyBoxes[2].rotateAngleX = (0.265F + 0.1F * swing) * (float)Math.PI;
        // Dividing by 180/π turns degrees into radians, so a yaw of 90 becomes about 1.571.
        this.armBoxes[0].rotateAngleY = headYaw / (180F / (float)Math.PI);
        this.armBoxes[0].rotateAngleX = headPitch / (180F / (float)Math.PI);
    }

    @Override
    public void drawOverlay(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        // Any other LivingEntity throws ClassCastException here.
        WitherBoss boss = (WitherBoss)entity;

        // side heads follow their own yaw and pitch
        for (int head = 1; head < 3; ++head)
        {
            // Yaw is taken relative to the body's renderYawOffset while pitch is used as is; head
            // h reads the boss's entry h - 1.
            this.armBoxes[head].rotateAngleY = (boss.getHeadYaw(head - 1) - entity.renderYawOffset) / (180F / (float)Math.PI);
            this.armBoxes[head].rotateAngleX = boss.getHeadPitch(head - 1) / (180F / (float)Math.PI);
        }
    }
}
