// Stand-in for the game's leash knot: keeps the block position it hangs on.
package unnamed;

public class EntityLeashKnot extends Entity2 {
    private final BlockPos hangingPosition;

    public EntityLeashKnot(World world, BlockPos hangingPosition) {
        super(world);
        this.hangingPosition = hangingPosition;
    }
}
