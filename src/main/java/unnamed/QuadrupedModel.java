package unnamed;

/**
 * Four-legged model: head, a headwear layer over it, body and four legs. Legs pivot 12 units below
 * the body pivot and are 6 units long, so their boxes reach down to y 24.
 */
public class QuadrupedModel extends Widget {
    public ModelRenderer head;
    public ModelRenderer headwear;
    public ModelRenderer body;
    public ModelRenderer rightFrontLeg;
    public ModelRenderer leftFrontLeg;
    public ModelRenderer rightHindLeg;
    public ModelRenderer leftHindLeg;
    private static final String classId = "CL_00000837";

    public QuadrupedModel() {
        this(0.0F);
    }

    public QuadrupedModel(float scale) {
        // Shared vertical pivot for head, headwear and body. Legs pivot at 12 + 6 = 18.
        int i = 6;
        head = new ModelRenderer(this, 0, 0);
        head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale);
        head.setRotationPoint(0.0F, i, 0.0F);
        headwear = new ModelRenderer(this, 32, 0);
        // Same box as the head, grown by an extra 0.5 so the layer encloses the head.
        headwear.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale + 0.5F);
        headwear.setRotationPoint(0.0F, i, 0.0F);
        body = new ModelRenderer(this, 16, 16);
        body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, scale);
        body.setRotationPoint(0.0F, i, 0.0F);
        rightFrontLeg = new ModelRenderer(this, 0, 16);
        rightFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, scale);
        rightFrontLeg.setRotationPoint(-2.0F, 12 + i, 4.0F);
        leftFrontLeg = new ModelRenderer(this, 0, 16);
        leftFrontLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, scale);
        leftFrontLeg.setRotationPoint(2.0F, 12 + i, 4.0F);
        rightHindLeg = new ModelRenderer(this, 0, 16);
        rightHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, scale);
        rightHindLeg.setRotationPoint(-2.0F, 12 + i, -4.0F);
        leftHindLeg = new ModelRenderer(this, 0, 16);
        leftHindLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 6, 4, scale);
        leftHindLeg.setRotationPoint(2.0F, 12 + i, -4.0F);
    }

    @Override
    public void drawBackground(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        // Angles are set before any part renders, so this frame draws the current pose.
        drawForeground(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.head.render(scale);
        this.headwear.render(scale);
        this.body.render(scale);
        this.rightFrontLeg.render(scale);
        this.leftFrontLeg.render(scale);
        this.rightHindLeg.render(scale);
        this.leftHindLeg.render(scale);
    }

    @Override
    public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity) {
        // 57.295776 is degrees per radian, so a yaw of 90 gives about 1.571 radians.
        this.head.rotateAngleY = headYaw / 57.295776F;
        this.head.rotateAngleX = headPitch / 57.295776F;
        this.headwear.rotateAngleY = this.head.rotateAngleY;
        this.headwear.rotateAngleX = this.head.rotateAngleX;
        // Swing is a cosine of the walk phase with amplitude 1.4 times limbSwingAmount. An amount
        // of 0 keeps every leg straight.
        this.rightFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
        // Adding pi inverts the cosine. Right front and left hind move together, opposite the
        // other diagonal pair.
        this.leftFrontLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.rightHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F + (float)Math.PI) * 1.4F * limbSwingAmount;
        this.leftHindLeg.rotateAngleX = MathHelper.cos(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
    }
}
