// Stand-in for the armor stand's model: the first-commit armor stand ArmorModel (a posed biped), and it holds the separate
// model its armor layer draws with.
package unnamed;

public class ArmorStandModel extends ArmorModel {
	public Widget armorModel;
}
