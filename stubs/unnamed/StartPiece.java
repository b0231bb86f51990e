// Stand-in for the game's first piece of a generated structure: a piece that keeps the list of
// pieces still waiting to be linked.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class StartPiece extends StructureComponent {
    public List pendingPieces = new ArrayList();

    public StartPiece() {
    }

    public StartPiece(int type, Random random, int x, int z) {
        super(type);
    }

    public StartPiece(Random random, int x, int z) {
        this(0, random, x, z);
    }
}
