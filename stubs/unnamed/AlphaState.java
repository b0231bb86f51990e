// Stand-in for the alpha-test state in the GL state cache: plain fields the cache reads and writes.
package unnamed;

public class AlphaState {
	public GlStateToggle toggle = new GlStateToggle(3008);
	public int func = 519;
	public float ref = -1.0F;

	public AlphaState(ModeOrdinalMap unused) {
	}
}
