package unnamed;

/** Posted when the client changes to another world. */
public class WorldChangeEvent extends Event {
}
