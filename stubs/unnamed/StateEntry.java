// Stand-in for what a state mapper makes for one block state: keeps the state and the text naming it.
package unnamed;

public class StateEntry {
    private final BlockState state;
    private final String variant;

    public StateEntry(BlockState state, String variant) {
        this.state = state;
        this.variant = variant;
    }
}
