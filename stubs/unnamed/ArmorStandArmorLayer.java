// Stand-in for the layer that draws an armor stand's armor: keeps the armor model it is given.
package unnamed;

public class ArmorStandArmorLayer implements LayerRenderer {
	public final Widget armorModel;

	public ArmorStandArmorLayer(Widget armorModel) {
		this.armorModel = armorModel;
	}

	public void renderLayer(LivingEntity entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
	}

	public boolean isBlinking() {
		return false;
	}
}
