/*
 * Defines a square structure piece, 13 blocks wide and deep and 14 high in local coordinates, that
 * a caller gets through createPiece, which returns null unless the box fits and overlaps no listed
 * piece. The first addComponentParts asks addChildRoom for two more pieces. The second draws the
 * blocks: a floor slab, perimeter walls with gaps, windows and a crenellated top, a wooden stair
 * up the middle to a gap in one wall's top, side fittings, and a cross-shaped base with columns
 * under its arms. Later fills overwrite earlier ones, so the order of the steps decides what is
 * left standing.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomPiece extends StructurePiece2 {

    private static final String CLASS_ID = "CL_00000464";

    /**
     * Unlike the other constructor, this one assigns neither orientation nor boundingBox.
     */
    public RoomPiece()
    {
    }

    public RoomPiece(int componentType, Random random, StructureBoundingBox boundingBox, Direction facing)
    {
        super(componentType);
        this.orientation = facing;
        this.boundingBox = boundingBox;
    }

    /**
     * Initiates construction of the Structure Component picked, at the current Location of StructGen
     *  
     * @param structureComponent the first {@linkplain StructurePiece structure component} that is part of this
     * structure
     * @param listStructureComponents a list containing the other {@linkplain StructurePiece structure components}
     * that is already created.
     * @param rand a random number generator.
     */
    @Override
    public void addComponentParts(StructurePiece structureComponent, List listStructureComponents, Random rand)
    {
        // Both calls cast the first argument to StartPiece, so any other piece type throws
        // ClassCastException here; the two requests run in this order, each passing true.
        this.addChildRoom((StartPiece)structureComponent, listStructureComponents, rand, 5, 3, true);
        this.addChildRoom((StartPiece)structureComponent, listStructureComponents, rand, 5, 11, true);
    }

    public static RoomPiece createPiece(List pieces, Random random, int x, int y, int z, Direction facing, int componentType)
    {
        // The sizes 13, 14, 13 match the drawing below, which stays within x and z 0..12 and y
        // 0..13.
        StructureBoundingBox boundingBox = StructureBoundingBox.getComponentToAddBoundingBox(x, y, z, -5, -3, 0, 13, 14, 13, facing);
        // Returns null when canPlace rejects the box or any piece in the list intersects it;
        // callers must handle that null.
        return canPlace(boundingBox) && StructurePiece.findIntersecting(pieces, boundingBox) == null ? new RoomPiece(componentType, random, boundingBox, facing) : null;
    }

    /**
     * Second part of structure generation: places the blocks of this piece that lie inside the given bounding box.
     */
    @Override
    public boolean addComponentParts(BaseLevel world, Random rand, StructureBoundingBox boundingBox)
    {
        // Floor of y 3..4 over the whole 13 by 13 footprint; everything from y 5 to 13 is then
        // cleared to air before any wall goes in.
        this.fillWithBlocks(world, boundingBox, 0, 3, 0, 12, 4, 12, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 0, 5, 0, 12, 13, 12, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 0, 5, 0, 1, 12, 12, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 11, 5, 0, 12, 12, 12, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        // On the z 11..12 side, x 2..4 and 8..10 are walled full height, while x 5..7 is walled
        // only from y 9, leaving a gap 3 wide and 4 high at y 5..8.
        this.fillWithBlocks(world, boundingBox, 2, 5, 11, 4, 12, 12, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 8, 5, 11, 10, 12, 12, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 5, 9, 11, 7, 12, 12, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        // The z 0..1 side repeats the same pattern, so the room has matching gaps at x 5..7 front
        // and back.
        this.fillWithBlocks(world, boundingBox, 2, 5, 0, 4, 12, 1, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 8, 5, 0, 10, 12, 1, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 5, 9, 0, 7, 12, 1, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        // Ceiling slab at y 11..12 over the interior x 2..10, z 2..10; the stair later cuts
        // through it.
        this.fillWithBlocks(world, boundingBox, 2, 11, 2, 10, 12, 10, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);

        // With i = 1, 3, ..., 11, each pass puts a two-high slab window at y 10..11 in every odd
        // position on all four edges. At y 13 it alternates a floor block at i with a slab at i +
        // 1; for i = 11 the slab lands at position 12.
        for (int i = 1; i <= 11; i += 2)
        {
            this.fillWithBlocks(world, boundingBox, i, 10, 0, i, 11, 0, Blocks.StoneSlab.getDefaultState(), Blocks.StoneSlab.getDefaultState(), false);
            this.fillWithBlocks(world, boundingBox, i, 10, 12, i, 11, 12, Blocks.StoneSlab.getDefaultState(), Blocks.StoneSlab.getDefaultState(), false);
            this.fillWithBlocks(world, boundingBox, 0, 10, i, 0, 11, i, Blocks.StoneSlab.getDefaultState(), Blocks.StoneSlab.getDefaultState(), false);
            this.fillWithBlocks(world, boundingBox, 12, 10, i, 12, 11, i, Blocks.StoneSlab.getDefaultState(), Blocks.StoneSlab.getDefaultState(), false);
            this.placeBlock(world, Blocks.SmokeFloorBlock.getDefaultState(), i, 13, 0, boundingBox);
            this.placeBlock(world, Blocks.SmokeFloorBlock.getDefaultState(), i, 13, 12, boundingBox);
            this.placeBlock(world, Blocks.SmokeFloorBlock.getDefaultState(), 0, 13, i, boundingBox);
            this.placeBlock(world, Blocks.SmokeFloorBlock.getDefaultState(), 12, 13, i, boundingBox);
            this.placeBlock(world, Blocks.StoneSlab.getDefaultState(), i + 1, 13, 0, boundingBox);
            this.placeBlock(world, Blocks.StoneSlab.getDefaultState(), i + 1, 13, 12, boundingBox);
            this.placeBlock(world, Blocks.StoneSlab.getDefaultState(), 0, 13, i + 1, boundingBox);
            this.placeBlock(world, Blocks.StoneSlab.getDefaultState(), 12, 13, i + 1, boundingBox);
        }

        // The loop only reaches positions 1..12 along each edge, so the index-0 corners at y 13
        // are set here.
        this.placeBlock(world, Blocks.StoneSlab.getDefaultState(), 0, 13, 0, boundingBox);
        this.placeBlock(world, Blocks.StoneSlab.getDefaultState(), 0, 13, 12, boundingBox);
        this.placeBlock(world, Blocks.StoneSlab.getDefaultState(), 0, 13, 0, boundingBox);
        this.placeBlock(world, Blocks.StoneSlab.getDefaultState(), 12, 13, 0, boundingBox);

        // z = 3, 5, 7, 9 gives four slab pairs at y 7..8 on the inner faces x = 1 and x = 11.
        for (int z = 3; z <= 9; z += 2)
        {
            this.fillWithBlocks(world, boundingBox, 1, 7, z, 1, 8, z, Blocks.StoneSlab.getDefaultState(), Blocks.StoneSlab.getDefaultState(), false);
            this.fillWithBlocks(world, boundingBox, 11, 7, z, 11, 8, z, Blocks.StoneSlab.getDefaultState(), Blocks.StoneSlab.getDefaultState(), false);
        }

        // One block from WoodTypes, chosen by getRotatedIndex with 3, is used for every stair row
        // and for the landing.
        int centerMeta = this.getRotatedIndex(Blocks.WoodTypes, 3);

        // Step s lays a three-wide row at y 5 + s, z 4 + s, so the stair climbs from y 5 at z 4 to
        // y 11 at z 10.
        for (int step = 0; step <= 6; ++step)
        {
            int z = step + 4;

            for (int x = 5; x <= 7; ++x)
            {
                this.placeBlock(world, Blocks.WoodTypes.get(centerMeta), x, 5 + step, z, boundingBox);
            }

            // Fills beneath each row up to one below it; for step 2, z 6 gets y 5..6 under the row
            // at y 7. Step 0 at z 4 sits directly on the floor, so it gets no fill.
            if (z >= 5 && z <= 8)
            {
                this.fillWithBlocks(world, boundingBox, 5, 5, z, 7, step + 4, z, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
            }
            else if (z >= 9 && z <= 10)
            {
                // At z 9 and 10 the fill starts at y 8; for step 5, z 9 gets y 8..9 under the row
                // at y 10, leaving y 5..7 below as air.
                this.fillWithBlocks(world, boundingBox, 5, 8, z, 7, step + 4, z, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
            }

            // Clears the four cells above each step to air, cutting through the y 11..12
            // slab laid over the interior.
            if (step >= 1)
            {
                // Step 1 clears y 7..10; from step 2 on, the cleared range reaches y 11 or higher.
                this.fillWithBlocks(world, boundingBox, 5, 6 + step, z, 7, 9 + step, z, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
            }
        }

        // Landing row at y 12, z 11, one above the top step (y 11 at z 10), replacing the wall
        // blocks there.
        for (int x = 5; x <= 7; ++x)
        {
            this.placeBlock(world, Blocks.WoodTypes.get(centerMeta), x, 12, 11, boundingBox);
        }

        // Replaces cells inside the step-3 support at z 7: x 5 and x 7 at y 6..7 become slabs.
        this.fillWithBlocks(world, boundingBox, 5, 6, 7, 5, 7, 7, Blocks.StoneSlab.getDefaultState(), Blocks.StoneSlab.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 7, 6, 7, 7, 7, 7, Blocks.StoneSlab.getDefaultState(), Blocks.StoneSlab.getDefaultState(), false);
        // Must follow the crenellation loop, since it removes the blocks that loop put at y 13, z
        // 12 over x 5..7, opening the space above the landing.
        this.fillWithBlocks(world, boundingBox, 5, 13, 12, 7, 13, 12, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
        // Ledge pieces at y 5 along the x 2..3 and 9..10 sides, corner squares plus strips at x =
        // 2 and x = 10 for z 4..8.
        this.fillWithBlocks(world, boundingBox, 2, 5, 2, 3, 5, 3, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 2, 5, 9, 3, 5, 10, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 2, 5, 4, 2, 5, 8, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 9, 5, 2, 10, 5, 3, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 9, 5, 9, 10, 5, 10, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 10, 5, 4, 10, 5, 8, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        // Two more WoodTypes choices from getRotatedIndex with 0 and 1. The value from 1 goes at x
        // = 4 and the value from 0 at x = 8, at z 2, 3, 9, 10 beside the ledges.
        int highXMeta = this.getRotatedIndex(Blocks.WoodTypes, 0);
        int lowXMeta = this.getRotatedIndex(Blocks.WoodTypes, 1);
        this.placeBlock(world, Blocks.WoodTypes.get(lowXMeta), 4, 5, 2, boundingBox);
        this.placeBlock(world, Blocks.WoodTypes.get(lowXMeta), 4, 5, 3, boundingBox);
        this.placeBlock(world, Blocks.WoodTypes.get(lowXMeta), 4, 5, 9, boundingBox);
        this.placeBlock(world, Blocks.WoodTypes.get(lowXMeta), 4, 5, 10, boundingBox);
        this.placeBlock(world, Blocks.WoodTypes.get(highXMeta), 8, 5, 2, boundingBox);
        this.placeBlock(world, Blocks.WoodTypes.get(highXMeta), 8, 5, 3, boundingBox);
        this.placeBlock(world, Blocks.WoodTypes.get(highXMeta), 8, 5, 9, boundingBox);
        this.placeBlock(world, Blocks.WoodTypes.get(highXMeta), 8, 5, 10, boundingBox);
        // Fences replace the floor's top layer (y 4) at x 3..4 and x 8..9 over z 4..8, and the
        // next two fills put stairs on the same cells at y 5.
        this.fillWithBlocks(world, boundingBox, 3, 4, 4, 4, 4, 8, Blocks.FenceBlock.getDefaultState(), Blocks.FenceBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 8, 4, 4, 9, 4, 8, Blocks.FenceBlock.getDefaultState(), Blocks.FenceBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 3, 5, 4, 4, 5, 8, Blocks.StairsBlock.getDefaultState(), Blocks.StairsBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 8, 5, 4, 9, 5, 8, Blocks.StairsBlock.getDefaultState(), Blocks.StairsBlock.getDefaultState(), false);
        // A cross at y 2 below the floor: x 4..8 along every z, and z 4..8 along every x.
        this.fillWithBlocks(world, boundingBox, 4, 2, 0, 8, 2, 12, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 0, 2, 4, 12, 2, 8, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        // At y 0..1 only the four arms are filled; the centre x 4..8, z 4..8 is left as it was.
        this.fillWithBlocks(world, boundingBox, 4, 0, 0, 8, 1, 3, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 4, 0, 9, 8, 1, 12, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 0, 0, 4, 3, 1, 8, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);
        this.fillWithBlocks(world, boundingBox, 9, 0, 4, 12, 1, 8, Blocks.SmokeFloorBlock.getDefaultState(), Blocks.SmokeFloorBlock.getDefaultState(), false);

        // Each column starts at local y -1, below the piece's base. Pairing z with 12 - z (z = 0
        // gives 12, z = 2 gives 10) covers rows 0..2 and 10..12 under the x 4..8 arms.
        for (int x = 4; x <= 8; ++x)
        {
            for (int z = 0; z <= 2; ++z)
            {
                this.fillColumnDownWhileAir(world, Blocks.SmokeFloorBlock.getDefaultState(), x, -1, z, boundingBox);
                this.fillColumnDownWhileAir(world, Blocks.SmokeFloorBlock.getDefaultState(), x, -1, 12 - z, boundingBox);
            }
        }

        // Same mirroring across x: columns at x 0..2 and 10..12 for z 4..8, under the ends of the
        // other two arms.
        for (int x = 0; x <= 2; ++x)
        {
            for (int z = 4; z <= 8; ++z)
            {
                this.fillColumnDownWhileAir(world, Blocks.SmokeFloorBlock.getDefaultState(), x, -1, z, boundingBox);
                this.fillColumnDownWhileAir(world, Blocks.SmokeFloorBlock.getDefaultState(), 12 - x, -1, z, boundingBox);
            }
        }

        // Returns true for every box passed in; this method has no failure path.
        return true;
    }
}
