/*
 * Builds a straight tunnel piece of a generated structure whose depth, `steps`, follows the
 * facing: the Z size when facing north or south, otherwise the X size. `createStaircase` picks a
 * bounding box for a new piece, the constructor derives `steps` from that box, and
 * `addComponentParts` carves one cross-section per step. `steps` is saved to and restored from NBT
 * under the key "Steps".
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StaircasePiece extends DoorPiece {

   /**
    * Number of 5x5 slices carved, counted along the facing direction; stays 0 when built through
    * the no-argument constructor until `readAdditionalFromNBT` sets it.
    */
   private int steps;
   private static final String __OBFID = "CL_00000488";

   public StaircasePiece() {}

   public StaircasePiece(int componentType, Random rand, StructureBoundingBox bb, Direction facing) {
      super(componentType);
      this.orientation = facing;
      this.boundingBox = bb;
      // For example, a box 5 wide in X and 3 deep in Z facing SOUTH gives 3 steps.
      this.steps = facing != Direction.NORTH && facing != Direction.SOUTH?bb.getXSize():bb.getZSize();
   }

   @Override
   protected void writeStructureData(NbtCompound nbt) {
      super.writeStructureData(nbt);
      nbt.setInteger("Steps", this.steps);
   }

   @Override
   protected void readAdditionalFromNBT(NbtCompound nbt) {
      super.readAdditionalFromNBT(nbt);
      this.steps = nbt.getInteger("Steps");
   }

   /**
    * Returns a box only when the default 4-deep box hits an existing piece whose minY equals the
    * box's minY; with no collision, or one at another height, it returns null.
    */
   public static StructureBoundingBox createStaircase(List list, Random rand, int x, int y, int z, Direction facing) {
      byte minY = 1;
      StructureBoundingBox bb = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -1, 0, 5, 5, 4, facing);
      StructurePiece collision = StructurePiece.findIntersecting(list, bb);
      if(collision == null) {
         return null;
      } else if(collision.getBoundingBox().minY == bb.minY) {
         // shorten the staircase until it no longer overlaps the colliding piece
         for(int i = 3; i >= minY; --i) {
            // Tests a box one shorter than `i` and, if that clears the collider, returns length
            // `i`: when length 2 is clear at i=3, the result is 3 deep.
            bb = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -1, 0, 5, 5, i - 1, facing);
            if(!collision.getBoundingBox().intersectsWith(bb)) {
               return StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -1, 0, 5, 5, i, facing);
            }
         }

         return null;
      } else {
         return null;
      }
   }

   @Override
   public boolean addComponentParts(BaseLevel world, Random rand, StructureBoundingBox bb) {
      // Bails out before placing any block, so a rejected piece leaves the world unchanged.
      if(this.hasLiquidAtEdge(world, bb)) {
         return false;
      } else {
         // Each slice is a 5x5 cross-section: main-block floor, ceiling and walls at x 0 and 4,
         // air at x 1 to 3, heights 1 to 3.
         for(int i = 0; i < this.steps; ++i) {
            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 0, 0, i, bb);
            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 1, 0, i, bb);
            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 2, 0, i, bb);
            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 3, 0, i, bb);
            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 4, 0, i, bb);
            for(int j = 1; j <= 3; ++j) {
               this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 0, j, i, bb);
               this.placeBlock(world, Blocks.AIR.getDefaultState(), 1, j, i, bb);
               this.placeBlock(world, Blocks.AIR.getDefaultState(), 2, j, i, bb);
               this.placeBlock(world, Blocks.AIR.getDefaultState(), 3, j, i, bb);
               this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 4, j, i, bb);
            }

            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 0, 4, i, bb);
            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 1, 4, i, bb);
            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 2, 4, i, bb);
            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 3, 4, i, bb);
            this.placeBlock(world, Blocks.mainBlock.getDefaultState(), 4, 4, i, bb);
         }

         return true;
      }
   }
}
