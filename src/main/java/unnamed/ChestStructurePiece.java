/*
 * Builds a small wooden room with plank floor, walls and roof, fence openings in two walls, and
 * plank columns below its 5×5 footprint, inside a 5×7×5 box oriented by the given facing.
 * createPiece checks that the box can be placed and overlaps no existing piece before constructing
 * the piece. About one piece in three is marked to hold a loot chest. That flag is saved to and
 * restored from NBT under "Chest" and is cleared once the chest is placed. postProcess passes the
 * start piece on to generateChest.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class ChestStructurePiece extends StructureComponent {
	
	/**
	 * Decided once at construction, persisted through NBT, and set to false right after the chest
	 * is placed, so generating the same piece again does not add a second chest.
	 */
	private boolean hasChest;
	private static final String classId = "CL_00000463";
	
	/**
	 * Leaves hasChest false until readAdditionalFromNBT sets it from stored data.
	 */
	public ChestStructurePiece() {
	}
	
	public ChestStructurePiece(int componentType, Random random, StructureBoundingBox boundingBox, 
			Direction facing) {
		super(componentType);
		
		orientation = facing;
		this.boundingBox = boundingBox;
		// nextInt(3) yields 0, 1 or 2, so only one of three equally likely values gives a chest.
		hasChest = random.nextInt(3) == 0;
	}
	
	@Override
	protected void readAdditionalFromNBT(NbtCompound data) {
		super.readAdditionalFromNBT(data);
		hasChest = data.getBoolean("Chest");
	}
	
	@Override
	protected void writeAdditionalToNBT(NbtCompound data) {
		super.writeAdditionalToNBT(data);
		data.setBoolean("Chest", hasChest);
	}
	
	@Override
	public void postProcess(StructureComponent startPiece, List structureComponents, Random random) {
		generateChest((StructureStartPiece) startPiece, structureComponents, random, 0, 1, true);
	}
	
	/**
	 * Returns null if canPlace rejects the box or findIntersecting finds an overlapping piece, so
	 * callers must handle null; the box is offset by (-1, 0, 0) and sized 5×7×5 relative to
	 * facing.
	 */
	public static ChestStructurePiece createPiece(List pieces, Random random, int x, int y, 
			int z, Direction facing, int componentType) {
		StructureBoundingBox boundingBox = StructureBoundingBox.
				getComponentToAddBoundingBox(x, y, z, -1, 0, 0, 5, 7, 5, facing);
		return canPlace(boundingBox) && StructureComponent.findIntersecting(pieces, boundingBox) == null ? 
				new ChestStructurePiece(componentType, random, boundingBox, facing) : null;
	}
	
	@Override
	public boolean addComponentParts(World world, Random random, StructureBoundingBox boundingBox) {
		// All coordinates are local to the piece and map to world positions through its
		// orientation; later fills overwrite earlier ones, so the air fill clears the room
		// interior above the floor before the walls go in.
		fillWithBlocks(world, boundingBox, 0, 0, 0, 4, 1, 4, Blocks.planks.getDefaultState(), 
				Blocks.planks.getDefaultState(), false);
		fillWithBlocks(world, boundingBox, 0, 2, 0, 4, 5, 4, Blocks.AIR.getDefaultState(), 
				Blocks.AIR.getDefaultState(), false);
		fillWithBlocks(world, boundingBox, 0, 2, 0, 0, 5, 4, Blocks.planks.getDefaultState(), 
				Blocks.planks.getDefaultState(), false);
		// Two fence openings in the x = 0 wall, at z = 1 and z = 3 over heights 3–4.
		fillWithBlocks(world, boundingBox, 0, 3, 1, 0, 4, 1, Blocks.fence.getDefaultState(), 
				Blocks.fence.getDefaultState(), false);
		fillWithBlocks(world, boundingBox, 0, 3, 3, 0, 4, 3, Blocks.fence.getDefaultState(), 
				Blocks.fence.getDefaultState(), false);
		fillWithBlocks(world, boundingBox, 4, 2, 0, 4, 5, 0, Blocks.planks.getDefaultState(), 
				Blocks.planks.getDefaultState(), false);
		fillWithBlocks(world, boundingBox, 1, 2, 4, 4, 5, 4, Blocks.planks.getDefaultState(), 
				Blocks.planks.getDefaultState(), false);
		fillWithBlocks(world, boundingBox, 1, 3, 4, 1, 4, 4, Blocks.fence.getDefaultState(), 
				Blocks.planks.getDefaultState(), false);
		fillWithBlocks(world, boundingBox, 3, 3, 4, 3, 4, 4, Blocks.fence.getDefaultState(), 
				Blocks.planks.getDefaultState(), false);
		
		// The chest goes at local (1, 2, 3) only when that spot lies inside the box being
		// generated now; otherwise the flag stays set, so a later call whose box covers the spot
		// can still place it. The last argument is 2 to 5.
		if(hasChest && boundingBox.isVectorInside(new BlockPos(getXWithOffset(1, 3), getYWithOffset(2), 
				getZWithOffset(1, 3)))) {
			hasChest = false;
			placeChestWithLoot(world, boundingBox, random, 1, 2, 3, chestLoot, 2 + random.nextInt(4));
		}
		
		fillWithBlocks(world, boundingBox, 0, 6, 0, 4, 6, 4, Blocks.planks.getDefaultState(), 
				Blocks.planks.getDefaultState(), false);
		
		// Calls fillColumnDownWhileAir for each of the 5 × 5 = 25 footprint columns, starting one
		// block below the floor at local y = -1.
		for(int dx = 0; dx <= 4; ++dx) {
			for(int dz = 0; dz <= 4; ++dz) {
				fillColumnDownWhileAir(world, Blocks.planks.getDefaultState(), dx, -1, dz, boundingBox);
			}
		}
		
		return true;
	}

}
