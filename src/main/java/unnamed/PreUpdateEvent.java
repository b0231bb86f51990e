package unnamed;

/** Posted every tick before {@link UpdateEvent}, for listeners that set the motion first. */
public class PreUpdateEvent extends UpdateEvent {
    public PreUpdateEvent(Entity2 entity) {
        super(entity);
    }
}
