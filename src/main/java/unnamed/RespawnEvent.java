package unnamed;

/** Posted when the local player respawns. */
public class RespawnEvent extends Event {
}
