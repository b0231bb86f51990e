/*
 * Builds a small stone structure piece whose layout is drawn from a seed saved with the piece.
 * createStructure places a box and builds the piece only if the box is valid and overlaps no
 * listed piece. The constructor draws the seed from the given Random, the NBT methods keep it
 * under "Seed", and generate replays it to pick row lengths.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class SeededStructure extends StructureComponent {
   private int seed;
   private static final String CLASS_ID = "CL_00000455";

   public SeededStructure() {
   }

   public SeededStructure(int i, Random random, StructureBoundingBox boundingBox, Direction biome) {
      super(i);
      this.orientation = biome;
      this.boundingBox = boundingBox;
      this.seed = random.nextInt();
   }

   public static SeededStructure createStructure(List pieces, Random random, int x, int y, int z, Direction worldBiome, int componentType) {
      // The box is offset (-1,-3,0) with size 5x10x8, relative to x, y, z and worldBiome; the
      // method returns null if the box is invalid or intersects a listed piece.
      StructureBoundingBox boundingBox = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -1, -3, 0, 5, 10, 8, worldBiome);
      return isValidBox(boundingBox) && StructurePiece.findIntersecting(pieces, boundingBox) == null ? new SeededStructure(componentType, random, boundingBox, worldBiome) : null;
   }

   @Override
   protected void readFromNBT(NBTTagCompound nbt) {
      super.readFromNBT(nbt);
      this.seed = nbt.getInteger("Seed");
   }

   @Override
   protected void writeToNBT(NBTTagCompound nbt) {
      super.writeToNBT(nbt);
      nbt.setInteger("Seed", this.seed);
   }

   @Override
   public boolean generate(World world, Random random, StructureBoundingBox boundingBox) {
      // Stored seed keeps the layout identical on every generation pass
      Random random1 = new Random((long)this.seed);

      // Each fill is a one-block-wide row along z from 0 to the drawn level, so level 0 fills one
      // block and level 7 fills eight.
      for (int i = 0; i <= 4; i++) {
         for (int i1 = 3; i1 <= 4; i1++) {
            int level = random1.nextInt(8);
            this.fillWithBlocks(
               world,
               boundingBox,
               i,
               i1,
               0,
               i,
               i1,
               level,
               Blocks.stone.getDefaultState(),
               Blocks.stone.getDefaultState(),
               false
            );
         }
      }

      // The 27 draws (10, then 2, then 5, then 10) must keep this order, because adding or moving
      // one shifts every later length and changes pieces already saved with a seed.
      int i1 = random1.nextInt(8);
      this.fillWithBlocks(world, boundingBox, 0, 5, 0, 0, 5, i1, Blocks.stone.getDefaultState(), Blocks.stone.getDefaultState(), false);
      i1 = random1.nextInt(8);
      this.fillWithBlocks(world, boundingBox, 4, 5, 0, 4, 5, i1, Blocks.stone.getDefaultState(), Blocks.stone.getDefaultState(), false);

      // Rows at y 2 reach up to z 4, and the rows at y 0 and 1 below reach only up to z 2.
      for (int i = 0; i <= 4; i++) {
         int level = random1.nextInt(5);
         this.fillWithBlocks(
            world,
            boundingBox,
            i,
            2,
            0,
            i,
            2,
            level,
            Blocks.stone.getDefaultState(),
            Blocks.stone.getDefaultState(),
            false
         );
      }

      for (int i = 0; i <= 4; i++) {
         for (int i2 = 0; i2 <= 1; i2++) {
            int level = random1.nextInt(3);
            this.fillWithBlocks(
               world,
               boundingBox,
               i,
               i2,
               0,
               i,
               i2,
               level,
               Blocks.stone.getDefaultState(),
               Blocks.stone.getDefaultState(),
               false
            );
         }
      }

      // Returns true on every call, whatever was filled.
      return true;
   }
}
