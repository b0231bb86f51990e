/*
 * Builds a twelve-part creature model and poses it each frame from head yaw and pitch and from the
 * entity's jump progress. The constructor creates every part with its cube, pivot and starting
 * angles, and marks each part hidden. drawBackground first calls drawForeground to set the angles
 * and then renders. When enabled is set, it draws the head group with an offset and the rest at
 * half scale; otherwise it draws all parts in place. drawForeground casts the entity to
 * KillerBunny, so this model only works with that type.
 */
package unnamed;

public class CreatureModel2 extends Widget
{
	ModelRenderer rightEar;
	ModelRenderer leftEar;
	ModelRenderer leftArm;
	ModelRenderer rightArm;
	ModelRenderer body;
	ModelRenderer leftLeg;
	ModelRenderer rightLeg;
	ModelRenderer head;
	ModelRenderer rightEarTip;
	ModelRenderer leftEarTip;
	ModelRenderer nose;
	ModelRenderer tailPart;

	private float lastYaw = 0.0F;
	private float lastPitch = 0.0F;
	private static final String CLASS_ID = "CL_00002625";

	public CreatureModel2()
	{
		registerEntry("head.main", 0, 0);
		registerEntry("head.nose", 0, 24);
		registerEntry("head.ear1", 0, 10);
		registerEntry("head.ear2", 6, 10);

		// Each part follows the same steps: create, add a cube with offset and size, set its
		// pivot, mark it hidden, set its starting angles.
		rightEar = new ModelRenderer(this, 26, 24);
		rightEar.addCube(-1.0F, 5.5F, -3.7F, 2, 1, 7);
		rightEar.setRotationPoint(3.0F, 17.5F, 3.7F);
		rightEar.isHidden = true;
		setRotation(rightEar, 0.0F, 0.0F, 0.0F);
		leftEar = new ModelRenderer(this, 8, 24);
		leftEar.addCube(-1.0F, 5.5F, -3.7F, 2, 1, 7);
		leftEar.setRotationPoint(-3.0F, 17.5F, 3.7F);
		leftEar.isHidden = true;
		setRotation(leftEar, 0.0F, 0.0F, 0.0F);
		leftArm = new ModelRenderer(this, 30, 15);
		leftArm.addCube(-1.0F, 0.0F, 0.0F, 2, 4, 5);
		leftArm.setRotationPoint(3.0F, 17.5F, 3.7F);
		leftArm.isHidden = true;
		// -0.34906584 rad is -20 degrees.
		setRotation(leftArm, -0.34906584F, 0.0F, 0.0F);
		rightArm = new ModelRenderer(this, 16, 15);
		rightArm.addCube(-1.0F, 0.0F, 0.0F, 2, 4, 5);
		rightArm.setRotationPoint(-3.0F, 17.5F, 3.7F);
		rightArm.isHidden = true;
		setRotation(rightArm, -0.34906584F, 0.0F, 0.0F);
		body = new ModelRenderer(this, 0, 0);
		body.addCube(-3.0F, -2.0F, -10.0F, 6, 5, 10);
		body.setRotationPoint(0.0F, 19.0F, 8.0F);
		body.isHidden = true;
		setRotation(body, -0.34906584F, 0.0F, 0.0F);
		leftLeg = new ModelRenderer(this, 8, 15);
		leftLeg.addCube(-1.0F, 0.0F, -1.0F, 2, 7, 2);
		leftLeg.setRotationPoint(3.0F, 17.0F, -1.0F);
		leftLeg.isHidden = true;
		// -0.17453292 rad is -10 degrees.
		setRotation(leftLeg, -0.17453292F, 0.0F, 0.0F);
		rightLeg = new ModelRenderer(this, 0, 15);
		rightLeg.addCube(-1.0F, 0.0F, -1.0F, 2, 7, 2);
		rightLeg.setRotationPoint(-3.0F, 17.0F, -1.0F);
		rightLeg.isHidden = true;
		setRotation(rightLeg, -0.17453292F, 0.0F, 0.0F);
		head = new ModelRenderer(this, 32, 0);
		head.addCube(-2.5F, -4.0F, -5.0F, 5, 4, 5);
		head.setRotationPoint(0.0F, 16.0F, -1.0F);
		head.isHidden = true;
		setRotation(head, 0.0F, 0.0F, 0.0F);
		rightEarTip = new ModelRenderer(this, 52, 0);
		rightEarTip.addCube(-2.5F, -9.0F, -1.0F, 2, 5, 1);
		rightEarTip.setRotationPoint(0.0F, 16.0F, -1.0F);
		rightEarTip.isHidden = true;
		// The ear tips start at ∓0.2617994 rad (15 degrees) of yaw, the same offsets
		// drawForeground reapplies around the head yaw.
		setRotation(rightEarTip, 0.0F, -0.2617994F, 0.0F);
		leftEarTip = new ModelRenderer(this, 58, 0);
		leftEarTip.addCube(0.5F, -9.0F, -1.0F, 2, 5, 1);
		leftEarTip.setRotationPoint(0.0F, 16.0F, -1.0F);
		leftEarTip.isHidden = true;
		setRotation(leftEarTip, 0.0F, 0.2617994F, 0.0F);
		nose = new ModelRenderer(this, 52, 6);
		nose.addCube(-1.5F, -1.5F, 0.0F, 3, 3, 2);
		nose.setRotationPoint(0.0F, 20.0F, 7.0F);
		nose.isHidden = true;
		setRotation(nose, -0.3490659F, 0.0F, 0.0F);
		tailPart = new ModelRenderer(this, 32, 9);
		tailPart.addCube(-0.5F, -2.5F, -5.5F, 1, 1, 1);
		tailPart.setRotationPoint(0.0F, 16.0F, -1.0F);
		tailPart.isHidden = true;
		setRotation(tailPart, 0.0F, 0.0F, 0.0F);
	}

