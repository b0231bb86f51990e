// Stand-in for the game's first piece of a village, as the village start creates it: the village piece
// chooser's start (VillagePieceStart), with a one-block box at y 64 and the first-commit piece weights.
// Linking asks the first-commit chooser for a piece beside each side of its box.
package unnamed;

import java.util.List;
import java.util.Random;

public class VillageComponent extends VillagePieceStart {
    public VillageComponent(int type, Random random, int x, int z) {
        this.componentType = type;
        this.boundingBox = new StructureBoundingBox(x, 64, z, x, 64, z);
        this.pieceWeights = VillageGenerator.createWeightedPieces(random, 0);
    }

    public void buildComponent(StructurePiece start, List list, Random random) {
        BoundingBox2 b = this.boundingBox;
        VillageGenerator.generateStructurePiece(this, list, random, b.minX, b.minY, b.minZ - 1, Direction.NORTH, this.componentType);
        VillageGenerator.generateStructurePiece(this, list, random, b.minX, b.minY, b.maxZ + 1, Direction.SOUTH, this.componentType);
        VillageGenerator.generateStructurePiece(this, list, random, b.minX - 1, b.minY, b.minZ, Direction.WEST, this.componentType);
        VillageGenerator.generateStructurePiece(this, list, random, b.maxX + 1, b.minY, b.minZ, Direction.EAST, this.componentType);
    }
}
