/*
 * A nether brick structure piece: a deck 5 wide and 19 long with air above it, side rails, fence
 * posts and downward columns under both ends. createPiece places it only when the oriented box
 * passes isAboveGround and meets no piece already in the list. addComponents then calls
 * addNextPiece through the start piece, and buildParts places the blocks within the given bounds.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class VillagePiece2 extends StructurePiece2 {

	private static final String CLASS_ID = "CL_00000456";

	/**
	 * Default constructor
	 */
	public VillagePiece2() {}

	public VillagePiece2(int healthModifier, Random rand, StructureBoundingBox modelBounds, Direction direction) {
		super(healthModifier);
		this.orientation = direction;
		this.boundingBox = modelBounds;
	}

	/**
	 * Adds the next piece in front of this one.
	 */
	@Override
	public void addComponents(StructurePiece head, List list, Random random) {
		// The cast requires head to be a StartPiece, or it throws ClassCastException.
		addNextPiece((StartPiece) head, list, random, 1, 3, false);
	}

	public static VillagePiece2 createPiece(List list, Random random, int seedX, int seedY, int seedZ, Direction orientation, int health) {
		// The fills below use local x 0 to 4 and z 0 to 18, matching the 5 and 19 passed here. A
		// box that fails either check yields null, so callers must test for it.
		StructureBoundingBox bounds = StructureBoundingBox.createOriented(seedX, seedY, seedZ, -1, -3, 0, 5, 10, 19, orientation);
		return isAboveGround(bounds) && StructurePiece.findIntersecting(list, bounds) == null
				? new VillagePiece2(health, random, bounds, orientation) : null;
	}

	@Override
	public boolean buildParts(BaseLevel fastworld, Random random,
			StructureBoundingBox modelBounds) {

		// A solid slab at y 3 to 4 spans the full width and length. Air at y 5 to 7 then clears x
		// 1 to 3, leaving x 0 and x 4 for the rails laid at y 5 next.
		fillWithBlocks(fastworld, modelBounds, 0, 3, 0, 4, 4, 18, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 1, 5, 0, 3, 7, 18, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);

		fillWithBlocks(fastworld, modelBounds, 0, 5, 0, 0, 5, 18, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 4, 5, 0, 4, 5, 18, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);

		// Thinner layers go under each end: y 2 for z 0 to 5 and 13 to 18, then y 0 to 1 for z 0
		// to 3 and 15 to 18. The underside therefore deepens toward both ends.
		fillWithBlocks(fastworld, modelBounds, 0, 2, 0, 4, 2, 5, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 0, 2, 13, 4, 2, 18, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);

		fillWithBlocks(fastworld, modelBounds, 0, 0, 0, 4, 1, 3, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 0, 0, 15, 4, 1, 18, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);

		int i = 0;
		int j = 0;

		// For every x from 0 to 4, this calls fillColumnDownWhileAir from y -1 at z 0, 1 and 2 and
		// the mirrored z 18, 17 and 16, under the lowest layers.
		for (i = 0; i <= 4; ++i)
		{
			for (j = 0; j <= 2; ++j)
			{
				fillColumnDownWhileAir(fastworld, Blocks.NETHER_BRICK.getDefaultState(), i, -1, j, modelBounds);
				fillColumnDownWhileAir(fastworld, Blocks.NETHER_BRICK.getDefaultState(), i, -1, 18 - j, modelBounds);
			}
		}

		// Fence posts go on both side faces, x 0 and x 4. They fill y 1 to 4 at z 1 and 17, and y
		// 3 to 4 at z 4 and 14, mirrored about z 9.
		fillWithBlocks(fastworld, modelBounds, 0, 1, 1, 0, 4, 1, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 0, 3, 4, 0, 4, 4, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 0, 3, 14, 0, 4, 14, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 0, 1, 17, 0, 4, 17, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 4, 1, 1, 4, 4, 1, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 4, 3, 4, 4, 4, 4, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 4, 3, 14, 4, 4, 14, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
		fillWithBlocks(fastworld, modelBounds, 4, 1, 17, 4, 4, 17, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
		// Returns true in every case once the fills are done.
		return true;
	}
}
