// Stand-in for the polygon-offset state in the GL state cache: plain fields the cache reads and writes.
package unnamed;

public class Bounds {
	public GlStateToggle toggle = new GlStateToggle(32823);
	public float factor;
	public float units;

	public Bounds(ModeOrdinalMap unused) {
	}
}
