// Stand-in for a structure piece that owns positioned facings (PositionedFacing): keeps the ones added to it.
package unnamed;

public class Piece {
}
