package unnamed;

// Stand-in for the owner state a compiled chunk keeps; it carries nothing here.
public class TrackerOwner {
}
