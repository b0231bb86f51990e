/*
 * Immutable integer block coordinate built on Vec3i, with arithmetic and neighbour helpers that
 * each return a new BlockPos rather than changing this one. Direction helpers such as up or east
 * all go through offset(Direction, int). toLong and fromLong pack and unpack the three coordinates
 * in one long, using the bit widths and shifts set up in the static fields. getAllInBox orders two
 * corners so that each axis runs from low to high.
 */
package unnamed;

public class BlockPos extends Vec3i {
	public static final BlockPos ORIGIN = new BlockPos(0, 0, 0);
	private static final int NUM_X_BITS = 1 + MathHelper3
		.log2(MathHelper3.smallestEncompassingPowerOfTwo(30000000));
	private static final int NUM_Y_BITS = NUM_X_BITS;
	/**
	 * z takes whatever remains of the 64 bits after the x and y widths, so the three fields always
	 * fill exactly one long.
	 */
	private static final int NUM_Z_BITS = 64 - NUM_X_BITS - NUM_Y_BITS;
	private static final int Z_SHIFT = 0 + NUM_Y_BITS;
	/**
	 * Layout from low to high: z in bits 0 up to Z_SHIFT, then y in the next NUM_Z_BITS bits up to
	 * Y_SHIFT, then x in the top NUM_X_BITS bits.
	 */
	private static final int Y_SHIFT = Z_SHIFT + NUM_Z_BITS;
	private static final long X_MASK = (1L << NUM_X_BITS) - 1L;
	/**
	 * Sized by NUM_Z_BITS because the y field's width is the gap from Z_SHIFT to Y_SHIFT, as the
	 * shifts in toLong and fromLong define it.
	 */
	private static final long Y_MASK = (1L << NUM_Z_BITS) - 1L;
	private static final long Z_MASK = (1L << NUM_Y_BITS) - 1L;
	private static final String classId = "CL_00002334";

	public BlockPos(int x, int y, int z) { super(x, y, z); }

	public BlockPos(double x, double y, double z) { super(x, y, z); }

	public BlockPos(Entity2 source) {
		this(source.posX, source.posY, source.posZ);
	}

	public BlockPos(Vector3d2 source) {
		this(source.xCoord, source.yCoord, source.zCoord);
	}

	public BlockPos(Vec3i source) {
		this(source.getX(), source.getY(), source.getZ());
	}

	/**
	 * Adds the offsets as doubles and then goes through the double constructor, so fractional
	 * offsets reach Vec3i's conversion unchanged.
	 */
	public BlockPos addVector(double x, double y, double z) {
		return new BlockPos(getX() + x, getY() + y, getZ() + z);
	}

	public BlockPos addOffset(int x, int y, int z) {
		return new BlockPos(getX() + x, getY() + y, getZ() + z);
	}

	public BlockPos addVec(Vec3i vec) {
		return new BlockPos(getX() + vec.getX(), getY() + vec.getY(),
			getZ() + vec.getZ());
	}

	public BlockPos subtractVec(Vec3i vec) {
		return new BlockPos(getX() - vec.getX(), getY() - vec.getY(),
			getZ() - vec.getZ());
	}

	public BlockPos multiply(int scalar) {
		return new BlockPos(getX() * scalar, getY() * scalar, getZ() * scalar);
	}

	public BlockPos up() { return up(1); }

	public BlockPos up(int y) {
		return offset(Direction.UP, y);
	}

	public BlockPos down() { return down(1); }

	public BlockPos down(int y) {
		return offset(Direction.DOWN, y);
	}

	public BlockPos north() { return north(1); }

	public BlockPos north(int y) {
		return offset(Direction.NORTH, y);
	}

	public BlockPos south() { return south(1); }

	public BlockPos south(int y) {
		return offset(Direction.SOUTH, y);
	}

	public BlockPos west() { return west(1); }

	public BlockPos west(int y) {
		return offset(Direction.WEST, y);
	}

	public BlockPos east() { return east(1); }

	public BlockPos east(int y) {
		return offset(Direction.EAST, y);
	}

	public BlockPos offset(int x, int y, int z) {
		return addOffset(x, y, z);
	}

	public BlockPos offset(Direction facing) {
		return offset(facing, 1);
	}

	/**
	 * Multiplies each per-axis offset of the direction by n, so a negative n moves the opposite
	 * way.
	 */
	public BlockPos offset(Direction facing, int n) {
		return new BlockPos(getX() + facing.getFrontOffsetX() * n,
			getY() + facing.getFrontOffsetY() * n,
			getZ() + facing.getFrontOffsetZ() * n);
	}

	public BlockPos computeCrossProduct(Vec3i vec) {
		// Standard cross product, for example (1,0,0) × (0,1,0) gives (0*0-0*1, 0*0-1*0, 1*1-0*0)
		// = (0,0,1).
		return new BlockPos(getY() * vec.getZ()
			- getZ() * vec.getY(), getZ() * vec.getX()
			- getX() * vec.getZ(), getX() * vec.getY()
			- getY() * vec.getX());
	}

	// Packs the three coordinates into one long, x in the highest bits.
	public long toLong() {
		// Each coordinate is masked to its field width first, so the sign bits of a negative value
		// such as z = -1 cannot spill into the y or x fields.
		return (getX() & X_MASK) << Y_SHIFT | (getY() & Y_MASK) << Z_SHIFT
			| (getZ() & Z_MASK) << 0;
	}

	// Shifts left then arithmetically right to sign-extend each field.
	public static BlockPos fromLong(long serialized) {
		// Y_SHIFT + NUM_X_BITS is 64, so the left shift here is zero and the arithmetic right
		// shift alone turns the top field back into a signed int; an x field of all ones returns
		// -1.
		int i = (int)(serialized << 64 - Y_SHIFT - NUM_X_BITS >> 64
			- NUM_X_BITS);
		int j = (int)(serialized << 64 - Z_SHIFT - NUM_Z_BITS >> 64
			- NUM_Z_BITS);
		int k = (int)(serialized << 64 - NUM_Y_BITS >> 64 - NUM_Y_BITS);
		return new BlockPos(i, j, k);
	}

	public static Iterable getAllInBox(BlockPos from, BlockPos to) {
		// Takes the per-axis minimum and maximum, so from (5,0,2) and to (1,3,2) become corners
		// (1,0,2) and (5,3,2), whichever order the caller passed them in.
		BlockPos blockpos2 = new BlockPos(Math.min(from.getX(), to.getX()),
			Math.min(from.getY(), to.getY()), Math.min(from.getZ(), to.getZ()));
		BlockPos blockpos3 = new BlockPos(Math.max(from.getX(), to.getX()),
			Math.max(from.getY(), to.getY()), Math.max(from.getZ(), to.getZ()));
		return new PairIterable(blockpos2, blockpos3);
	}

	public static Iterable getAllInBoxMutable(BlockPos from, BlockPos to) {
		BlockPos blockpos2 = new BlockPos(Math.min(from.getX(), to.getX()),
			Math.min(from.getY(), to.getY()), Math.min(from.getZ(), to.getZ()));
		BlockPos blockpos3 = new BlockPos(Math.max(from.getX(), to.getX()),
			Math.max(from.getY(), to.getY()), Math.max(from.getZ(), to.getZ()));
		return new PairIterable(blockpos2, blockpos3);
	}

	@Override
	public Vec3i crossProduct(Vec3i vec) {
		// Returns the BlockPos cross product through the Vec3i signature.
		return computeCrossProduct(vec);
	}

}
