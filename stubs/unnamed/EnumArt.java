package unnamed;

// Stand-in for a painting's motive: its size and texture offset in pixels.
public enum EnumArt {
	;

	public final int sizeX;
	public final int sizeY;
	public final int offsetX;
	public final int offsetY;

	EnumArt(int sizeX, int sizeY, int offsetX, int offsetY) {
		this.sizeX = sizeX;
		this.sizeY = sizeY;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
	}
}
