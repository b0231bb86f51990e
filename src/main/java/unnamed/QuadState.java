/*
 * Value object holding four StateValue fields, with NONE as a shared instance whose four fields
 * are all StateValue.NONE.
 */
package unnamed;

public class QuadState {

    public static final QuadState NONE = new QuadState(StateValue.NONE, StateValue.NONE, StateValue.NONE, StateValue.NONE);
    public final StateValue first;
    public final StateValue second;
    public final StateValue third;
    public final StateValue fourth;
    private static final String __OBFID = "CL_00002482";

    /**
     * Arguments are stored as given with no null checks.
     */
    public QuadState(StateValue first, StateValue second, StateValue third, StateValue fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

}
