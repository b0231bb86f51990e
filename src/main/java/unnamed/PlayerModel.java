package unnamed;

public class PlayerModel extends ModelBiped {

   public boolean sneaking;
   private ModelRenderer head = (new ModelRenderer(this)).setTextureSize(64, 128);
   private ModelRenderer hat;
   private static final String __OBFID = "CL_00000866";

   public PlayerModel(float scale) {
      super(scale, 0.0F, 64, 128);
      this.head.setRotationPoint(0.0F, -2.0F, 0.0F);
      this.head.setTextureOffset(0, 0).addBox(0.0F, 3.0F, -6.75F, 1, 1, 1, -0.25F);
      this.bipedHead.addChild(this.head);
      this.hat = (new ModelRenderer(this)).setTextureSize(64, 128);
      this.hat.setRotationPoint(-5.0F, -10.03125F, -5.0F);
      this.hat.setTextureOffset(0, 64).addCube(0.0F, 0.0F, 0.0F, 10, 2, 10);
      this.bipedHeadwear.addChild(this.hat);
      ModelRenderer hatBrim = (new ModelRenderer(this)).setTextureSize(64, 128);
      hatBrim.setRotationPoint(1.75F, -4.0F, 2.0F);
      hatBrim.setTextureOffset(0, 76).addCube(0.0F, 0.0F, 0.0F, 7, 4, 7);
      hatBrim.rotateAngleX = -0.05235988F;
      hatBrim.rotateAngleZ = 0.02617994F;
      this.hat.addChild(hatBrim);
      ModelRenderer hatBrimMid = (new ModelRenderer(this)).setTextureSize(64, 128);
      hatBrimMid.setRotationPoint(1.75F, -4.0F, 2.0F);
      hatBrimMid.setTextureOffset(0, 87).addCube(0.0F, 0.0F, 0.0F, 4, 4, 4);
      hatBrimMid.rotateAngleX = -0.10471976F;
      hatBrimMid.rotateAngleZ = 0.05235988F;
      hatBrim.addChild(hatBrimMid);
      ModelRenderer hatBrimTip = (new ModelRenderer(this)).setTextureSize(64, 128);
      hatBrimTip.setRotationPoint(1.75F, -2.0F, 2.0F);
      hatBrimTip.setTextureOffset(0, 95).addBox(0.0F, 0.0F, 0.0F, 1, 2, 1, 0.25F);
      hatBrimTip.rotateAngleX = -0.20943952F;
      hatBrimTip.rotateAngleZ = 0.10471976F;
      hatBrimMid.addChild(hatBrimTip);
   }

   @Override
   public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, RenderEntity entity) {
      super.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
      ModelRenderer headPart = this.bipedHead;
      ModelRenderer headPart2 = this.bipedHead;
      this.bipedHead.rotationPointY = 0.0F;
      headPart2.rotationPointZ = 0.0F;
      headPart.rotationPointX = 0.0F;
      float f6 = 0.01F * (entity.getTickCount() % 10);
      this.bipedHead.rotateAngleX = MathHelper.sin(entity.walkSpeed * f6) * 4.5F * 3.1415927F / 180.0F;
      this.bipedHead.rotateAngleY = 0.0F;
      this.bipedHead.rotateAngleZ = MathHelper.cos(entity.walkSpeed * f6) * 2.5F * 3.1415927F / 180.0F;
      if(this.sneaking) {
         this.bipedHead.rotateAngleX = -0.9F;
         this.bipedHead.rotationPointY = -0.09375F;
         this.bipedHead.rotationPointZ = 0.1875F;
      }

   }
}
