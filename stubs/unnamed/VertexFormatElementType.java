// Stand-in for the vertex element data types under the name the format presets use; same constants as EnumType.
package unnamed;

public enum VertexFormatElementType {
	FLOAT,
	UBYTE,
	BYTE,
	USHORT,
	SHORT,
	UINT,
	INT
}
