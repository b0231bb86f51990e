// Stand-in for one texture unit in the GL state cache: plain fields the cache reads and writes.
package unnamed;

public class TextureState {
	public GlStateToggle toggle = new GlStateToggle(3553);
	public int boundTexture;

	public TextureState(ModeOrdinalMap unused) {
	}
}
