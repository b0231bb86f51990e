/*
 * Builds a humanoid model raised 14 units, with 30-unit-long arms and legs, and hides the right
 * arm and right leg so one limb of each pair is drawn. drawForeground lets the superclass pose the
 * parts first and then overrides that pose: limb swing is halved and clamped, sitting fixes the
 * arms, and pivots are pinned to the raised body. The hat copies the head's pivot and rotation
 * each frame so the two stay aligned.
 */
package unnamed;

public class ModelSpiderRider extends ModelSpider {

    public boolean isSitting;
    public boolean isSneaking;
    private static final String classId = "CL_00000838";

    public ModelSpiderRider(float scale) {
        super(0, -14, 64, 32);
        float rootY = -14;
        this.hat = new ModelRenderer(this, 0, 16);
        // The hat box is inflated 0.5 less than the other parts.
        this.hat.addBox(-4, -8, -4, 8, 8, 8, scale - 0.5F);
        this.hat.setRotationPoint(0, 0 + rootY, 0);
        this.body = new ModelRenderer(this, 32, 16);
        this.body.addBox(-4, 0, -2, 8, 12, 4, scale);
        this.body.setRotationPoint(0, 0 + rootY, 0);
        this.leftArm = new ModelRenderer(this, 56, 0);
        this.leftArm.addBox(-1, -2, -1, 2, 30, 2, scale);
        // Arms pivot 2 units below the body top, at rootY + 2 = -12.
        this.leftArm.setRotationPoint(-3, 2 + rootY, 0);
        this.rightArm = new ModelRenderer(this, 56, 0);
        this.rightArm.isHidden = true;
        this.rightArm.addBox(-1, -2, -1, 2, 30, 2, scale);
        this.rightArm.setRotationPoint(5, 2 + rootY, 0);
        this.leftLeg = new ModelRenderer(this, 56, 0);
        this.leftLeg.addBox(-1, 0, -1, 2, 30, 2, scale);
        // Legs first pivot at the body's bottom (-14 + 12 = -2); drawForeground later moves them
        // to -5.
        this.leftLeg.setRotationPoint(-2, 12 + rootY, 0);
        this.rightLeg = new ModelRenderer(this, 56, 0);
        this.rightLeg.isHidden = true;
        this.rightLeg.addBox(-1, 0, -1, 2, 30, 2, scale);
        this.rightLeg.setRotationPoint(2, 12 + rootY, 0);
    }

    @Override
    public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity2 entityIn) {
        // The superclass call must come first, because every assignment below replaces a value it
        // has just set.
        super.drawForeground(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        this.head.showModel = true;
        float offsetY = -14;
        this.body.rotateAngleX = 0;
        this.body.rotationPointY = offsetY;
        this.body.rotationPointZ = -0.0F;
        this.leftLeg.rotateAngleX -= 0;
        this.rightLeg.rotateAngleX -= 0;
        // Halving then clamping bounds every limb to ±0.4 radians; example: a swing of 1.0 becomes
        // 0.5 and is then clamped to 0.4, while 0.6 becomes 0.3 and is kept.
        this.leftArm.rotateAngleX = (float) (this.leftArm.rotateAngleX * 0.5);
        this.rightArm.rotateAngleX = (float) (this.rightArm.rotateAngleX * 0.5);
        this.leftLeg.rotateAngleX = (float) (this.leftLeg.rotateAngleX * 0.5);
        this.rightLeg.rotateAngleX = (float) (this.rightLeg.rotateAngleX * 0.5);
        float maxAngle = 0.4F;
        if (this.leftArm.rotateAngleX > maxAngle) {
            this.leftArm.rotateAngleX = maxAngle;
        }
        if (this.rightArm.rotateAngleX > maxAngle) {
            this.rightArm.rotateAngleX = maxAngle;
        }
        if (this.leftArm.rotateAngleX < -maxAngle) {
            this.leftArm.rotateAngleX = -maxAngle;
        }
        if (this.rightArm.rotateAngleX < -maxAngle) {
            this.rightArm.rotateAngleX = -maxAngle;
        }
        if (this.leftLeg.rotateAngleX > maxAngle) {
            this.leftLeg.rotateAngleX = maxAngle;
        }
        if (this.rightLeg.rotateAngleX > maxAngle) {
            this.rightLeg.rotateAngleX = maxAngle;
        }
        if (this.leftLeg.rotateAngleX < -maxAngle) {
            this.leftLeg.rotateAngleX = -maxAngle;
        }
        if (this.rightLeg.rotateAngleX < -maxAngle) {
            this.rightLeg.rotateAngleX = -maxAngle;
        }
        // Sitting replaces the clamped arm swing with a fixed forward tilt and a slight outward
        // spread.
        if (this.isSitting) {
            this.leftArm.rotateAngleX = -0.5F;
            this.rightArm.rotateAngleX = -0.5F;
            this.leftArm.rotateAngleZ = 0.05F;
            this.rightArm.rotateAngleZ = -0.05F;
        }
        this.leftArm.rotationPointZ = 0;
        this.rightArm.rotationPointZ = 0;
        this.leftLeg.rotationPointZ = 0;
        this.rightLeg.rotationPointZ = 0;
        // Legs pivot at 9 + (-14) = -5, with the head at -13.
        this.leftLeg.rotationPointY = 9 + offsetY;
        this.rightLeg.rotationPointY = 9 + offsetY;
        this.head.rotationPointZ = -0.0F;
        this.head.rotationPointY = offsetY + 1;
        // The hat takes the head's final pose, so it must be set after the head lines above.
        this.hat.rotationPointX = this.head.rotationPointX;
        this.hat.rotationPointY = this.head.rotationPointY;
        this.hat.rotationPointZ = this.head.rotationPointZ;
        this.hat.rotateAngleX = this.head.rotateAngleX;
        this.hat.rotateAngleY = this.head.rotateAngleY;
        this.hat.rotateAngleZ = this.head.rotateAngleZ;
        if (this.isSneaking) {
            // The head drops by 5 units when sneaking; this runs after the hat copy above, so it
            // moves the head only.
            this.head.rotationPointY -= 1 * 5.0F;
        }
    }
}
