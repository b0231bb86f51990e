/*
 * Humanoid model whose head shape depends on texture height, and whose arms are held straight
 * forward and animated by a swing value and the entity's age.
 */
package unnamed;

public class ModelHumanoid extends ModelSpider {
   private static final String __OBFID = "CL_00000865";

   public ModelHumanoid() {
      this(0.0F, 0.0F, false);
   }

   public ModelHumanoid(float inflate, float yOffset, boolean smallTexture) {
      // A small texture is 64 by 32; otherwise 64 by 64, with the head parts read from the lower
      // half.
      super(inflate, 0.0F, 64, smallTexture ? 32 : 64);
      if (smallTexture) {
         this.head = new ModelRenderer(this, 0, 0);
         this.head.addBox(-4.0F, -10.0F, -4.0F, 8, 8, 8, inflate);
         this.head.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);
      } else {
         this.head = new ModelRenderer(this);
         this.head.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);
         this.head.setTextureOffset(0, 32).addBox(-4.0F, -10.0F, -4.0F, 8, 10, 8, inflate);
         // A small 2x4x2 box placed in front of the head face, at z -6, textured from offset (24,
         // 32).
         this.head.setTextureOffset(24, 32).addBox(-1.0F, -3.0F, -6.0F, 2, 4, 2, inflate);
      }

   }

   @Override
   public void drawForeground(float swing, float swingAmount, float age, float yaw, float pitch, float scale, Entity2 entity) {
      super.drawForeground(swing, swingAmount, age, yaw, pitch, scale, entity);
      // Swing values, e.g. opacity 0.5 gives swingSin sin(π/2)=1 and swingEase sin(0.75π)≈0.71.
      float swingSin = MathHelper.sin(this.opacity * 3.1415927F);
      float swingEase = MathHelper.sin((1.0F - (1.0F - this.opacity) * (1.0F - this.opacity)) * 3.1415927F);
      this.leftArm.rotateAngleZ = 0.0F;
      this.rightArm.rotateAngleZ = 0.0F;
      this.leftArm.rotateAngleY = -(0.1F - swingSin * 0.6F);
      this.rightArm.rotateAngleY = 0.1F - swingSin * 0.6F;
      // Both arms start at -π/2, pointing forward, before the swing and idle sway are added.
      this.leftArm.rotateAngleX = (float) -Math.PI / 2.0F;
      this.rightArm.rotateAngleX = (float)(-Math.PI / 2);
      this.leftArm.rotateAngleX -= swingSin * 1.2F - swingEase * 0.4F;
      this.rightArm.rotateAngleX -= swingSin * 1.2F - swingEase * 0.4F;
      // The sway signs are opposite, so the arms move apart and back in mirror image over time.
      this.leftArm.rotateAngleZ += MathHelper.cos(age * 0.09F) * 0.05F + 0.05F;
      this.rightArm.rotateAngleZ -= MathHelper.cos(age * 0.09F) * 0.05F + 0.05F;
      this.leftArm.rotateAngleX += MathHelper.sin(age * 0.067F) * 0.05F;
      this.rightArm.rotateAngleX -= MathHelper.sin(age * 0.067F) * 0.05F;
   }
}
