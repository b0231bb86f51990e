// Stand-in for one side used in a face's ambient-occlusion corner pattern: a direction, plain or flipped.
package unnamed;

public enum FaceCorner {
	DOWN(Direction.DOWN, false),
	UP(Direction.UP, false),
	NORTH(Direction.NORTH, false),
	SOUTH(Direction.SOUTH, false),
	WEST(Direction.WEST, false),
	EAST(Direction.EAST, false),
	FLIP_DOWN(Direction.DOWN, true),
	FLIP_UP(Direction.UP, true),
	FLIP_NORTH(Direction.NORTH, true),
	FLIP_SOUTH(Direction.SOUTH, true),
	FLIP_WEST(Direction.WEST, true),
	FLIP_EAST(Direction.EAST, true);

	public final Direction direction;
	public final boolean flipped;
	/** Slot in a face's bounds array: the direction's ordinal, plus 6 when flipped. */
	public final int index;

	FaceCorner(Direction direction, boolean flipped) {
		this.direction = direction;
		this.flipped = flipped;
		this.index = direction.ordinal() + (flipped ? 6 : 0);
	}
}
