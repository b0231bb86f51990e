/*
 * A stairway corridor piece for the stronghold-style chain of structure pieces: createPiece
 * proposes an 11-tall, 8-deep box and keeps it only if it is valid and overlaps no earlier piece.
 * postProcess then asks the start piece to attach the next piece, and addComponentParts fills the
 * box, places the entrance and exit doorways, and builds a six-step staircase of planks over
 * stone.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class VillagePiece extends StrongholdPiece
{
    private static final String CLASS_ID = "CL_00000501";

    public VillagePiece() {}

    /**
     * The door type is rolled from the supplied Random at construction, so one seed gives the same
     * entrance.
     */
    public VillagePiece(int type, Random rand, StructureBoundingBox bounds, Direction orient)
    {
        super(type);
        this.orientation = orient;
        doorType = randomDoorType(rand);
        boundingBox = bounds;
    }

    @Override
    public void postProcess(StructurePiece parent, List pieces, Random rand) {
        // The parent must be the chain's VillageStartPiece or the cast fails; offsets 1, 1 place
        // the next piece relative to this one.
        createNextPiece((VillageStartPiece)parent, pieces, rand, 1, 1);
    }

    public static VillagePiece createPiece(List pieces, Random rand, int x, int y, int z, Direction orient, int type)
    {
        // The box starts one block left of and seven blocks below the given point and measures 5 ×
        // 11 × 8 before rotation by orient.
        StructureBoundingBox bounds = StructureBoundingBox.createBoundingBox(x, y, z, -1, -7, 0, 5, 11, 8, orient);
        return isValidBounds(bounds) && StructurePiece.findIntersecting(pieces, bounds) == null ? new VillagePiece(type, rand, bounds, orient) : null;
    }

    @Override
    public boolean addComponentParts(BaseLevel world, Random random, StructureBoundingBox bounds)
    {
        // Nothing is placed when liquid touches the box edge, and returning false reports that the
        // piece was not built.
        if (hasLiquidAtEdge(world, bounds)) {
            return false;
        }
        fillWithRandomizedBlocks(world, bounds, 0, 0, 0, 4, 10, 7, true, random, BlockSelectors.PLAIN);
        placeDoorBlocks(world, random, bounds, doorType, 1, 7, 0);
        placeDoorBlocks(world, random, bounds, DoorType.OPENING, 1, 1, 7);
        final int woodType = getRotatedIndex(Blocks.planks, 2);

        // Each layer steps one block down and one block forward
        for (int layer = 0; layer < 6; ++layer)
        {
            // Layer 0 puts planks at y 6, z 1, and layer 5 at y 1, z 6, each step three blocks
            // wide across x 1 to 3.
            placeBlock(world, Blocks.planks.getVariant(woodType), 1, 6 - layer, 1 + layer, bounds);
            placeBlock(world, Blocks.planks.getVariant(woodType), 2, 6 - layer, 1 + layer, bounds);
            placeBlock(world, Blocks.planks.getVariant(woodType), 3, 6 - layer, 1 + layer, bounds);

            // Stone goes one block below each step; layer 5 is skipped because its support would
            // sit at y 0.
            if (layer < 5)
            {
                placeBlock(world, Blocks.stoneBricks.randomStone(), 1, 5 - layer, 1 + layer, bounds);
                placeBlock(world, Blocks.stoneBricks.randomStone(), 2, 5 - layer, 1 + layer, bounds);
                placeBlock(world, Blocks.stoneBricks.randomStone(), 3, 5 - layer, 1 + layer, bounds);
            }
        }

        return true;
    }
}
