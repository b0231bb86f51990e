package unnamed;

// Stand-in for what using an item does.
public enum EnumAction {
	NONE,
	EAT,
	DRINK,
	BLOCK,
	BOW
}
