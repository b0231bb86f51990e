/*
 * Two-box model: a 24 by 12 by 2 box at texture offset 0,0 and a 2 by 14 by 2 box at 0,14.
 * updatePose renders both at scale 0.0625, one sixteenth.
 */
package unnamed;

public class ModelPost extends Model {
	public ModelRenderer bodyPart = new ModelRenderer(this, 0, 0);
	public ModelRenderer tailPart;
	private static final String CLASS_ID = "CL_00000854";

	public ModelPost() {
		this.bodyPart.addBox(-12.0F, -14.0F, -1.0F, 24, 12, 2, 0.0F);
		this.tailPart = new ModelRenderer(this, 0, 14);
		this.tailPart.addBox(-1.0F, -2.0F, -1.0F, 2, 14, 2, 0.0F);
	}

	public void updatePose() {
		this.bodyPart.render(0.0625F);
		this.tailPart.render(0.0625F);
	}
}
