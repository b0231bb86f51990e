// Stand-in for the blend state in the GL state cache: plain fields the cache reads and writes.
package unnamed;

public class UvMapping {
	public GlStateToggle toggle = new GlStateToggle(3042);
	public int srcFactor = 1;
	public int dstFactor = 0;
	public int srcAlphaFactor = 1;
	public int dstAlphaFactor = 0;

	public UvMapping(ModeOrdinalMap unused) {
	}
}
