// Stand-in for a source of changes that wants to hear which entity a change was about.
package unnamed;

public interface ListenerOwner extends ChangeSource {
    void notifyChanged(LivingEntity entity);
}
