// Stand-in for the game's sign tile entity; callers only test for it and hand it to the sign editor.
package unnamed;

public class SignBlock extends TileEntity {
}
