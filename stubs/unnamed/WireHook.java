// Stand-in for the game's wire-connected block properties: the horizontal facing of the hook block (TripwireBlock).
package unnamed;

public class WireHook {
    public static final PropertyDirection FACING = TripwireBlock.FACING;
}
