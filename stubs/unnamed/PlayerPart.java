// Stand-in for the parts of a player's skin that can be shown or hidden.
package unnamed;

public enum PlayerPart {
	CAPE,
	JACKET,
	LEFT_SLEEVE,
	RIGHT_SLEEVE,
	LEFT_PANTS_LEG,
	RIGHT_PANTS_LEG,
	HAT
}
