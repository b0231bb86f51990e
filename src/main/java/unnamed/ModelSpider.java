/*
 * Seven-part jointed model: the constructors build boxes and pivots, drawForeground turns
 * animation inputs and flag fields into angles and pivots, and drawBackground runs that pose step
 * first, then renders the parts under a pushed matrix. Pose values live in the part fields and
 * persist between calls, so each branch must set what it changes. copyFlags carries the pose
 * fields to another instance.
 */
package unnamed;

public class ModelSpider extends Widget {

    public ModelRenderer head;
    public ModelRenderer hat;
    public ModelRenderer body;
    public ModelRenderer leftArm;
    public ModelRenderer rightArm;
    public ModelRenderer leftLeg;
    public ModelRenderer rightLeg;
    /**
     * Pose codes read by drawForeground: the right arm reacts to any nonzero value, the left arm
     * only to 1 or 3.
     */
    public int rightArmPose;
    public int leftArmPose;
    public boolean isSneaking;
    public boolean isChild;
    private static final String __OBFID = "CL_00000840";

    public ModelSpider() {
        this(0.0F);
    }

    public ModelSpider(float par1) {
        this(par1, 0.0F, 64, 32);
    }

    /**
     * par1 inflates every box equally (the hat by an extra 0.5), par2 shifts every pivot on Y, and
     * par3/par4 set the texture size; the no-arg path gives 0, 0, 64 by 32.
     */
    public ModelSpider(float par1, float par2, int par3, int par4) {
        this.width = par3;
        this.height = par4;
        this.head = new ModelRenderer(this, 0, 0);
        this.head.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, par1);
        this.head.setRotationPoint(0.0F, 0.0F + par2, 0.0F);
        this.hat = new ModelRenderer(this, 32, 0);
        this.hat.addBox(-4.0F, -8.0F, -4.0F, 8, 8, 8, par1 + 0.5F);
        this.hat.setRotationPoint(0.0F, 0.0F + par2, 0.0F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.addBox(-4.0F, 0.0F, -2.0F, 8, 12, 4, par1);
        this.body.setRotationPoint(0.0F, 0.0F + par2, 0.0F);
        this.leftArm = new ModelRenderer(this, 40, 16);
        this.leftArm.addBox(-3.0F, -2.0F, -2.0F, 4, 12, 4, par1);
        this.leftArm.setRotationPoint(-5.0F, 2.0F + par2, 0.0F);
        this.rightArm = new ModelRenderer(this, 40, 16);
        this.rightArm.isHidden = true;
        this.rightArm.addBox(-1.0F, -2.0F, -2.0F, 4, 12, 4, par1);
        this.rightArm.setRotationPoint(5.0F, 2.0F + par2, 0.0F);
        this.leftLeg = new ModelRenderer(this, 0, 16);
        this.leftLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, par1);
        this.leftLeg.setRotationPoint(-1.9F, 12.0F + par2, 0.0F);
        this.rightLeg = new ModelRenderer(this, 0, 16);
        this.rightLeg.isHidden = true;
        this.rightLeg.addBox(-2.0F, 0.0F, -2.0F, 4, 12, 4, par1);
        this.rightLeg.setRotationPoint(1.9F, 12.0F + par2, 0.0F);
    }

    @Override
    public void drawBackground(Entity2 par1Entity, float par2, float par3, float par4, float par5, float par6, float par7)
    {
        // Pose is computed before drawing so the renders below use this frame's angles; the
        // arguments are reordered with the entity last.
        this.drawForeground(par2, par3, par4, par5, par6, par7, par1Entity);
        GlStateManager.pushMatrix();

        // Inherited flag: the head is drawn at 1.5/2 = 0.75 scale shifted by 16*par7, the rest at
        // 0.5 scale shifted by 24*par7; the pop and push between keep the two scales apart and the
        // stack balanced.
        if (this.enabled)
        {
            float f6 = 2.0F;
            GlStateManager.scale(1.5F / f6, 1.5F / f6, 1.5F / f6);
            GlStateManager.translate(0.0F, 16.0F * par7, 0.0F);
            this.head.render(par7);
            GlStateManager.popMatrix();
            GlStateManager.pushMatrix();
            GlStateManager.scale(1.0F / f6, 1.0F / f6, 1.0F / f6);
            GlStateManager.translate(0.0F, 24.0F * par7, 0.0F);
            this.body.render(par7);
            this.leftArm.render(par7);
            this.rightArm.render(par7);
            this.leftLeg.render(par7);
            this.rightLeg.render(par7);
            this.hat.render(par7);
        }
        else
        {
            // Reads the entity's own sneaking state, not the isSneaking field.
            if (par1Entity.isSneaking())
            {
                GlStateManager.translate(0.0F, 0.2F, 0.0F);
            }

            this.head.render(par7);
            this.body.render(par7);
            this.leftArm.render(par7);
            this.rightArm.render(par7);
            this.leftLeg.render(par7);
            this.rightLeg.render(par7);
            this.hat.render(par7);
        }

        GlStateManager.popMatrix();
    }

    @Override
    public void drawForeground(float f1, float f2, float f3, float f4, float f5, float par6, Entity2 entity) {
        // Divides degrees by 180/π to get radians, e.g. f4 = 90 gives about 1.571.
        this.head.rotateAngleY = f4 / (180F / (float) Math.PI);
        this.head.rotateAngleX = f5 / (180F / (float) Math.PI);
        // Walk swing scaled by f2: left arm and right leg share one phase, right arm and left leg
        // the opposite one; with f1 = 0, f2 = 1 the right arm gets 1, left arm -1, left leg 1.4,
        // right leg -1.4.
        this.leftArm.rotateAngleX = MathHelper3.cos(f1 * 0.6662F + (float) Math.PI) * 2.0F * f2 * 0.5F;
        this.rightArm.rotateAngleX = MathHelper3.cos(f1 * 0.6662F) * 2.0F * f2 * 0.5F;
        this.leftArm.rotateAngleZ = 0.0F;
        this.rightArm.rotateAngleZ = 0.0F;
        this.leftLeg.rotateAngleX = MathHelper3.cos(f1 * 0.6662F) * 1.4F * f2;
        this.rightLeg.rotateAngleX = MathHelper3.cos(f1 * 0.6662F + (float) Math.PI) * 1.4F * f2;
        this.leftLeg.rotateAngleY = 0.0F;
        this.rightLeg.rotateAngleY = 0.0F;

        // Inherited flag: arms get a fixed offset added, while leg angles are replaced, discarding
        // the swing above.
        if (this.visible)
        {
            this.leftArm.rotateAngleX += -0.62831855F;
            this.rightArm.rotateAngleX += -0.62831855F;
            this.leftLeg.rotateAngleX = -1.2566371F;
            this.rightLeg.rotateAngleX = -1.2566371F;
            this.leftLeg.rotateAngleY = 0.31415927F;
            this.rightLeg.rotateAngleY = -0.31415927F;
        }
        if (this.rightArmPose != 0)
        {
            // Halves the swing and subtracts π/10 per pose step, e.g. pose 1 on an angle of 1
            // gives 0.5 - 0.314 = 0.186.
            this.rightArm.rotateAngleX = this.rightArm.rotateAngleX * 0.5F - ((float) Math.PI / 10F) * (float) this.rightArmPose;
        }

        this.leftArm.rotateAngleY = 0.0F;
        this.leftArm.rotateAngleZ = 0.0F;

        // No default branch, so other values leave the left arm as computed; case 3 also fixes its
        // Y angle.
        switch (this.leftArmPose)
        {
            case 1:
                this.leftArm.rotateAngleX = this.leftArm.rotateAngleX * 0.5F - ((float) Math.PI / 10F) * (float) this.leftArmPose;
                break;
            case 3:
                this.leftArm.rotateAngleX = this.leftArm.rotateAngleX * 0.5F - ((float) Math.PI / 10F) * (float) this.leftArmPose;
                this.leftArm.rotateAngleY = -0.5235988F;
        }

        this.rightArm.rotateAngleY = 0.0F;

        // Values at or below -9990 skip this block; otherwise body Y sways by sin of the
        // fractional part times 2π at amplitude 0.2, and both arm pivots move onto a radius-5
        // circle at that angle.
        if (this.opacity > -9990.0F)
        {
            float f6 = this.opacity;
            this.body.rotateAngleY = MathHelper3.sin(MathHelper3.fraction(f6) * (float) Math.PI * 2.0F) * 0.2F;
            this.leftArm.rotationPointZ = MathHelper3.sin(this.body.rotateAngleY) * 5.0F;
            this.leftArm.rotationPointX = -MathHelper3.cos(this.body.rotateAngleY) * 5.0F;
            this.rightArm.rotationPointZ = -MathHelper3.sin(this.body.rotateAngleY) * 5.0F;
            this.rightArm.rotationPointX = MathHelper3.cos(this.body.rotateAngleY) * 5.0F;
            this.leftArm.rotateAngleY += this.body.rotateAngleY;
            this.rightArm.rotateAngleY += this.body.rotateAngleY;
            this.rightArm.rotateAngleX += this.body.rotateAngleY;
            // Eases the value as 1 - (1 - v)^4: v = 0.5 gives 0.9375 and f7 = sin(0.9375π) ≈
            // 0.195; with head X of 0, f8 = 0.525, so the left arm X drops by 0.195*1.2 + 0.525 ≈
            // 0.759.
            f6 = 1.0F - this.opacity;
            f6 *= f6;
            f6 *= f6;
            f6 = 1.0F - f6;
            float f7 = MathHelper3.sin(f6 * (float) Math.PI);
            float f8 = MathHelper3.sin(this.opacity * (float) Math.PI) * -(this.head.rotateAngleX - 0.7F) * 0.75F;
            this.leftArm.rotateAngleX = (float) ((double) this.leftArm.rotateAngleX - ((double) f7 * 1.2D + (double) f8));
            this.leftArm.rotateAngleY += this.body.rotateAngleY * 2.0F;
            this.leftArm.rotateAngleZ += MathHelper3.sin(this.opacity * (float) Math.PI) * -0.4F;
        }

        // The else branch restores body tilt and leg and head pivots, since pivots persist between
        // calls and would otherwise keep the sneaking offsets.
        if (this.isSneaking)
        {
            this.body.rotateAngleX = 0.5F;
            this.leftArm.rotateAngleX += 0.4F;
            this.rightArm.rotateAngleX += 0.4F;
            this.leftLeg.rotationPointZ = 4.0F;
            this.rightLeg.rotationPointZ = 4.0F;
            this.leftLeg.rotationPointY = 9.0F;
            this.rightLeg.rotationPointY = 9.0F;
            this.head.rotationPointY = 1.0F;
        }
        else
        {
            this.body.rotateAngleX = 0.0F;
            this.leftLeg.rotationPointZ = 0.1F;
            this.rightLeg.rotationPointZ = 0.1F;
            this.leftLeg.rotationPointY = 12.0F;
            this.rightLeg.rotationPointY = 12.0F;
            this.head.rotationPointY = 0.0F;
        }

        // Idle sway driven by f3: the arms move in opposite directions, Z by between 0 and 0.1, X
        // by up to ±0.05.
        this.leftArm.rotateAngleZ += MathHelper3.cos(f3 * 0.09F) * 0.05F + 0.05F;
        this.rightArm.rotateAngleZ -= MathHelper3.cos(f3 * 0.09F) * 0.05F + 0.05F;
        this.leftArm.rotateAngleX += MathHelper3.sin(f3 * 0.067F) * 0.05F;
        this.rightArm.rotateAngleX -= MathHelper3.sin(f3 * 0.067F) * 0.05F;

        // Replaces every arm angle set above, aiming both along the head's angles; f6 and f7 stay
        // zero so the subtract lines add nothing, and the sway is reapplied because the reset
        // cleared it.
        if (isChild) {
            float f6 = 0.0F;
            float f7 = 0.0F;
            this.leftArm.rotateAngleZ = 0.0F;
            this.rightArm.rotateAngleZ = 0.0F;
            this.leftArm.rotateAngleY = -(0.1F - f6 * 0.6F) + this.head.rotateAngleY;
            this.rightArm.rotateAngleY = 0.1F - f6 * 0.6F + this.head.rotateAngleY + 0.4F;
            this.leftArm.rotateAngleX = -((float) Math.PI / 2F) + this.head.rotateAngleX;
            this.rightArm.rotateAngleX = -((float) Math.PI / 2F) + this.head.rotateAngleX;
            this.leftArm.rotateAngleX -= f6 * 1.2F - f7 * 0.4F;
            this.rightArm.rotateAngleX -= f6 * 1.2F - f7 * 0.4F;
            this.leftArm.rotateAngleZ += MathHelper3.cos(f3 * 0.09F) * 0.05F + 0.05F;
            this.rightArm.rotateAngleZ -= MathHelper3.cos(f3 * 0.09F) * 0.05F + 0.05F;
            this.leftArm.rotateAngleX += MathHelper3.sin(f3 * 0.067F) * 0.05F;
            this.rightArm.rotateAngleX -= MathHelper3.sin(f3 * 0.067F) * 0.05F;
        }

        // Runs after every head change, so it sees the head's final angles and pivots.
        copyState(this.head, this.hat);
    }

    @Override
    public void copyFlags(Widget model) {
        // Pose fields are copied only when the source is also a ModelSpider; other widgets get
        // just the inherited copy.
        super.copyFlags(model);
        if (model instanceof ModelSpider){
            ModelSpider modelbi = (ModelSpider)model;
            this.rightArmPose = modelbi.rightArmPose;
            this.leftArmPose = modelbi.leftArmPose;
            this.isSneaking = modelbi.isSneaking;
            this.isChild = modelbi.isChild;
        }
    }

    public void setVisible(boolean visible){
        head.showModel = visible;
        hat.showModel = visible;
        body.showModel = visible;
        leftArm.showModel = visible;
        rightArm.showModel = visible;
        leftLeg.showModel = visible;
        rightLeg.showModel = visible;
    }

    public void renderLeftArm(float f8) {
        // Passes scale f8 to the left arm's postRender, using whatever angles the last
        // drawForeground left.
        leftArm.postRender(f8);
    }
}
