/*
 * Builds village structures from weighted, capped piece types. createWeightedPieces rolls a spawn
 * limit for each type, scaled by village size. tryGeneratePiece draws from the start piece's
 * pieceWeights list, updating counts and lastPiece, and falls back to a VillagePieceL piece after
 * five failed draws. generateStructurePiece and generateBuildingPiece cap recursion depth and keep
 * pieces within 112 blocks of the start's minimum X and Z. They add a piece to the shared lists
 * only when the area around it is loaded.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class VillageGenerator {
   private static final String CLASS_ID = "CL_00000516";

   /**
    * Pairs each piece class with a short string id through StructureUtils.registerPiece;
    * VillagePieceL and VillagePieceSR are registered here although they are not among the weighted
    * types.
    */
   public static void registerEntities() {
      StructureUtils.registerPiece(VillagePieceBH.class, "ViBH");
      StructureUtils.registerPiece(VillagePieceDF.class, "ViDF");
      StructureUtils.registerPiece(VariantPiece.class, "ViF");
      StructureUtils.registerPiece(VillagePieceL.class, "ViL");
      StructureUtils.registerPiece(VillagePiecePH.class, "ViPH");
      StructureUtils.registerPiece(VillagePieceSH.class, "ViSH");
      StructureUtils.registerPiece(VillagePieceSmH.class, "ViSmH");
      StructureUtils.registerPiece(VillagePieceST.class, "ViST");
      StructureUtils.registerPiece(VillageHouse2.class, "ViS");
      StructureUtils.registerPiece(VillagePieceStart.class, "ViStart");
      StructureUtils.registerPiece(VillagePieceSR.class, "ViSR");
      StructureUtils.registerPiece(VillagePieceTRH.class, "ViTRH");
      StructureUtils.registerPiece(VillagePieceW.class, "ViW");
   }

   /**
    * Each entry gets a type, a selection weight and a maximum count drawn from a size-dependent
    * range; with size 1, the first entry's cap is drawn from 3 to 6.
    */
   public static List createWeightedPieces(Random random, int size) {
      ArrayList weights = Lists.newArrayList();
      weights.add(new SpawnCapEntry(VillagePieceSH.class, 4, MathHelper3.getRandomIntegerInRange(random, 2 + size, 4 + size * 2)));
      weights.add(new SpawnCapEntry(VillagePieceST.class, 20, MathHelper3.getRandomIntegerInRange(random, 0 + size, 1 + size)));
      weights.add(new SpawnCapEntry(VillagePieceBH.class, 20, MathHelper3.getRandomIntegerInRange(random, 0 + size, 2 + size)));
      weights.add(new SpawnCapEntry(VillagePieceSmH.class, 3, MathHelper3.getRandomIntegerInRange(random, 2 + size, 5 + size * 3)));
      weights.add(new SpawnCapEntry(VillagePiecePH.class, 15, MathHelper3.getRandomIntegerInRange(random, 0 + size, 2 + size)));
      weights.add(new SpawnCapEntry(VillagePieceDF.class, 3, MathHelper3.getRandomIntegerInRange(random, 1 + size, 4 + size)));
      weights.add(new SpawnCapEntry(VariantPiece.class, 3, MathHelper3.getRandomIntegerInRange(random, 2 + size, 4 + size * 2)));
      // This type's lower bound is 0 at every size, so it can always end up with no allowance.
      weights.add(new SpawnCapEntry(VillageHouse2.class, 15, MathHelper3.getRandomIntegerInRange(random, 0, 1 + size)));
      weights.add(new SpawnCapEntry(VillagePieceTRH.class, 8, MathHelper3.getRandomIntegerInRange(random, 0 + size, 3 + size * 2)));
      Iterator iterator = weights.iterator();

      // Drop piece types that may not appear at all
      while(iterator.hasNext()) {
         // Removed entries never appear in the list; at size 0, the five types whose range starts
         // at 0 can be removed this way.
         if(((SpawnCapEntry)iterator.next()).maxCount == 0) {
            iterator.remove();
         }
      }

      return weights;
   }

   /**
    * Sums the weight of every entry, even ones with no room left, so draws can land on exhausted
    * types; returns -1 when no entry is below its cap.
    */
   private static int getTotalWeight(List weights) {
      boolean anyAvailable = false;
      int totalWeight = 0;

      for(SpawnCapEntry entry : (List<SpawnCapEntry>) weights) {
         if(entry.maxCount > 0 && entry.currentCount < entry.maxCount) {
            anyAvailable = true;
         }
         totalWeight += entry.priority;
      }

      return anyAvailable?totalWeight:-1;
   }

   private static VillagePieceBase generatePiece(VillagePieceStart start, SpawnCapEntry weight, List pieces, Random random, int x, int y, int z, Direction facing, int depth) {
      Class type = weight.type;
      Object piece = null;
      if(type == VillagePieceSH.class) {
         piece = VillagePieceSH.createPiece(start, pieces, random, x, y, z, facing, depth);
      } else if(type == VillagePieceST.class) {
         piece = VillagePieceST.createPiece(start, pieces, random, x, y, z, facing, depth);
      } else if(type == VillagePieceBH.class) {
         piece = VillagePieceBH.createPiece(start, pieces, random, x, y, z, facing, depth);
      } else if(type == VillagePieceSmH.class) {
         piece = VillagePieceSmH.createPiece(start, pieces, random, x, y, z, facing, depth);
      } else if(type == VillagePiecePH.class) {
         piece = VillagePiecePH.createPiece(start, pieces, random, x, y, z, facing, depth);
      } else if(type == VillagePieceDF.class) {
         piece = VillagePieceDF.createPiece(start, pieces, random, x, y, z, facing, depth);
      } else if(type == VariantPiece.class) {
         piece = VariantPiece.createPiece(start, pieces, random, x, y, z, facing, depth);
      } else if(type == VillageHouse2.class) {
         piece = VillageHouse2.createPiece(start, pieces, random, x, y, z, facing, depth);
      } else if(type == VillagePieceTRH.class) {
         piece = VillagePieceTRH.createPiece(start, pieces, random, x, y, z, facing, depth);
      }

      // Types not matched above, including VillagePieceL, produce null.
      return (VillagePieceBase)piece;
   }

   private static VillagePieceBase tryGeneratePiece(VillagePieceStart start, List pieces, Random random, int x, int y, int z, Direction facing, int depth) {
      // A result of -1 or 0 means nothing can be drawn, so no random numbers are consumed.
      int totalWeight = getTotalWeight(start.pieceWeights);
      if(totalWeight <= 0) {
         return null;
      } else {
         int attempts = 0;

         while(attempts < 5) {
            ++attempts;
            // Subtracting weights until the roll goes negative picks an entry in proportion to its
            // weight: with weights 4, 20, 20, a roll of 10 becomes 6 and then -14, selecting the
            // second entry.
            int roll = random.nextInt(totalWeight);
            Iterator iterator = start.pieceWeights.iterator();

            while(iterator.hasNext()) {
               SpawnCapEntry entry = (SpawnCapEntry)iterator.next();
               roll -= entry.priority;
               if(roll < 0) {
                  // Skip exhausted types and avoid repeating the last piece while others remain
                  if(!entry.hasRoom(depth) || entry == start.lastPiece && start.pieceWeights.size() > 1) {
                     break;
                  }

                  VillagePieceBase piece = generatePiece(start, entry, pieces, random, x, y, z, facing, depth);
                  // If creation fails, the loop continues with the roll still negative, so the
                  // next entry in list order is tried at once.
                  if(piece != null) {
                     ++entry.currentCount;
                     start.lastPiece = entry;
                     // Removing through the list rather than the iterator works here only because
                     // the method returns before the iterator advances.
                     if(!entry.canSpawn()) {
                        start.pieceWeights.remove(entry);
                     }

                     return piece;
                  }
               }
            }
         }

         // Reached after five draws without a piece; a null box means no piece at all.
         StructureBoundingBox box = VillagePieceL.createPiece(start, pieces, random, x, y, z, facing);
         if(box != null) {
            return new VillagePieceL(start, depth, random, box, facing);
         } else {
            return null;
         }
      }
   }

   static StructurePiece generateStructurePiece(VillagePieceStart start, List pieces, Random random, int x, int y, int z, Direction facing, int depth) {
      // A depth beyond 50 stops the chain.
      if(depth > 50) {
         return null;
      } else if(Math.abs(x - start.getBoundingBox().minX) <= 112 && Math.abs(z - start.getBoundingBox().minZ) <= 112) {
         VillagePieceBase piece = tryGeneratePiece(start, pieces, random, x, y, z, facing, depth + 1);
         if(piece != null) {
            // The area check uses the box center and half the larger side plus 4: a box spanning 0
            // to 10 in X and 0 to 6 in Z gives center (5, 3) and radius 9.
            int centerX = (piece.boundingBox.minX + piece.boundingBox.maxX) / 2;
            int centerZ = (piece.boundingBox.minZ + piece.boundingBox.maxZ) / 2;
            int sizeX = piece.boundingBox.maxX - piece.boundingBox.minX;
            int sizeZ = piece.boundingBox.maxZ - piece.boundingBox.minZ;
            int maxSize = sizeX > sizeZ?sizeX:sizeZ;
            if(start.getWorld().isAreaLoaded(centerX, centerZ, maxSize / 2 + 4, LoadFlags.ANY)) {
               // The piece is registered with both the caller's list and the start's own pieces
               // list; an unloaded area yields null instead.
               pieces.add(piece);
               start.pieces.add(piece);
               return piece;
            }
         }

         return null;
      } else {
         return null;
      }
   }

   static StructurePiece generateBuildingPiece(VillagePieceStart start, List pieces, Random random, int x, int y, int z, Direction facing, int depth) {
      // Buildings follow a limit of the start's maxDepth plus 3 rather than the fixed 50.
      if(depth > 3 + start.maxDepth) {
         return null;
      } else if(Math.abs(x - start.getBoundingBox().minX) <= 112 && Math.abs(z - start.getBoundingBox().minZ) <= 112) {
         StructureBoundingBox box = VillagePieceSR.createPiece(start, pieces, random, x, y, z, facing);
         // Boxes whose minimum Y is 10 or lower are rejected.
         if(box != null && box.minY > 10) {
            VillagePieceSR piece = new VillagePieceSR(start, depth, random, box, facing);
            int centerX = (piece.boundingBox.minX + piece.boundingBox.maxX) / 2;
            int centerZ = (piece.boundingBox.minZ + piece.boundingBox.maxZ) / 2;
            int sizeX = piece.boundingBox.maxX - piece.boundingBox.minX;
            int sizeZ = piece.boundingBox.maxZ - piece.boundingBox.minZ;
            int maxSize = sizeX > sizeZ?sizeX:sizeZ;
            if(start.getWorld().isAreaLoaded(centerX, centerZ, maxSize / 2 + 4, LoadFlags.ANY)) {
               pieces.add(piece);
               // Building pieces go to start.buildings, not start.pieces.
               start.buildings.add(piece);
               return piece;
            }
         }

         return null;
      } else {
         return null;
      }
   }
}
