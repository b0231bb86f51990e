/*
 * Poses both arms of a ModelSpider model, raising them forward, swinging them by the 0–1 value in
 * opacity, and adding a small sway over time.
 */
package unnamed;

public class ArmPoseModel extends ModelSpider {
   private static final String CLASS_ID = "CL_00000869";

   public ArmPoseModel() {
      this(0.0F, false);
   }

   protected ArmPoseModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
      super(modelSize, yOffset, textureWidth, textureHeight);
   }

   public ArmPoseModel(float modelSize, boolean shortTexture) {
      // Texture width is always 64; shortTexture halves the height to 32.
      super(modelSize, 0.0F, 64, shortTexture?32:64);
   }

   @Override
   public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity2 entity) {
      // Super runs first, so the assignments below replace whatever arm angles it set.
      super.drawForeground(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      float swing = MathHelper.sin(this.opacity * 3.1415927F);
      // With opacity 0.5, swing is 1 and easedSwing is sin(0.75π) ≈ 0.707, so rotateAngleX ends
      // near -1.571 - (1.2 - 0.283) ≈ -2.488.
      float easedSwing = MathHelper.sin((1.0F - (1.0F - this.opacity) * (1.0F - this.opacity)) * 3.1415927F);
      this.leftArm.rotateAngleZ = 0.0F;
      this.rightArm.rotateAngleZ = 0.0F;
      this.leftArm.rotateAngleY = -(0.1F - swing * 0.6F);
      this.rightArm.rotateAngleY = 0.1F - swing * 0.6F;
      this.leftArm.rotateAngleX = -1.5707964F;
      this.rightArm.rotateAngleX = -1.5707964F;
      this.leftArm.rotateAngleX -= swing * 1.2F - easedSwing * 0.4F;
      this.rightArm.rotateAngleX -= swing * 1.2F - easedSwing * 0.4F;
      // Idle sway moves the arms in opposite directions; the Z offset stays between 0 and 0.1 rad.
      this.leftArm.rotateAngleZ += MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
      this.rightArm.rotateAngleZ -= MathHelper.cos(ageInTicks * 0.09F) * 0.05F + 0.05F;
      this.leftArm.rotateAngleX += MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
      // The pitch sway has opposite signs per arm and stays within ±0.05 rad.
      this.rightArm.rotateAngleX -= MathHelper.sin(ageInTicks * 0.067F) * 0.05F;
   }
}
