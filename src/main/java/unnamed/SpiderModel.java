/*
 * Builds an eight-legged body from eleven boxed parts and poses and draws them each frame. The
 * constructor creates every part once and fixes its pivot. drawBackground first calls
 * drawForeground, which turns the head from the yaw and pitch and swings the legs from the
 * limb-swing inputs. Only then does it render each part at the given scale, so the parts are drawn
 * in the pose of the current call.
 */
package unnamed;

public class SpiderModel extends ModelBase {

    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer abdomen;
    public ModelRenderer frontLeftLeg;
    public ModelRenderer frontRightLeg;
    public ModelRenderer midFrontLeftLeg;
    public ModelRenderer midFrontRightLeg;
    public ModelRenderer midBackLeftLeg;
    public ModelRenderer midBackRightLeg;
    public ModelRenderer backLeftLeg;
    public ModelRenderer backRightLeg;

    /**
     * the id of the class
     */
    private static final String classId = "CL_00000860";

    public SpiderModel() {
        float inflate = 0.0F;
        // Every part shares this pivot height, so the parts differ only in X and Z placement. The
        // head sits at z -3, the body at 0 and the abdomen at 9.
        int pivotY = 15;
        head = new ModelRenderer(this, 32, 4);
        head.addBox(-4.0F, -4.0F, -8.0F, 8, 8, 8, inflate);
        head.setRotationPoint(0.0F, pivotY, -3.0F);
        body = new ModelRenderer(this, 0, 0);
        body.addBox(-3.0F, -3.0F, -3.0F, 6, 6, 6, inflate);
        body.setRotationPoint(0.0F, pivotY, 0.0F);
        abdomen = new ModelRenderer(this, 0, 12);
        abdomen.addBox(-5.0F, -4.0F, -6.0F, 10, 8, 12, inflate);
        abdomen.setRotationPoint(0.0F, pivotY, 9.0F);
        frontLeftLeg = new ModelRenderer(this, 18, 0);
        // Each left leg's box starts at -15 and each right leg's at -1, both 16 long, so each pair
        // mirrors about x 0 from pivots at x -4 and 4. The leg pairs step back along Z at 2, 1, 0
        // and -1.
        frontLeftLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        frontLeftLeg.setRotationPoint(-4.0F, pivotY, 2.0F);
        frontRightLeg = new ModelRenderer(this, 18, 0);
        frontRightLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        frontRightLeg.setRotationPoint(4.0F, pivotY, 2.0F);
        midFrontLeftLeg = new ModelRenderer(this, 18, 0);
        midFrontLeftLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        midFrontLeftLeg.setRotationPoint(-4.0F, pivotY, 1.0F);
        midFrontRightLeg = new ModelRenderer(this, 18, 0);
        midFrontRightLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        midFrontRightLeg.setRotationPoint(4.0F, pivotY, 1.0F);
        midBackLeftLeg = new ModelRenderer(this, 18, 0);
        midBackLeftLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        midBackLeftLeg.setRotationPoint(-4.0F, pivotY, 0.0F);
        midBackRightLeg = new ModelRenderer(this, 18, 0);
        midBackRightLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        midBackRightLeg.setRotationPoint(4.0F, pivotY, 0.0F);
        backLeftLeg = new ModelRenderer(this, 18, 0);
        backLeftLeg.addBox(-15.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        backLeftLeg.setRotationPoint(-4.0F, pivotY, -1.0F);
        backRightLeg = new ModelRenderer(this, 18, 0);
        backRightLeg.addBox(-1.0F, -1.0F, -1.0F, 16, 2, 2, inflate);
        backRightLeg.setRotationPoint(4.0F, pivotY, -1.0F);
    }

    @Override
    public void drawBackground(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The pose must be set before any part renders, or the parts would draw with the previous
        // call's angles.
        drawForeground(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        head.render(scale);
        body.render(scale);
        abdomen.render(scale);
        frontLeftLeg.render(scale);
        frontRightLeg.render(scale);
        midFrontLeftLeg.render(scale);
        midFrontRightLeg.render(scale);
        midBackLeftLeg.render(scale);
        midBackRightLeg.render(scale);
        backLeftLeg.render(scale);
        backRightLeg.render(scale);
    }

    @Override
    public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // degrees to radians
        head.rotateAngleY = netHeadYaw / 57.295776F;
        head.rotateAngleX = headPitch / 57.295776F;
        // This is pi/4. The front and back legs tilt by the full value, and the two middle pairs
        // by 0.74 of it, about 0.581. Each angle is assigned rather than added, so values from
        // earlier calls never build up.
        float legAngleZ = 0.7853982F;
        frontLeftLeg.rotateAngleZ = -legAngleZ;
        frontRightLeg.rotateAngleZ = legAngleZ;
        midFrontLeftLeg.rotateAngleZ = -legAngleZ * 0.74F;
        midFrontRightLeg.rotateAngleZ = legAngleZ * 0.74F;
        midBackLeftLeg.rotateAngleZ = -legAngleZ * 0.74F;
        midBackRightLeg.rotateAngleZ = legAngleZ * 0.74F;
        backLeftLeg.rotateAngleZ = -legAngleZ;
        backRightLeg.rotateAngleZ = legAngleZ;
        // This is negative zero, so adding or subtracting it leaves the yaw angles unchanged.
        float legOffsetY = -0.0F;
        // This is pi/8. The left legs fan at +pi/4, +pi/8, -pi/8 and -pi/4 from front to back, and
        // the right legs take the negated angles.
        float legAngleY = 0.3926991F;
        frontLeftLeg.rotateAngleY = legAngleY * 2.0F + legOffsetY;
        frontRightLeg.rotateAngleY = -legAngleY * 2.0F - legOffsetY;
        midFrontLeftLeg.rotateAngleY = legAngleY * 1.0F + legOffsetY;
        midFrontRightLeg.rotateAngleY = -legAngleY * 1.0F - legOffsetY;
        midBackLeftLeg.rotateAngleY = -legAngleY * 1.0F + legOffsetY;
        midBackRightLeg.rotateAngleY = legAngleY * 1.0F - legOffsetY;
        backLeftLeg.rotateAngleY = -legAngleY * 2.0F + legOffsetY;
        backRightLeg.rotateAngleY = legAngleY * 2.0F - legOffsetY;
        // All four swings use the same frequency, 2 × 0.6662 × limbSwing, with phases of 0, pi,
        // pi/2 and 3pi/2. For example, with limbSwing 0 and limbSwingAmount 1, front is -0.4,
        // midFront is +0.4, and midBack and back are about 0. With limbSwingAmount 0, every swing
        // and lift is 0 and the legs stay at their rest angles.
        float frontSwingY = -(MathHelper3.cos(limbSwing * 0.6662F * 2.0F + 0.0F) * 0.4F) * limbSwingAmount;
        float midFrontSwingY = -(MathHelper3.cos(limbSwing * 0.6662F * 2.0F + 3.1415927F) * 0.4F) * limbSwingAmount;
        float midBackSwingY = -(MathHelper3.cos(limbSwing * 0.6662F * 2.0F + 1.5707964F) * 0.4F) * limbSwingAmount;
        float backSwingY = -(MathHelper3.cos(limbSwing * 0.6662F * 2.0F + 4.712389F) * 0.4F) * limbSwingAmount;
        // Lift runs at half the swing frequency, and abs keeps it non-negative. With limbSwing 0
        // and limbSwingAmount 1, front and midFront are 0, while midBack and back are 0.4, since
        // |sin(3pi/2)| is 1.
        float frontLiftZ = Math.abs(MathHelper3.sin(limbSwing * 0.6662F + 0.0F) * 0.4F) * limbSwingAmount;
        float midFrontLiftZ = Math.abs(MathHelper3.sin(limbSwing * 0.6662F + 3.1415927F) * 0.4F) * limbSwingAmount;
        float midBackLiftZ = Math.abs(MathHelper3.sin(limbSwing * 0.6662F + 1.5707964F) * 0.4F) * limbSwingAmount;
        float backLiftZ = Math.abs(MathHelper3.sin(limbSwing * 0.6662F + 4.712389F) * 0.4F) * limbSwingAmount;
        // Each right leg takes the negated offset of its left partner, so both sides of a pair
        // swing symmetrically.
        frontLeftLeg.rotateAngleY += frontSwingY;
        frontRightLeg.rotateAngleY += -frontSwingY;
        midFrontLeftLeg.rotateAngleY += midFrontSwingY;
        midFrontRightLeg.rotateAngleY += -midFrontSwingY;
        midBackLeftLeg.rotateAngleY += midBackSwingY;
        midBackRightLeg.rotateAngleY += -midBackSwingY;
        backLeftLeg.rotateAngleY += backSwingY;
        backRightLeg.rotateAngleY += -backSwingY;
        // Adding the lift to the left legs' negative tilt and subtracting it from the right legs'
        // positive tilt moves both Z angles toward zero.
        frontLeftLeg.rotateAngleZ += frontLiftZ;
        frontRightLeg.rotateAngleZ += -frontLiftZ;
        midFrontLeftLeg.rotateAngleZ += midFrontLiftZ;
        midFrontRightLeg.rotateAngleZ += -midFrontLiftZ;
        midBackLeftLeg.rotateAngleZ += midBackLiftZ;
        midBackRightLeg.rotateAngleZ += -midBackLiftZ;
        backLeftLeg.rotateAngleZ += backLiftZ;
        backRightLeg.rotateAngleZ += -backLiftZ;
    }

}
