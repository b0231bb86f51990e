/*
 * A Stat whose registration runs the parent step first, then also adds itself to Items.registry
 * and returns itself so the call can be chained.
 */
package unnamed;

public class RegisteredStat extends Stat {

    private static final String classId = "CL_00001469";

    public RegisteredStat(String id, ChatComponent displayName, IntToName formatter) {
        super(id, displayName, formatter);
    }

    public RegisteredStat(String id, ChatComponent displayName) {
        super(id, displayName);
    }

    @Override
    public Stat registerStat() {

        super.registerStat();
        Items.registry.add(this);
        return this;
    }
}
