// Stand-in for one entry a screen list draws.
package unnamed;

public class ItemEntry {
}
