// Stand-in for the game's village start as the village piece chooser sees it: keeps the piece
// weights, the last weight used, the depth limit, the world (a plain one unless given), and the lists of accepted pieces.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class VillagePieceStart extends VillageStart implements ComponentType {
    public List pieceWeights = new ArrayList();
    public SpawnCapEntry lastPiece;
    public int maxDepth;
    public List pieces = new ArrayList();
    public List buildings = new ArrayList();
    private WorldContext world = new WorldContext();

    public VillagePieceStart() {
    }

    public WorldContext getWorld() {
        return this.world;
    }
}
