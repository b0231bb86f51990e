// Stand-in for a painting's motive: its size and texture offset in pixels.
package unnamed;

public enum EnumArt {
	;

	public final int sizeX;
	public final int sizeY;
	public final int offsetX;
	public final int offsetY;
	/** The motive's title: its constant name. */
	public final String title = name();

	EnumArt(int sizeX, int sizeY, int offsetX, int offsetY) {
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}

	public String getTitle() {
		return title;
	}
}
