/*
 * Builds one fixed-size village building. createPiece sizes a 10 by 6 by 7 box, turned by the
 * facing, and rejects it if it overlaps an existing piece. addComponentParts then places blocks
 * only where the supplied box allows. On the first build the piece drops its box to the measured
 * ground level. It then lays floor, walls, roof and furnishings, where later fills overwrite
 * earlier ones, places one loot chest, and works down the columns above and below the footprint.
 * hasChest is shared across generation passes and saved to NBT, so a reloaded piece does not place
 * the chest twice.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;
import java.util.Random;

public class VillageHouse2 extends VillagePieceBase
{
	/**
	 * Shared by every instance; the chest step draws its items from this list.
	 */
	private static final List pieceWeights = Lists.newArrayList(new WeightedLootEntry[] { new WeightedLootEntry(Items.lootItemA, 0, 1, 3, 3), new WeightedLootEntry(Items.lootItemB, 0, 1, 5, 10), new WeightedLootEntry(Items.lootItemC, 0, 1, 3, 5), new WeightedLootEntry(Items.lootItemD, 0, 1, 3, 15), new WeightedLootEntry(Items.lootItemE, 0, 1, 3, 15), new WeightedLootEntry(Items.lootItemF, 0, 1, 1, 5), new WeightedLootEntry(Items.lootItemG, 0, 1, 1, 5), new WeightedLootEntry(Items.lootItemH, 0, 1, 1, 5), new WeightedLootEntry(Items.lootItemI, 0, 1, 1, 5), new WeightedLootEntry(Items.lootItemJ, 0, 1, 1, 5), new WeightedLootEntry(Items.lootItemK, 0, 1, 1, 5), new WeightedLootEntry(Item.getItemFromBlock(Blocks.sourceBlockA), 0, 3, 7, 5), new WeightedLootEntry(Item.getItemFromBlock(Blocks.sourceBlockB), 0, 3, 7, 5), new WeightedLootEntry(Items.lootItemL, 0, 1, 1, 3), new WeightedLootEntry(Items.lootItemM, 0, 1, 1, 1), new WeightedLootEntry(Items.lootItemN, 0, 1, 1, 1), new WeightedLootEntry(Items.lootItemO, 0, 1, 1, 1) });
	/**
	 * Set the first time the chest is placed, so later calls with other boxes skip it.
	 */
	private boolean hasChest;
	private static final String SOURCE_ID = "CL_00000526";

	public VillageHouse2()
	{
	}

	/**
	 * Stores the facing and box chosen by createPiece; the later coordinate offsets depend on this
	 * facing.
	 */
	public VillageHouse2(VillageStart start, int type, Random random, StructureBoundingBox box, Direction facing)
	{
		super(start, type); this.orientation = facing;
		this.boundingBox = box;
	}

	/**
	 * Returns null when the box fails isBoxValid or overlaps any piece already in pieces, so
	 * callers must check for null before adding the result.
	 */
	public static VillageHouse2 createPiece(VillageStart start, List pieces, Random random, int x, int y, int z, Direction facing, int type)
	{
		StructureBoundingBox box = StructureBoundingBox.createBox(x, y, z, 0, 0, 0, 10, 6, 7, facing);
		return (isBoxValid(box)) && (StructurePiece.findIntersecting(pieces, box) == null) ? new VillageHouse2(start, type, random, box, facing) : null;
	}

	@Override
	protected void writeNbt(NBTTagCompound tag)
	{
		// Base fields are written first, then the chest flag under the key "Chest", which readNbt
		// reads back with the same key.
		super.writeNbt(tag);
		tag.setBoolean("Chest", hasChest);
	}

	@Override
	protected void readNbt(NBTTagCompound tag)
	{
		super.readNbt(tag);
		hasChest = tag.getBoolean("Chest");
	}

	@Override
	public boolean addComponentParts(BaseLevel world, Random random, StructureBoundingBox box)
	{
		// A negative level means the ground has not been measured yet, so the measurement and box
		// shift happen at most once.
		if (averageGroundLevel < 0)
		{
			averageGroundLevel = getAverageGroundLevel(world, box);

			if (averageGroundLevel < 0)
			{
				// If the ground still cannot be measured in this box, nothing is placed and true
				// is returned; the level stays negative, so a later call tries again.
				return true;
			}

			// Moves the box so that minY becomes averageGroundLevel. For example, with ground
			// at 64 and maxY at 65, the shift is 4.
			boundingBox.offset(0, averageGroundLevel - boundingBox.maxY + 6 - 1, 0);
		}

		// Clears y 1 to 4 first. Where fill ranges overlap, the later call decides which block
		// remains, so this order matters.
		fillWithBlocks(world, box, 0, 1, 0, 9, 4, 6, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
		fillWithBlocks(world, box, 0, 0, 0, 9, 0, 6, Blocks.secondaryBlock.getDefaultState(), Blocks.secondaryBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 0, 4, 0, 9, 4, 6, Blocks.secondaryBlock.getDefaultState(), Blocks.secondaryBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 0, 5, 0, 9, 5, 6, Blocks.floorBlock.getDefaultState(), Blocks.floorBlock.getDefaultState(), false);
		// Overwrites the inner 8 by 5 part of the y 5 layer, leaving a one-block border of
		// floorBlock.
		fillWithBlocks(world, box, 1, 5, 1, 8, 5, 5, Blocks.mainBlock.getDefaultState(), Blocks.mainBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 1, 1, 0, 2, 3, 0, Blocks.accentBlock.getDefaultState(), Blocks.accentBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 0, 1, 0, 0, 4, 0, Blocks.cornerBlock.getDefaultState(), Blocks.cornerBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 3, 1, 0, 3, 4, 0, Blocks.cornerBlock.getDefaultState(), Blocks.cornerBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 0, 1, 6, 0, 4, 6, Blocks.cornerBlock.getDefaultState(), Blocks.cornerBlock.getDefaultState(), false);
		placeBlock(world, Blocks.accentBlock.getDefaultState(), 3, 3, 1, box);
		fillWithBlocks(world, box, 3, 1, 2, 3, 3, 2, Blocks.accentBlock.getDefaultState(), Blocks.accentBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 4, 1, 3, 5, 3, 3, Blocks.accentBlock.getDefaultState(), Blocks.accentBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 0, 1, 1, 0, 3, 5, Blocks.accentBlock.getDefaultState(), Blocks.accentBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 1, 1, 6, 5, 3, 6, Blocks.accentBlock.getDefaultState(), Blocks.accentBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 5, 1, 0, 5, 3, 0, Blocks.ladderBlock.getDefaultState(), Blocks.ladderBlock.getDefaultState(), false);
		fillWithBlocks(world, box, 9, 1, 0, 9, 3, 0, Blocks.ladderBlock.getDefaultState(), Blocks.ladderBlock.getDefaultState(), false);
		// Solid block over x 6 to 9 and z 4 to 6; the placements that follow replace cells inside
		// it.
		fillWithBlocks(world, box, 6, 1, 4, 9, 4, 6, Blocks.secondaryBlock.getDefaultState(), Blocks.secondaryBlock.getDefaultState(), false);
		placeBlock(world, Blocks.windowBlock.getDefaultState(), 7, 1, 5, box);
		placeBlock(world, Blocks.windowBlock.getDefaultState(), 8, 1, 5, box);
		placeBlock(world, Blocks.stairBlock.getDefaultState(), 9, 2, 5, box);
		placeBlock(world, Blocks.stairBlock.getDefaultState(), 9, 2, 4, box);
		fillWithBlocks(world, box, 7, 2, 4, 8, 2, 5, Blocks.mainBlock.getDefaultState(), Blocks.mainBlock.getDefaultState(), false);
		placeBlock(world, Blocks.secondaryBlock.getDefaultState(), 6, 1, 3, box);
		placeBlock(world, Blocks.pillarBlock.getDefaultState(), 6, 2, 3, box);
		placeBlock(world, Blocks.pillarBlock.getDefaultState(), 6, 3, 3, box);
		placeBlock(world, Blocks.lampBlock.getDefaultState(), 8, 1, 1, box);
		// These fences replace accent blocks that the wall fills put at x 0 and z 6.
		placeBlock(world, Blocks.fenceBlock.getDefaultState(), 0, 2, 2, box);
		placeBlock(world, Blocks.fenceBlock.getDefaultState(), 0, 2, 4, box);
		placeBlock(world, Blocks.fenceBlock.getDefaultState(), 2, 2, 6, box);
		placeBlock(world, Blocks.fenceBlock.getDefaultState(), 4, 2, 6, box);
		placeBlock(world, Blocks.ladderBlock.getDefaultState(), 2, 1, 4, box);
		placeBlock(world, Blocks.gardenBlock.getDefaultState(), 2, 2, 4, box);
		placeBlock(world, Blocks.accentBlock.getDefaultState(), 1, 1, 5, box);
		placeBlock(world, Blocks.torchBlock.getStateFromMeta(getRotatedIndex(Blocks.torchBlock, 3)), 2, 1, 5, box);
		placeBlock(world, Blocks.torchBlock.getStateFromMeta(getRotatedIndex(Blocks.torchBlock, 1)), 1, 1, 4, box);

		// The chest cell is converted to world coordinates with the facing offsets, and the chest
		// is placed only in the pass whose box contains it.
		if ((!hasChest) && (box.contains(new BlockPos(getXWithOffset(5, 5), getYWithOffset(1), getZWithOffset(5, 5)))))
		{
			hasChest = true;
			// The count passed is 3 plus 0 to 5, giving 3 to 8.
			placeChestWithLoot(world, box, random, 5, 1, 5, pieceWeights, 3 + random.nextInt(6));
		}

		// For x 6 to 8, just outside the z 0 edge, a platform block is placed at floor level only
		// when that cell's material equals flagsNoCollision and the cell below has a different
		// material.
		for (int x = 6; x <= 8; ++x)
		{
			if ((getBlockStateFromPos(world, x, 0, -1, box).getBlock().getMaterial() == BlockProperties.flagsNoCollision) && (getBlockStateFromPos(world, x, -1, -1, box).getBlock().getMaterial() != BlockProperties.flagsNoCollision))
			{
				placeBlock(world, Blocks.platformBlock.getStateFromMeta(getRotatedIndex(Blocks.platformBlock, 3)), x, 0, -1, box);
			}
		}

		// Visits all 70 columns of the 10 by 7 footprint, starting at y 6 above the roof and at y
		// -1 below the floor.
		for (int z = 0; z < 7; ++z)
		{
			for (int x = 0; x < 10; ++x)
			{
				fillColumnDownToSolid(world, x, 6, z, box);
				fillColumnDownWhileAir(world, Blocks.secondaryBlock.getDefaultState(), x, -1, z, box);
			}
		}

		// Called last, after every block of the building is in place.
		placeMarker(world, box, 7, 1, 1, 1);
		return true;
	}

	/**
	 * Ignores both arguments and gives 3 for every index and type.
	 */
	@Override
	protected int getYOffset(int index, int type)
	{
		return 3;
	}
}
