/*
 * Builds a structure from a start piece near the chunk's corner, then processes pending pieces in
 * random order until none remain, then fits the bounding box and adds decorations.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class StructureStart extends BaseStructureStart {
    private static final String classId = "CL_00000482";

    public StructureStart() {
    }

    public StructureStart(World world, Random random, int chunkX, int chunkZ) {
        super(chunkX, chunkZ);
        StructureComponent.registerPieces();
        // Shifting by 4 turns chunk coordinates into block coordinates, so chunk 3 gives 48, plus
        // 2 is 50.
        StartPiece startPiece = new StartPiece(0, random, (chunkX << 4) + 2, (chunkZ << 4) + 2);
        this.components.add(startPiece);
        startPiece.postProcess(startPiece, this.components, random);
        List list = startPiece.pendingPieces;
        while (!list.isEmpty()) {
            StructureComponent structureComponent = (StructureComponent) list.remove(random.nextInt(list.size()));
            structureComponent.postProcess(startPiece, this.components, random);
        }

        this.updateBoundingBox();
        this.generateDecorations(world, random, 10);
    }
}
