// Stand-in for one of the game's village pieces, known to its callers only by its class.
package unnamed;

public class VillageRoad extends VillagePieceBase {
}
