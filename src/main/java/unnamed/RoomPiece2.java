/*
 * Builds one room of a generated structure: a square hall on a raised floor, with thick walls, a
 * trimmed top edge, a cross-shaped footing and a chest on a central plinth. createIfFits makes a
 * piece only when its 13 by 14 by 13 box is valid and overlaps no existing piece. addComponents
 * hands the piece to the root's addRoom to attach further pieces. addComponentParts then places
 * every block in local coordinates, clipped to the bounds passed in.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece2 extends StructurePiece2 {

	private static final String CLASS_ID = "CL_00000459";

	public RoomPiece2() {
	}

	public RoomPiece2(int id, Random random, StructureBoundingBox bounds, Direction direction) {
		super(id);
		this.orientation = direction;
		this.boundingBox = bounds;
	}

	@Override
	public void addComponents(StructurePiece root, List childList, Random random) {
		// Casting root throws ClassCastException for any root that is not a StartRoomPiece2. The 5
		// and 3 equal the x and y entry offsets used in createIfFits.
		this.addRoom((StartRoomPiece2) root, childList, random, 5, 3, true);
	}

	public static RoomPiece2 createIfFits(List childList, Random random, int x, int y, int z, Direction direction,
			int id) {
		
		// Size 13 by 14 by 13 matches the local ranges used below: x and z from 0 to 12, y from 0
		// to 13. With offsets -5, -3, 0, the given point lines up with local (5, 3, 0), the floor
		// level at the front doorway gap.
		final StructureBoundingBox entryBox = StructureBoundingBox.createBox(x, y, z, -5, -3, 0, 13, 14, 13, direction);
		// Returns null when the box fails isValidBounds or intersects any piece already in
		// childList.
		return isValidBounds(entryBox) && StructurePiece.findIntersecting(childList, entryBox) == null
				? new RoomPiece2(id, random, entryBox, direction) : null;
		
	}

	@Override
	public boolean addComponentParts(BaseLevel world, Random random, StructureBoundingBox bounds) {

		// Solid floor slab at y 3 to 4 over the whole footprint.
		fillWithBlocks(world, bounds, 0, 3, 0, 12, 4, 12, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		// The air fill comes before the wall fills below, so they can replace parts of it.
		fillWithBlocks(world, bounds, 0, 5, 0, 12, 13, 12, Blocks.AIR.getState(), Blocks.AIR.getState(), false);
		fillWithBlocks(world, bounds, 0, 5, 0, 1, 12, 12, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 11, 5, 0, 12, 12, 12, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		// Back and front walls are split around x 5 to 7. The middle section only starts at y 9,
		// which leaves a doorway 3 wide covering y 5 to 8.
		fillWithBlocks(world, bounds, 2, 5, 11, 4, 12, 12, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 8, 5, 11, 10, 12, 12, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 5, 9, 11, 7, 12, 12, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 2, 5, 0, 4, 12, 1, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 8, 5, 0, 10, 12, 1, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 5, 9, 0, 7, 12, 1, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		// Ceiling slab at y 11 to 12, inset two blocks from the outer edge.
		fillWithBlocks(world, bounds, 2, 11, 2, 10, 12, 10, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);

		// Trim across y 8 of the front doorway, so the front opening is only y 5 to 7 while the
		// back stays 4 high.
		fillWithBlocks(world, bounds, 5, 8, 0, 7, 8, 0, Blocks.trimBlock.getState(), Blocks.trimBlock.getState(), false);

		// For k = 1, 3, ..., 11, the top row gets wall blocks at odd positions and trim at k + 1 =
		// 2 to 12, alternating along each edge.
		for (int k = 1; k <= 11; k += 2) {
			fillWithBlocks(world, bounds, k, 10, 0, k, 11, 0, Blocks.trimBlock.getState(), Blocks.trimBlock.getState(), false);
			fillWithBlocks(world, bounds, k, 10, 12, k, 11, 12, Blocks.trimBlock.getState(), Blocks.trimBlock.getState(), false);
			fillWithBlocks(world, bounds, 0, 10, k, 0, 11, k, Blocks.trimBlock.getState(), Blocks.trimBlock.getState(), false);
			fillWithBlocks(world, bounds, 12, 10, k, 12, 11, k, Blocks.trimBlock.getState(), Blocks.trimBlock.getState(), false);
			this.placeBlock(world, Blocks.wallBlock.getState(), k, 13, 0, bounds);
			this.placeBlock(world, Blocks.wallBlock.getState(), k, 13, 12, bounds);
			this.placeBlock(world, Blocks.wallBlock.getState(), 0, 13, k, bounds);
			this.placeBlock(world, Blocks.wallBlock.getState(), 12, 13, k, bounds);

			this.placeBlock(world, Blocks.trimBlock.getState(), k + 1, 13, 0, bounds);
			this.placeBlock(world, Blocks.trimBlock.getState(), k + 1, 13, 12, bounds);
			this.placeBlock(world, Blocks.trimBlock.getState(), 0, 13, k + 1, bounds);
			this.placeBlock(world, Blocks.trimBlock.getState(), 12, 13, k + 1, bounds);
		}

		this.placeBlock(world, Blocks.trimBlock.getState(), 0, 13, 0, bounds);
		this.placeBlock(world, Blocks.trimBlock.getState(), 0, 13, 12, bounds);
		this.placeBlock(world, Blocks.trimBlock.getState(), 0, 13, 0, bounds);
		this.placeBlock(world, Blocks.trimBlock.getState(), 12, 13, 0, bounds);

		// Decorative Side Panels.
		for (int k = 3; k <= 9; k += 2) {
			fillWithBlocks(world, bounds, 1, 7, k, 1, 8, k, Blocks.trimBlock.getState(), Blocks.trimBlock.getState(), false);
			fillWithBlocks(world, bounds, 11, 7, k, 11, 8, k, Blocks.trimBlock.getState(), Blocks.trimBlock.getState(), false);
		}
		
		// Two crossing strips at y 2 form a plus-shaped footing under the floor.
		fillWithBlocks(world, bounds, 4, 2, 0, 8, 2, 12, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 0, 2, 4, 12, 2, 8, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		// Legs at y 0 to 1 sit under the ends of the four arms, 4 blocks deep from each edge.
		fillWithBlocks(world, bounds, 4, 0, 0, 8, 1, 3, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 4, 0, 9, 8, 1, 12, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 0, 0, 4, 3, 1, 8, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		fillWithBlocks(world, bounds, 9, 0, 4, 12, 1, 8, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);

		// Each outer column under the arms gets fillColumnDownWhileAir, starting at y -1, one row
		// below the piece's lowest row.
		for (int i = 4; i <= 8; ++i) {
			for (int k = 0; k <= 2; ++k) {
				this.fillColumnDownWhileAir(world, Blocks.wallBlock.getState(), i, -1, k, bounds);
				this.fillColumnDownWhileAir(world, Blocks.wallBlock.getState(), i, -1, 12 - k, bounds);
			}
		}

		for (int i = 0; i <= 2; ++i) {
			for (int k = 4; k <= 8; ++k) {
				this.fillColumnDownWhileAir(world, Blocks.wallBlock.getState(), i, -1, k, bounds);
				this.fillColumnDownWhileAir(world, Blocks.wallBlock.getState(), 12 - i, -1, k, bounds);
			}
		}

		// Chest Block.
		fillWithBlocks(world, bounds, 5, 5, 5, 7, 5, 7, Blocks.wallBlock.getState(), Blocks.wallBlock.getState(), false);
		// Accent column at y 1 to 4 in the centre, running through the floor slab up to the
		// plinth.
		fillWithBlocks(world, bounds, 6, 1, 6, 6, 4, 6, Blocks.accentBlock.getState(), Blocks.accentBlock.getState(), false);
		this.placeBlock(world, Blocks.wallBlock.getState(), 6, 0, 6, bounds);
		this.placeBlock(world, Blocks.chestBlock.getState(), 6, 5, 6, bounds);
		
		// Converts local (6, 5, 6) to world coordinates with the piece's orientation, so it
		// matches where placeBlock put the chest.
		final BlockPos chestPos = new BlockPos(this.getXWithOffset(6, 6), this.getYWithOffset(5), this.getZWithOffset(6, 6));
		
		// The chest is only filled when its position lies inside the bounds given for this call.
		if (bounds.isInside(chestPos))
		{
			world.generateChest(Blocks.chestBlock, chestPos, random);
		}
		
		return true;
	}
}
