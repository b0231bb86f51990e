// Stand-in for what a vertex element is used for.
package unnamed;

public enum EnumUsage {
	POSITION,
	NORMAL,
	COLOR,
	UV,
	MATRIX,
	BLEND_WEIGHT,
	PADDING
}
