/*
 * Builds a 7 by 4 by 9 structure piece with two rows of blocks whose types are chosen at random.
 * createPiece rejects placements that are invalid or overlap existing pieces. The NBT methods
 * store both block types as registry IDs, so a reloaded piece keeps them. addComponentParts
 * settles the piece on the ground once, then clears, floors, fills the rows and finishes every
 * column.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureRoom extends VillagePieceBase {

  private Block blockA;
  private Block blockB;
  private static final String CLASS_ID = "CL_00000519";

  public StructureRoom() {
    // empty
  }

  /**
   * blockA and blockB are drawn one after the other from the same random.
   */
  public StructureRoom(StructureStart parent, int i, Random random, StructureBoundingBox box, Direction direction) {
    super(parent, i);
    orientation = direction;
    boundingBox = box;
    blockA = pickBlock(random);
    blockB = pickBlock(random);
  }

  @Override
  protected void writeAdditionalToNBT(NBTTagCompound nbt) {
    super.writeAdditionalToNBT(nbt);
    // Keys CA and CB must match those read back in readAdditionalFromNBT.
    nbt.setInteger("CA", Block.blockRegistry.getIDForObject(blockA));
    nbt.setInteger("CB", Block.blockRegistry.getIDForObject(blockB));
  }

  @Override
  protected void readAdditionalFromNBT(NBTTagCompound nbt) {
    super.readAdditionalFromNBT(nbt);
    blockA = Block.getBlockById(nbt.getInteger("CA"));
    blockB = Block.getBlockById(nbt.getInteger("CB"));
  }

  private Block pickBlock(Random random) {
    // 0 and 1 each give one choice, while 2, 3 and 4 fall to the default, so the default comes up
    // three times in five.
    switch (random.nextInt(5)) {
      case 0: return Blocks.firstChoice;
      case 1: return Blocks.secondChoice;
      default: return Blocks.defaultChoice;
    }
  }

  public static StructureRoom createPiece(StructureStart start,
                                          List list,
                                          Random random,
                                          int x, int y, int z,
                                          Direction direction,
                                          int depth)
  {
    StructureBoundingBox box = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, 0, 0, 0, 7, 4, 9, direction);
    // Callers must handle null, returned when the box is invalid or overlaps a piece in list.
    return isValidBox(box) && null == StructurePiece.findIntersecting(list, box) ?
        new StructureRoom(start, depth, random, box, direction) :
        null;
  }

  @Override
  public boolean addComponentParts(World world, Random random, StructureBoundingBox box) {
    // Once groundLevel is set, later calls skip the lookup, so the box is offset only once.
    if (groundLevel < 0) {
      groundLevel = findGroundLevel(world, box);
      if (groundLevel < 0) {
        // Reports success without placing any blocks.
        return true;
      }
      // Moves minY to groundLevel. For example, with maxY 67 and groundLevel 70 the box moves
      // up 6, so minY becomes 70.
      boundingBox.offset(0, groundLevel - boundingBox.maxY + 4 - 1, 0);
    }
    fillWithBlocks(world, box, 0, 1, 0, 6, 4, 8, Blocks.AIR.getState(), Blocks.AIR.getState(), false);
    fillWithBlocks(world, box, 1, 0, 1, 2, 0, 7, Blocks.wall.getState(), Blocks.wall.getState(), false);
    fillWithBlocks(world, box, 4, 0, 1, 5, 0, 7, Blocks.wall.getState(), Blocks.wall.getState(), false);
    fillWithBlocks(world, box, 0, 0, 0, 0, 0, 8, Blocks.roof.getState(), Blocks.roof.getState(), false);
    fillWithBlocks(world, box, 6, 0, 0, 6, 0, 8, Blocks.roof.getState(), Blocks.roof.getState(), false);
    fillWithBlocks(world, box, 1, 0, 0, 5, 0, 0, Blocks.roof.getState(), Blocks.roof.getState(), false);
    fillWithBlocks(world, box, 1, 0, 8, 5, 0, 8, Blocks.roof.getState(), Blocks.roof.getState(), false);
    fillWithBlocks(world, box, 3, 0, 1, 3, 0, 7, Blocks.beam.getState(), Blocks.beam.getState(), false);

    // Along z 1 to 7, blockA goes at x 1 and 2 and blockB at x 4 and 5, each with its own random
    // meta from 2 to 7.
    for (int i = 1; i <= 7; ++i) {
      placeBlock(world, blockA.getStateFromMeta(MathHelper.nextInt(random, 2, 7)), 1, 1, i, box);
      placeBlock(world, blockA.getStateFromMeta(MathHelper.nextInt(random, 2, 7)), 2, 1, i, box);
      placeBlock(world, blockB.getStateFromMeta(MathHelper.nextInt(random, 2, 7)), 4, 1, i, box);
      placeBlock(world, blockB.getStateFromMeta(MathHelper.nextInt(random, 2, 7)), 5, 1, i, box);
    }

    // Visits all 63 columns, x 0 to 6 by z 0 to 8.
    for (int i = 0; i < 9; ++i) {
      for (int j = 0; j < 7; ++j) {
        fillColumnDownToSolid(world, j, 4, i, box);
        fillColumnDownWhileAir(world, Blocks.stairs.getState(), j, -1, i, box);
      }
    }

    return true;
  }
}
