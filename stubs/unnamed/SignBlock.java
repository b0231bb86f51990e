// Stand-in for the game's sign tile entity; callers only test for it and hand it to the sign editor.
// The sign block entity under both its names (TileEntitySign).
package unnamed;

public class SignBlock extends TileEntitySign {
}
