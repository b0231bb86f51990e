/*
 * Holds one 32-bit int as an NBT tag with type id 3. It is written and read as four bytes through
 * DataOutput and DataInput. Narrower and floating widths are produced by casting or by masking off
 * the low bits.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * IntTag is a 32 bit integer NBT Tag
 * 
 */
public class IntTag extends NumericTag {
	
	private static final String classId = "CL_00001223";
	private int value;

	IntTag() {
	}

	public IntTag(int value) {
		this.value = value;
	}

	/**
	 * Write tag to DataOutput
	 */
	@Override
	void write(DataOutput data) throws IOException {
		data.writeInt(this.value);
	}

	/**
	 * Read tag from DataInput
	 */
	@Override
	void read(DataInput data, int depth, NBTReadLimiter accounter)
			throws IOException {
		// The 32 bits are charged to the read limiter before the four bytes are consumed.
		accounter.accountBits(32L);
		this.value = data.readInt();
	}

	/**
	 * Returns tag type byte given to it if applicable
	 */
	@Override
	public byte getTypeId() {
		return (byte) 3;
	}

	@Override
	public String toString() {
		return "" + this.value;
	}

	/**
	 * Return a copy of tag
	 */
	@Override
	public NBTBase copy() {
		return new IntTag(this.value);
	}

	@Override
	public boolean equals(Object other) {
		// Values are compared only after super.equals accepts the other object.
		if (super.equals(other)) {
			IntTag tag = (IntTag) other;
			return this.value == tag.value;
		} else {
			return false;
		}
	}

	@Override
	public int hashCode() {
		// XOR-ing the value into the parent hash keeps tags that are equal by value hashing the
		// same.
		return super.hashCode() ^ this.value;
	}

	@Override
	public long getLong() {
		return (long) this.value;
	}

	@Override
	public int getInt() {
		return this.value;
	}

	@Override
	public short getShort() {
		// Keeps the low 16 bits: 70000 & 65535 = 4464.
		return (short) (this.value & 65535);
	}

	@Override
	public byte getByte() {
		// Keeps the low 8 bits: 300 becomes 44.
		return (byte) (this.value & 255);
	}

	@Override
	public double getDouble() {
		return (double) this.value;
	}

	@Override
	public float getFloat() {
		// Floats hold only 24 bits of mantissa, so values above 2^24 may round.
		return (float) this.value;
	}
}
