// Stand-in for the game's named, displayable entry: a name, a display name and a holder of its display kind.
package unnamed;

public interface NamedBlock {
    String getName();

    String getDisplayName();

    StateHolder getBlockState();

    // Holder of a display kind.
    interface StateHolder {
        BlockState2 getState();
    }
}
