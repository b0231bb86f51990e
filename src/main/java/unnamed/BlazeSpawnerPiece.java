/*
 * Builds one fixed-shape nether-brick room with a stepped floor, a fenced raised ledge and a blaze
 * spawner. createPiece computes an oriented box and returns a piece only when that box is valid
 * and overlaps nothing in the given list. generate carves air, lays the brick and fence shapes,
 * places the spawner at most once, then fills brick columns downward under part of the footprint.
 * The spawned flag is saved and loaded under the "Mob" key, so a reloaded piece does not place a
 * second spawner.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class BlazeSpawnerPiece extends StructurePiece2 {
   /**
    * Becomes true only once the spawner position has fallen inside a box passed to generate.
    */
   private boolean spawned;
   private static final String __OBFID = "CL_00000465";

   public BlazeSpawnerPiece() {
   }

   /**
    * The type goes to the superclass; orientation and boundingBox are stored on the inherited
    * fields used by the offset helpers.
    */
   public BlazeSpawnerPiece(int type, Random random, StructureBoundingBox boundingBox, Direction orientation) {
      super(type);
      this.orientation = orientation;
      this.boundingBox = boundingBox;
   }

   @Override
   protected void readAdditionalFromNBT(NbtCompound tag) {
      super.readAdditionalFromNBT(tag);
      this.spawned = tag.getBoolean("Mob");
   }

   @Override
   protected void writeAdditionalToNBT(NbtCompound tag) {
      super.writeAdditionalToNBT(tag);
      tag.setBoolean("Mob", this.spawned);
   }

   public static BlazeSpawnerPiece createPiece(List pieces, Random random, int x, int y, int z, int type, Direction orientation) {
      StructureBoundingBox box = StructureBoundingBox.createBox(x, y, z, -2, 0, 0, 7, 8, 9, orientation);
      // Returns null when the box fails isBoxValid or intersects an existing piece, so callers
      // must handle null.
      return isBoxValid(box) && StructurePiece.findIntersecting(pieces, box) == null ? new BlazeSpawnerPiece(type, random, box, orientation) : null;
   }

   @Override
   public boolean generate(BaseLevel world, Random random, StructureBoundingBox box) {
      // All coordinates here are local to the piece and are drawn with the box passed in, starting
      // with air so leftover terrain is cleared first.
      this.fillWithBlocks(world, box, 0, 2, 0, 6, 7, 7, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
      // The next four layers each start one step further along z (z 0, 1, 2, 3 for y 0 to 1, 2, 3,
      // 4), which forms a stepped slope toward z 7.
      this.fillWithBlocks(world, box, 1, 0, 0, 5, 1, 7, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      this.fillWithBlocks(world, box, 1, 2, 1, 5, 2, 7, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      this.fillWithBlocks(world, box, 1, 3, 2, 5, 3, 7, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      this.fillWithBlocks(world, box, 1, 4, 3, 5, 4, 7, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      // Side walls at x 1 and x 5 fill y 2 to 4 at the low end, z 0 to 2.
      this.fillWithBlocks(world, box, 1, 2, 0, 1, 4, 2, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      this.fillWithBlocks(world, box, 5, 2, 0, 5, 4, 2, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      this.fillWithBlocks(world, box, 1, 5, 2, 1, 5, 3, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      this.fillWithBlocks(world, box, 5, 5, 2, 5, 5, 3, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      // Rim of the raised ledge at y 5, running along x 0, x 6 and the back row z 8.
      this.fillWithBlocks(world, box, 0, 5, 3, 0, 5, 8, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      this.fillWithBlocks(world, box, 6, 5, 3, 6, 5, 8, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      this.fillWithBlocks(world, box, 1, 5, 8, 5, 5, 8, Blocks.NETHER_BRICK.getDefaultState(), Blocks.NETHER_BRICK.getDefaultState(), false);
      this.placeBlock(world, Blocks.NETHER_BRICK_FENCE.getDefaultState(), 1, 6, 3, box);
      this.placeBlock(world, Blocks.NETHER_BRICK_FENCE.getDefaultState(), 5, 6, 3, box);
      // Fence railings sit on that rim at y 6; the back row also rises through y 7, with three
      // more fences at y 8.
      this.fillWithBlocks(world, box, 0, 6, 3, 0, 6, 8, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
      this.fillWithBlocks(world, box, 6, 6, 3, 6, 6, 8, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
      this.fillWithBlocks(world, box, 1, 6, 8, 5, 7, 8, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);
      this.fillWithBlocks(world, box, 2, 8, 8, 4, 8, 8, Blocks.NETHER_BRICK_FENCE.getDefaultState(), Blocks.NETHER_BRICK_FENCE.getDefaultState(), false);

      if (!this.spawned) {
         // The spawner's local position is (3, 5, 5), mapped to world coordinates through the
         // orientation.
         BlockPos spawnerPos = new BlockPos(this.getXWithOffset(3, 5), this.getYWithOffset(5), this.getZWithOffset(3, 5));

         // If the spawner lies outside the current box, the flag stays false and a later call
         // whose box covers it places the spawner.
         if (box.isInside(spawnerPos)) {
            this.spawned = true;
            // This call receives the spawner state at spawnerPos, and the tile entity is then read
            // back from that same position.
            world.checkLight(spawnerPos, Blocks.MOB_SPAWNER.getDefaultState(), 2);
            TileEntity tileEntity = world.getBlock(spawnerPos);

            // The instanceof test also rejects null, so the entity name is set only when a spawner
            // tile entity is actually present.
            if (tileEntity instanceof SpawnerTileEntity) {
               ((SpawnerTileEntity)tileEntity).getSpawnerLogic().setEntityName("Blaze");
            }
         }
      }

      // Brick columns start one block below the local floor for x 0 to 6 and z 0 to 6.
      for (int x = 0; x <= 6; ++x) {
         for (int z = 0; z <= 6; ++z) {
            this.fillColumnDownWhileAir(world, Blocks.NETHER_BRICK.getDefaultState(), x, -1, z, box);
         }
      }

      // Reports success whether or not the spawner was placed.
      return true;
   }
}
