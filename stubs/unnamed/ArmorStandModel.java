package unnamed;

// Stand-in for the armor stand's model: holds the separate model its armor layer draws with.
public class ArmorStandModel extends Widget {
	public Widget armorModel;
}
