// Stand-in for the viewport rectangle in the GL state cache: plain fields the cache reads and writes.
package unnamed;

public class ViewportState {
	public int x;
	public int y;
	public int width;
	public int height;

	public ViewportState(ModeOrdinalMap unused) {
	}
}
