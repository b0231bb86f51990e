/*
 * Structure piece for a small hut. create computes a box from the position, fixed offsets and
 * sizes, and the facing, and returns a piece only when the box is valid and overlaps no existing
 * piece, otherwise null. buildStructure lays a plank floor, clears the interior, raises two plank
 * walls with fence openings, adds a plank roof, then fills columns below the floor.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class WitchHutPiece extends StructurePiece2
{
    private static final String CLASS_ID = "CL_00000462";

    public WitchHutPiece() {}

    public WitchHutPiece(int type, Random rand, StructureBoundingBox box, Direction facing)
    {
        super(type);
        this.orientation = facing;
        this.boundingBox = box;
    }
    
    @Override
    public void postProcess(StructurePiece start, List pieces, Random random)
    {
        // Casts start to VillageStartPiece, so any other start type throws ClassCastException.
        this.buildPiece((VillageStartPiece)start, pieces, random, 1, 0, true);
    }

    public static WitchHutPiece create(List pieces, Random random, int x, int y, int z, Direction facing, int type)
    {
        StructureBoundingBox box = StructureBoundingBox.computeBox(x, y, z, -1, 0, 0, 5, 7, 5, facing);
        return isValidBox(box) && StructurePiece.findIntersecting(pieces, box) == null ? new WitchHutPiece(type, random, box, facing) : null;
    }

    @Override
    public boolean buildStructure(BaseLevel world, Random random, StructureBoundingBox box)
    {
        // The floor is two layers thick, local y 0 and 1, over the whole 5 by 5 footprint.
        this.fillWithBlocks(world, box, 0, 0, 0, 4, 1, 4, Blocks.PLANKS.getDefaultState(), Blocks.PLANKS.getDefaultState(), false);
        // Air is filled before the walls, so the later fills at x 0 and x 4 overwrite it, while
        // the z 0 and z 4 sides stay open.
        this.fillWithBlocks(world, box, 0, 2, 0, 4, 5, 4, Blocks.AIR.getDefaultState(), Blocks.AIR.getDefaultState(), false);
        this.fillWithBlocks(world, box, 0, 2, 0, 0, 5, 4, Blocks.PLANKS.getDefaultState(), Blocks.PLANKS.getDefaultState(), false);
        this.fillWithBlocks(world, box, 4, 2, 0, 4, 5, 4, Blocks.PLANKS.getDefaultState(), Blocks.PLANKS.getDefaultState(), false);
        // Each fence fill is a two-high column at z 1 or z 3 on either wall, replacing wall
        // planks.
        this.fillWithBlocks(world, box, 0, 3, 1, 0, 4, 1, Blocks.OAK_FENCE.getDefaultState(), Blocks.OAK_FENCE.getDefaultState(), false);
        this.fillWithBlocks(world, box, 0, 3, 3, 0, 4, 3, Blocks.OAK_FENCE.getDefaultState(), Blocks.OAK_FENCE.getDefaultState(), false);
        this.fillWithBlocks(world, box, 4, 3, 1, 4, 4, 1, Blocks.OAK_FENCE.getDefaultState(), Blocks.OAK_FENCE.getDefaultState(), false);
        this.fillWithBlocks(world, box, 4, 3, 3, 4, 4, 3, Blocks.OAK_FENCE.getDefaultState(), Blocks.OAK_FENCE.getDefaultState(), false);
        this.fillWithBlocks(world, box, 0, 6, 0, 4, 6, 4, Blocks.PLANKS.getDefaultState(), Blocks.PLANKS.getDefaultState(), false);

        // Covers all 25 positions of the footprint, starting one below the floor at local y -1.
        for (int i = 0; i <= 4; ++i)
        {
            for (int j = 0; j <= 4; ++j)
            {
                this.fillColumnDownWhileAir(world, Blocks.PLANKS.getDefaultState(), i, -1, j, box);
            }
        }

        return true;
    }
}
