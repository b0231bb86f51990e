// Stand-in name for the biped model; it is the first-commit ModelSpider, with its head and hat also under the names bipedHead and bipedHeadwear.
package unnamed;

public class ModelBiped extends ModelSpider {
	public ModelRenderer bipedHead;
	public ModelRenderer bipedHeadwear;

	public ModelBiped(float scale, float yOffset, int textureWidth, int textureHeight) {
		super(scale, yOffset, textureWidth, textureHeight);
		this.bipedHead = this.head;
		this.bipedHeadwear = this.hat;
	}

	public void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, RenderEntity entity) {
	}
}
