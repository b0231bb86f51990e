// Stand-in for the armor stand's model: holds the separate model its armor layer draws with.
package unnamed;

public class ArmorStandModel extends Widget {
	public Widget armorModel;
}
