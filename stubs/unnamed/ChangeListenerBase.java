// Stand-in for the game's base of change listeners: keeps its owner and flag, and remembers the last change it heard.
package unnamed;

public class ChangeListenerBase {
    protected final ChangeSource owner;
    protected final boolean flag;
    protected ChangeSource lastSource;
    protected LivingEntity lastEntity;

    public ChangeListenerBase(ChangeSource owner, boolean flag) {
        this.owner = owner;
        this.flag = flag;
    }

    protected void onChange(ChangeSource source, LivingEntity entity) {
        this.lastSource = source;
        this.lastEntity = entity;
    }
}
