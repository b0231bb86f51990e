// Stand-in for the color-material state in the GL state cache: plain fields the cache reads and writes.
package unnamed;

public class ColorMaterialState {
	public GlStateToggle toggle = new GlStateToggle(2903);
	public int face = 1032;
	public int mode = 5634;

	public ColorMaterialState(ModeOrdinalMap unused) {
	}
}
