// Stand-in for one element of a vertex format: index, data type, usage, component count, and the byte offset its format gives it.
package unnamed;

public class VertexFormatElement {
	private final int index;
	private final EnumType type;
	private final EnumUsage usage;
	private final int count;
	private int offset;

	public VertexFormatElement(int index, EnumType type, EnumUsage usage, int count) {
		this.index = index;
		this.type = type;
		this.usage = usage;
		this.count = count;
	}

	public VertexFormatElement(int index, VertexFormatElementType type, VertexFormatUsage usage, int count) {
		this(index, EnumType.valueOf(type.name()), EnumUsage.valueOf(usage.name()), count);
	}

	public int getIndex() {
		return this.index;
	}

	public EnumUsage getUsage() {
		return this.usage;
	}

	/** Size in bytes: type size times component count. */
	public int getSize() {
		return this.type.getSize() * this.count;
	}

	public int getOffset() {
		return this.offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}
}