	/**
	 * Angles are in radians.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z)
	{
		model.rotateAngleX = x;
		model.rotateAngleY = y;
		model.rotateAngleZ = z;
	}

	@Override
	public void drawBackground(Entity2 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// Angles are set before drawing, so this frame renders the current pose.
		drawForeground(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		if (enabled)
		{
			// Divides every axis by 2, drawing the second group at half size.
			float f6 = 2.0F;
			GlStateManager.pushMatrix();
			// The head, ear tips and tailPart are shifted by (0, 5, 2) times scale. The push/pop
			// pair keeps this shift from affecting the second group.
			GlStateManager.translate(0.0F, 5.0F * scale, 2.0F * scale);
			head.render(scale);
			leftEarTip.render(scale);
			rightEarTip.render(scale);
			tailPart.render(scale);
			GlStateManager.popMatrix();
			GlStateManager.pushMatrix();
			GlStateManager.scale(1.0F / f6, 1.0F / f6, 1.0F / f6);
			// Applied after the half scale, so the shift is in scaled units.
			GlStateManager.translate(0.0F, 24.0F * scale, 0.0F);
			rightEar.render(scale);
			leftEar.render(scale);
			leftArm.render(scale);
			rightArm.render(scale);
			body.render(scale);
			leftLeg.render(scale);
			rightLeg.render(scale);
			nose.render(scale);
			GlStateManager.popMatrix();
		}
		else
		{
			// Without enabled, all twelve parts render in place with no extra transform.
			rightEar.render(scale);
			leftEar.render(scale);
			leftArm.render(scale);
			rightArm.render(scale);
			body.render(scale);
			leftLeg.render(scale);
			rightLeg.render(scale);
			head.render(scale);
			rightEarTip.render(scale);
			leftEarTip.render(scale);
			nose.render(scale);
			tailPart.render(scale);
		}
	}

	@Override
	public void drawForeground(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity2 entity)
	{
		// Fraction of a tick beyond ticksExisted. It is passed to getJumpCompletion for a smooth
		// pose between ticks.
		float ticksSince = ageInTicks - entity.ticksExisted;
		KillerBunny bunny = (KillerBunny) entity;
		ModelRenderer tailPart = this.tailPart;
		ModelRenderer head = this.head;
		ModelRenderer rightEarTip = this.rightEarTip;
		ModelRenderer leftEarTip = this.leftEarTip;
		// 0.017453292 converts degrees to radians.
		float f7 = headPitch * 0.017453292F;
		leftEarTip.rotateAngleX = f7;
		rightEarTip.rotateAngleX = f7;
		head.rotateAngleX = f7;
		tailPart.rotateAngleX = f7;
		this.tailPart.rotateAngleY = this.head.rotateAngleY = netHeadYaw * 0.017453292F;
		// Keeps the ear tips 15 degrees either side of the shared head yaw.
		rightEarTip.rotateAngleY = this.tailPart.rotateAngleY - 0.2617994F;
		this.leftEarTip.rotateAngleY = this.tailPart.rotateAngleY + 0.2617994F;
		// sin(completion * pi) rises from 0 at the start of a jump to 1 at the midpoint (0.5) and
		// falls back to 0.
		lastYaw = MathHelper.sin(bunny.getJumpCompletion(ticksSince) * (float)Math.PI);
		// Arms swing from -21 degrees at rest to 29 at the jump's peak (1 * 50 - 21).
		leftArm.rotateAngleX = rightArm.rotateAngleX = (lastYaw * 50.0F - 21.0F) * 0.017453292F;
		rightEar.rotateAngleX = leftEar.rotateAngleX = lastYaw * 50.0F * 0.017453292F;
		// Legs go from -11 degrees at rest to -51 at the peak (1 * -40 - 11).
		leftLeg.rotateAngleX = rightLeg.rotateAngleX = (lastYaw * -40.0F - 11.0F) * 0.017453292F;
	}

	@Override
	public void drawOverlay(LivingEntity entity, float f, float f1, float f2)
	{
	}
}
