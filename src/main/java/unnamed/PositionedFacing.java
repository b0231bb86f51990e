/*
 * Pairs a mutable position and direction with the Piece that owns them; the owner is fixed at
 * construction.
 */
package unnamed;

class PositionedFacing {
    public BlockPos state;
    public Direction facing;
    final Piece owner;

    public PositionedFacing(Piece stateFacingIn, BlockPos state, Direction facingIn) {
        this.owner = stateFacingIn;
        this.state = state;
        this.facing = facingIn;
    }
}
