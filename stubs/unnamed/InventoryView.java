// Stand-in for the game's baked view of a model: its per-face lists, its general list, flags, its template and its
// state.
package unnamed;

public interface InventoryView {
}
