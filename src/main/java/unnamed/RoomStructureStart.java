/*
 * Builds a structure start for one chunk. A StartPiece is placed 2 blocks in from the chunk's
 * minimum corner, and its pending pieces are expanded in random order until none remain. The
 * bounds are then recomputed and the structure is shifted using the height range 48 to 70.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomStructureStart extends BaseStructureStart
{
    private static final String __OBFID = "CL_00000452";

    public RoomStructureStart() {}

    public RoomStructureStart(BaseLevel worldIn, Random rand, int chunkX, int chunkZ)
    {
        super(chunkX, chunkZ);
        // chunkX << 4 turns chunk coordinates into block coordinates. Chunk 3, for example, gives
        // 48 + 2 = 50.
        StartPiece startPiece = new StartPiece(rand, (chunkX << 4) + 2, (chunkZ << 4) + 2);
        this.components.add(startPiece);
        startPiece.postProcess(startPiece, this.components, rand);
        List pending = startPiece.pendingPieces;

        while (!pending.isEmpty())
        {
            // Each pass picks a random pending piece. postProcess can queue further pieces, so the
            // loop runs until the list drains.
            int index = rand.nextInt(pending.size());
            StructurePiece piece = (StructurePiece)pending.remove(index);
            piece.postProcess(startPiece, this.components, rand);
        }

        this.updateBounds();
        this.moveInsideHeights(worldIn, rand, 48, 70);
    }
}
