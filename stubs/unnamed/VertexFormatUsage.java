// Stand-in for the vertex element usages under the name the format presets use; same constants as EnumUsage.
package unnamed;

public enum VertexFormatUsage {
	POSITION,
	NORMAL,
	COLOR,
	UV,
	MATRIX,
	BLEND_WEIGHT,
	PADDING
}
