// Stand-in for a map decoration: four bytes (type, x, y, rotation).
package unnamed;

public class ByteQuad {
	private final byte byte1;
	private final byte byte2;
	private final byte byte3;
	private final byte byte4;

	public ByteQuad(byte byte1, byte byte2, byte byte3, byte byte4) {
		this.byte1 = byte1;
		this.byte2 = byte2;
		this.byte3 = byte3;
		this.byte4 = byte4;
	}

	public byte getByte1() {
		return this.byte1;
	}

	public byte getByte2() {
		return this.byte2;
	}

	public byte getByte3() {
		return this.byte3;
	}

	public byte getByte4() {
		return this.byte4;
	}
}
