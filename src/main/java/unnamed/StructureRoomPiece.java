/*
 * Builds one 8 by 8 room piece of a passage structure, with its outer ring at x and z 0 and 7,
 * from the route node the piece belongs to. That node decides whether a downward doorway, a roof
 * and a door are placed. addComponentParts lays the parts in order, so later fills overwrite
 * earlier ones, as when the door replaces pillar blocks.
 */
package unnamed;

import java.util.Random;

public class StructureRoomPiece extends MazePassage {
   private static final String CLASS_ID = "CL_00001974";

   public StructureRoomPiece() {
   }

   public StructureRoomPiece(Direction direction, RouteNode routeNode, Random random) {
      super(1, direction, routeNode, 1, 1, 1);
   }

   @Override
   public boolean addComponentParts(BaseLevel world, Random random, StructureBoundingBox bounds) {
      // Integer division makes this true only for weights of 25 or more; e.g. 24 gives 0 and no
      // doorway.
      if(this.node.weight / 25 > 0) {
         this.placeDoorway(world, bounds, 0, 0, this.node.connected[Direction.DOWN.getIndex()]);
      }

      // A roof at y 4 covers the 6 by 6 interior only when no node lies above.
      if(this.node.neighbors[Direction.UP.getIndex()] == null) {
         this.fillWithBlock(world, bounds, 1, 4, 1, 6, 4, 6, this.roofBlock);
      }

      // Each of the 36 interior columns gets blocks with chance 2 in 3; of those, one in four
      // starts at y 2 and fills two blocks, and the rest fill only y 3.
      for(int x = 1; x <= 6; ++x) {
         for(int z = 1; z <= 6; ++z) {
            if(random.nextInt(3) != 0) {
               int minY = 2 + (random.nextInt(4) == 0?0:1);
               this.fillWithBlocks(world, bounds, x, minY, z, x, 3, z, Blocks.stoneBrick.getStateFromMeta(1), Blocks.stoneBrick.getStateFromMeta(1), false);
            }
         }
      }

      // Outer ring: wall state at y 1 and y 3 with pillar state between at y 2, then two-wide
      // pillar pieces at cells 3 and 4 of each side over y 1 and 2.
      this.fillWithBlocks(world, bounds, 0, 1, 0, 0, 1, 7, this.wallState, this.wallState, false);
      this.fillWithBlocks(world, bounds, 7, 1, 0, 7, 1, 7, this.wallState, this.wallState, false);
      this.fillWithBlocks(world, bounds, 1, 1, 0, 6, 1, 0, this.wallState, this.wallState, false);
      this.fillWithBlocks(world, bounds, 1, 1, 7, 6, 1, 7, this.wallState, this.wallState, false);
      this.fillWithBlocks(world, bounds, 0, 2, 0, 0, 2, 7, this.pillarState, this.pillarState, false);
      this.fillWithBlocks(world, bounds, 7, 2, 0, 7, 2, 7, this.pillarState, this.pillarState, false);
      this.fillWithBlocks(world, bounds, 1, 2, 0, 6, 2, 0, this.pillarState, this.pillarState, false);
      this.fillWithBlocks(world, bounds, 1, 2, 7, 6, 2, 7, this.pillarState, this.pillarState, false);
      this.fillWithBlocks(world, bounds, 0, 3, 0, 0, 3, 7, this.wallState, this.wallState, false);
      this.fillWithBlocks(world, bounds, 7, 3, 0, 7, 3, 7, this.wallState, this.wallState, false);
      this.fillWithBlocks(world, bounds, 1, 3, 0, 6, 3, 0, this.wallState, this.wallState, false);
      this.fillWithBlocks(world, bounds, 1, 3, 7, 6, 3, 7, this.wallState, this.wallState, false);
      this.fillWithBlocks(world, bounds, 0, 1, 3, 0, 2, 4, this.pillarState, this.pillarState, false);
      this.fillWithBlocks(world, bounds, 7, 1, 3, 7, 2, 4, this.pillarState, this.pillarState, false);
      this.fillWithBlocks(world, bounds, 3, 1, 0, 4, 2, 0, this.pillarState, this.pillarState, false);
      this.fillWithBlocks(world, bounds, 3, 1, 7, 4, 2, 7, this.pillarState, this.pillarState, false);
      // A connection to the south turns the z = 0 pillar piece into the door state, while the
      // other three sides keep their pillars.
      if(this.node.connected[Direction.SOUTH.getIndex()]) {
         this.fillWithBlocks(world, bounds, 3, 1, 0, 4, 2, 0, this.doorState, this.doorState, false);
      }

      return true;
   }
}
