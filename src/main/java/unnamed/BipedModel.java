/*
 * Builds a six-part jointed figure on a 128 by 128 texture and poses it each frame. drawBackground
 * first calls drawForeground to set the head and leg angles from look direction and walk cycle,
 * then renders every part at the given scale. drawOverlay casts the entity to IronGolemEntity and
 * sets the arm angles from its attack counter, its flower counter or the walk cycle. The arm
 * angles are written only in drawOverlay and stay on the part fields between calls, so
 * drawBackground renders whichever arm pose was set last.
 */
package unnamed;

public class BipedModel extends Widget
{
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer rightArm;
    public ModelRenderer leftArm;
    public ModelRenderer rightLeg;
    public ModelRenderer leftLeg;
    private static final String classId = "CL_00000863";

    public BipedModel()
    {
        this(0.0F);
    }

    public BipedModel(float scale)
    {
        this(scale, -7.0F);
    }

    /**
     * yOffset shifts the head, body and legs vertically but not the arms, whose pivot is fixed at
     * -7; the shorter constructors pass -7, so by default all parts share that offset.
     */
    public BipedModel(float scale, float yOffset)
    {
        int textureWidth = 128;
        int textureHeight = 128;
        head = (new ModelRenderer(this)).setTextureSize(textureWidth, textureHeight);
        head.setRotationPoint(0.0F, 0.0F + yOffset, -2.0F);
        head.setTextureOffset(0, 0).addBox(-4.0F, -12.0F, -5.5F, 8, 10, 8, scale);
        head.setTextureOffset(24, 0).addBox(-1.0F, -5.0F, -7.5F, 2, 4, 2, scale);
        body = (new ModelRenderer(this)).setTextureSize(textureWidth, textureHeight);
        body.setRotationPoint(0.0F, 0.0F + yOffset, 0.0F);
        body.setTextureOffset(0, 40).addBox(-9.0F, -2.0F, -6.0F, 18, 12, 11, scale);
        // This lower box is inflated by an extra 0.5 beyond scale, so it grows slightly larger
        // than the other boxes.
        body.setTextureOffset(0, 70).addBox(-4.5F, 10.0F, -3.0F, 9, 5, 6, scale + 0.5F);
        rightArm = (new ModelRenderer(this)).setTextureSize(textureWidth, textureHeight);
        rightArm.setRotationPoint(0.0F, -7.0F, 0.0F);
        rightArm.setTextureOffset(60, 21).addBox(-13.0F, -2.5F, -3.0F, 4, 30, 6, scale);
        leftArm = (new ModelRenderer(this)).setTextureSize(textureWidth, textureHeight);
        leftArm.setRotationPoint(0.0F, -7.0F, 0.0F);
        leftArm.setTextureOffset(60, 58).addBox(9.0F, -2.5F, -3.0F, 4, 30, 6, scale);
        rightLeg = (new ModelRenderer(this, 0, 22)).setTextureSize(textureWidth, textureHeight);
        rightLeg.setRotationPoint(-4.0F, 18.0F + yOffset, 0.0F);
        rightLeg.setTextureOffset(37, 0).addBox(-3.5F, -3.0F, -3.0F, 6, 16, 5, scale);
        // Both legs use identical box dimensions; only the texture offset and the mirrored pivot
        // at x 5 versus -4 set them apart.
        leftLeg = (new ModelRenderer(this, 0, 22)).setTextureSize(textureWidth, textureHeight);
        leftLeg.isHidden = false;
        leftLeg.setTextureOffset(60, 0).setRotationPoint(5.0F, 18.0F + yOffset, 0.0F);
        leftLeg.addBox(-3.5F, -3.0F, -3.0F, 6, 16, 5, scale);
    }

	@Override
	public void drawBackground(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw,
			float headPitch, float scale) {

        // The angles must be set before rendering, because render reads each part's current rotate
        // fields.
        this.drawForeground(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity);
        this.head.render(scale);
        this.body.render(scale);
        this.rightLeg.render(scale);
        this.leftLeg.render(scale);
        this.rightArm.render(scale);
        this.leftArm.render(scale);
	}
	
    @Override
    public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale, Entity2 entity)
    {
        // Dividing by 57.295776 converts the yaw and pitch from degrees to radians.
        this.head.rotateAngleY = headYaw / 57.295776F;
        this.head.rotateAngleX = headPitch / 57.295776F;
        // The opposite signs swing the legs in antiphase, and a limbSwingAmount of 0 leaves both
        // straight.
        this.rightLeg.rotateAngleX = -1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.leftLeg.rotateAngleX = 1.5F * this.triangleWave(limbSwing, 13.0F) * limbSwingAmount;
        this.rightLeg.rotateAngleY = 0.0F;
        this.leftLeg.rotateAngleY = 0.0F;
    }
    
    @Override
    public void drawOverlay(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks)
    {
        IronGolemEntity golem = (IronGolemEntity)entity;
        int attackTicks = golem.getAttackTicks();

        // Attack takes priority over the flower pose, which in turn takes priority over walking.
        if (attackTicks > 0)
        {
            // With attackTicks 10 and partialTicks 0, the wave gives 1, so both arms sit at -0.5.
            this.rightArm.rotateAngleX = -2.0F + 1.5F * this.triangleWave((float)attackTicks - partialTicks, 10.0F);
            this.leftArm.rotateAngleX = -2.0F + 1.5F * this.triangleWave((float)attackTicks - partialTicks, 10.0F);
        }
        else
        {
            int flowerTicks = golem.getFlowerTicks();

            if (flowerTicks > 0)
            {
                this.rightArm.rotateAngleX = -0.8F + 0.025F * this.triangleWave((float)flowerTicks, 70.0F);
                // The left arm stays at rest while only the right arm holds the flower pose.
                this.leftArm.rotateAngleX = 0.0F;
            }
            else
            {
                this.rightArm.rotateAngleX = (-0.2F + 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
                this.leftArm.rotateAngleX = (-0.2F - 1.5F * this.triangleWave(limbSwing, 13.0F)) * limbSwingAmount;
            }
        }
    }

    /**
     * Triangle wave between -1 and 1 with the given period.
     */
    private float triangleWave(float value, float period)
    {
        // With period 13 the wave gives 1 at value 0 and -1 at value 6.5. Java's remainder keeps
        // the sign of value, so a negative value can give results above 1.
        return (Math.abs(value % period - period * 0.5F) - period * 0.25F) / (period * 0.25F);
    }
}
