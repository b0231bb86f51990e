package unnamed;

/** Posted every tick the local player moves. */
public class PlayerMoveEvent extends Event {
}
