// Stand-in for the owner state a compiled chunk keeps; it carries nothing here.
package unnamed;

public class TrackerOwner {
}
