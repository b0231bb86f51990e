// Stand-in for a pose rotation: three angles in degrees, read from and written to a list of three floats.
package unnamed;

public class Rotation {
	protected final float x;
	protected final float y;
	protected final float z;

	public Rotation(float x, float y, float z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public Rotation(NBTTagList list) {
		this(list.getFloat(0), list.getFloat(1), list.getFloat(2));
	}

	public NBTTagList toNbt() {
		NBTTagList list = new NBTTagList();
		list.appendTag(new NBTTagFloat(this.x));
		list.appendTag(new NBTTagFloat(this.y));
		list.appendTag(new NBTTagFloat(this.z));
		return list;
	}

	public float getX() {
		return this.x;
	}

	public float getY() {
		return this.y;
	}

	public float getZ() {
		return this.z;
	}

	@Override
	public boolean equals(Object other) {
		if (!(other instanceof Rotation)) {
			return false;
		}
		Rotation r = (Rotation) other;
		return this.x == r.x && this.y == r.y && this.z == r.z;
	}

	@Override
	public int hashCode() {
		return 31 * (31 * Float.floatToIntBits(this.x) + Float.floatToIntBits(this.y)) + Float.floatToIntBits(this.z);
	}
}
