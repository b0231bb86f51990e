/*
 * Builds a central box with eight thin rods spaced evenly on a circle around it, and renders them
 * all. drawBackground first calls drawForeground, which gives every rod the same X rotation,
 * prevLimbSwingAngle, and then renders the body and each rod, passing partialRotation to each
 * render call.
 */
package unnamed;

public class OrbitingRodModel extends Widget
{
	ModelRenderer body;
	ModelRenderer[] rods = new ModelRenderer[8];
	private static final String CLASS_ID = "CL_00000861";

	public OrbitingRodModel()
	{
		final int yOffset = -16;
		this.body = new ModelRenderer(this, 0, 0);
		this.body.addCube(-6.0F, -8.0F, -6.0F, 12, 16, 12);
		// The body centre's Y is 24 + (-16) = 8.
		this.body.rotationPointY += 24 + yOffset;

		for (int i = 0; i < rods.length; ++i)
		{
			this.rods[i] = new ModelRenderer(this, 48, 0);
			// The rods sit 45 degrees apart at radius 5, so rod 2, at angle PI/2, lands at x 0 and
			// z 5.
			double angle = i * Math.PI * 2 / rods.length;
			float xOffset = (float) Math.cos(angle) * 5.0F;
			float zOffset = (float) Math.sin(angle) * 5.0F;
			this.rods[i].addCube(-1.0F, 0.0F, -1.0F, 2, 18, 2);
			this.rods[i].rotationPointX = xOffset;
			this.rods[i].rotationPointZ = zOffset;
			// 31 - 16 = 15.
			this.rods[i].rotationPointY = 31 + yOffset;
			// The yaw is PI/2 minus the placement angle: rod 0 gets PI/2 and rod 2 gets 0.
			angle = i * Math.PI * -2 / rods.length + Math.PI * 0.5D;
			this.rods[i].rotateAngleY = (float) angle;
		}
	}

	/**
	 * Sets the rods' rotation angle.
	 */
	@Override
	public void drawForeground(float limbSwingAngle, float limbSwingAmplitude, float prevLimbSwingAngle, float rotationYaw, float rotationPitch, float partialRotation, Entity2 entityIn)
	{
		for (ModelRenderer rod : rods)
		{
			rod.rotateAngleX = prevLimbSwingAngle;
		}
	}

	/**
	 * Sets the models various rotation angles then renders the model.
	 */
	@Override
	public void drawBackground(Entity2 entityIn, float limbSwingAngle, float limbSwingAmplitude, float prevLimbSwingAngle, float rotationYaw, float rotationPitch, float partialRotation)
	{
		this.drawForeground(limbSwingAngle, limbSwingAmplitude, prevLimbSwingAngle, rotationYaw, rotationPitch, partialRotation, entityIn);
		this.body.render(partialRotation);

		for (int i = 0; i < rods.length; ++i)
		{
			this.rods[i].render(partialRotation);
		}
	}
}
