// Stand-in for the factory of the alternative block and item vertex formats: position, color, uv (and lightmap uv or normal).
package unnamed;

/**
 * Builds fresh formats by adding elements in order, so each offset follows the elements added
 * before it.
 */
public class VertexFormatFactory {
	public static VertexFormat createBlockFormat() {
		VertexFormat format = new VertexFormat();
		format.addElement(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.POSITION, 3));
		format.addElement(new VertexFormatElement(0, EnumType.UBYTE, EnumUsage.COLOR, 4));
		format.addElement(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.UV, 2));
		format.addElement(new VertexFormatElement(1, EnumType.SHORT, EnumUsage.UV, 2));
		return format;
	}

	public static VertexFormat createItemFormat() {
		VertexFormat format = new VertexFormat();
		format.addElement(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.POSITION, 3));
		format.addElement(new VertexFormatElement(0, EnumType.UBYTE, EnumUsage.COLOR, 4));
		format.addElement(new VertexFormatElement(0, EnumType.FLOAT, EnumUsage.UV, 2));
		format.addElement(new VertexFormatElement(0, EnumType.BYTE, EnumUsage.NORMAL, 3));
		format.addElement(new VertexFormatElement(0, EnumType.BYTE, EnumUsage.PADDING, 1));
		return format;
	}
}
