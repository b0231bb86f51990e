// Stand-in for the data types a vertex element can have, each with its size in bytes.
package unnamed;

public enum EnumType {
	FLOAT(4),
	UBYTE(1),
	BYTE(1),
	USHORT(2),
	SHORT(2),
	UINT(4),
	INT(4);

	private final int size;

	EnumType(int size) {
		this.size = size;
	}

	public int getSize() {
		return this.size;
	}
}
