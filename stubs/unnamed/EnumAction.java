// Stand-in for what using an item does.
package unnamed;

public enum EnumAction {
	NONE,
	EAT,
	DRINK,
	BLOCK,
	BOW
}
