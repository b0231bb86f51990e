package unnamed;

public class HumanoidModel extends Widget
{
    public ModelRenderer body;
    public ModelRenderer hat;
    public ModelRenderer head;
  
    public ModelRenderer rightArm;
    public ModelRenderer leftArm;   


    public HumanoidModel()
    {
        float par1 = 4.0F;
        float f = 0.0F;
        this.head = (new ModelRenderer(this, 0,0).setTextureSize(64, 64));
        this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, -0.5F);
        this.head.setRotationPoint(0.0F , 0.0F + par1, 0.0F);
        
        this.rightArm = new ModelRenderer(this, 32, 0).setTextureSize(64, 64);

        rightArm.addBox(-1.0F, 0.0F, -1.0F, 12, 2, 2, f-0.5F);
        rightArm.setRotationPoint(0.0F, 0.0F + par1 + 9.0F - 7.0F, 0.0F);

        this.leftArm = new ModelRenderer(this, 32, 0).setTextureSize(64, 64);

        leftArm.addBox(-1.0F, f, -1.0F, 12,2, 2, -0.5F);
        leftArm.setRotationPoint(0.0F, 0.0F + par1 + 9.0F - 7.0F, 0.0F);
        
        this.body = (new ModelRenderer(this, 0,16).setTextureSize(64, 64));
        this.body.addBox(-5.0F, -10.0F, -5.0F, 10, 10, 10, -0.5F);
        this.body.setRotationPoint(0.0F, 0.0F + par1 + 9.0F, 0.0F);
        this.hat = new ModelRenderer(this, 0, 36).setTextureSize(64, 64);

        hat.addBox(-6.0F, -12.0F, -6.0F, 12,12, 12, f - 0.5F);
        hat.setRotationPoint(0.0F, 0.0F + par1 + 20.0F, 0.0F);
    }

    /**
     * Sets the model's rotation angles: the head follows yaw and pitch, the body turns with a quarter of the yaw
     * and the arms are placed on either side of the body.
     */
    @Override
	public void drawForeground(float swing, float swingAmount, float ticks, float headYaw, float headPitch, float scale, Entity2 entity)
    {
        super.drawForeground(swing, swingAmount, ticks, headYaw, headPitch, scale, entity);
        this.head.rotateAngleY = headYaw / (180F / (float)Math.PI);
        this.head.rotateAngleX = headPitch / (180F / (float)Math.PI);
        this.body.rotateAngleY = headYaw / (180F / (float)Math.PI) * 0.25F;
        float f6 = MathHelper.sin(this.body.rotateAngleY);
        float f7 = MathHelper.cos(this.body.rotateAngleY);
        
        this.rightArm.rotateAngleZ = 1.0F;
        this.leftArm.rotateAngleZ = -1.0F;
        
        this.rightArm.rotateAngleY = 0.0F + this.body.rotateAngleY;
        this.leftArm.rotateAngleY = (float)Math.PI + this.body.rotateAngleY;
        this.rightArm.rotationPointX = f7 * 5.0F;
        this.rightArm.rotationPointZ = -f6 * 5.0F;
        this.leftArm.rotationPointX = -f7 * 5.0F;
        this.leftArm.rotationPointZ = f6 * 5.0F;     
    }
    private static final String classId = "CL_00000859";

    /**
     * Sets the rotation angles, then renders each part of the model.
     */
    @Override
	public void drawBackground(Entity2 entity, float swing, float swingAmount, float ticks, float headYaw, float headPitch, float scale)
    {
        this.drawForeground(swing, swingAmount, ticks, headYaw, headPitch, scale, entity);
        this.body.render(scale);
        this.hat.render(scale);
        this.head.render(scale);
        this.rightArm.render(scale);
        this.leftArm.render(scale);
    }
    
}
