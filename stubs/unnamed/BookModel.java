// Stand-in for the enchanting table's book model; drawing needs GL, so render does nothing.
package unnamed;

public class BookModel extends Widget {
	public void render(EntityLiving entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}
}
