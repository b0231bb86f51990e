/*
 * Stronghold piece with a door on one side and a 3x3 opening on another. createPiece builds its
 * box and creates the piece only when the box is in bounds and overlaps no piece already in the
 * list. postProcess then asks for one neighbour on the west or east side, chosen by facing.
 * addComponentParts fills the shell, places the door and clears the opening, but builds nothing if
 * liquid touches the box edge.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class EntrancePiece extends StrongholdPiece {

   private static final String classId = "CL_00000490";

   public EntrancePiece() {
   }

   public EntrancePiece(int componentType, Random random, StructureBoundingBox boundingBox, Direction facing) {
      super(componentType);
      this.orientation = facing;
      this.doorType = this.randomDoorType(random);
      this.boundingBox = boundingBox;
   }

   @Override
   public void postProcess(StructurePiece world, List list, Random random) {
      // NORTH and EAST facings attach a west piece; every other facing attaches an east piece.
      // Both use offset 1,1.
      if(this.orientation != Direction.NORTH && this.orientation != Direction.EAST) {
         this.createEastPiece((StructureWorld)world, list, random, 1, 1);
      } else {
         this.createWestPiece((StructureWorld)world, list, random, 1, 1);
      }

   }

   public static EntrancePiece createPiece(List list, Random random, int x, int y, int z, Direction facing, int componentType) {
      // Offsets -1,-1,0 and sizes 5,5,5 are turned by facing around x,y,z.
      StructureBoundingBox box = StructureBoundingBox.createBoundingBox(x, y, z, -1, -1, 0, 5, 5, 5, facing);
      // Returns null when the box is out of bounds or intersects an existing piece, so callers
      // must check for null.
      return isValidBounds(box) && StructurePiece.findIntersecting(list, box) == null?new EntrancePiece(componentType, random, box, facing):null;
   }

   @Override
   public boolean addComponentParts(BaseLevel world, Random random, StructureBoundingBox box) {
      // Returning false tells the caller that nothing was built here.
      if(this.hasLiquidAtEdge(world, box)) {
         return false;
      } else {
         this.fillWithRandomizedBlocks(world, box, 0, 0, 0, 4, 4, 4, true, random, StructureBlocks.PRIMARY);
         this.placeDoorBlocks(world, random, box, this.doorType, 1, 1, 0);
         // The cleared opening is at local x=4 or x=0, matching the side that postProcess chose
         // for the neighbour.
         if(this.orientation != Direction.NORTH && this.orientation != Direction.EAST) {
            this.fillWithBlocks(world, box, 4, 1, 1, 4, 3, 3, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
         } else {
            this.fillWithBlocks(world, box, 0, 1, 1, 0, 3, 3, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
         }

         return true;
      }
   }
}
