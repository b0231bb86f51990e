// Stand-in for an item a compiled chunk keeps a list of (a tile entity to draw); it carries nothing here.
package unnamed;

public class TrackedItem {
}
