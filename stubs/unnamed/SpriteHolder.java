// Stand-in for a sprite waiting to be placed on the texture atlas: its resource, mipmap level, padding and whether it is turned.
// It is also the reason a stitching failure names (a Reason described by the sprite's name).
package unnamed;

public class SpriteHolder extends Reason implements Comparable<SpriteHolder> {
	/** The sprite drawn where a texture is missing; none is loaded here. */
	public static ModelResource placeholderSprite;

	private final ModelResource resource;
	private final int mipmapLevels;
	private int padding;
	private boolean rotated;

	public SpriteHolder(ModelResource resource, int mipmapLevels) {
		super(resource == null ? null : resource.getName());
		this.resource = resource;
		this.mipmapLevels = mipmapLevels;
	}

	public ModelResource getResource() {
		return this.resource;
	}

	public void setPadding(int padding) {
		this.padding = padding;
	}

	public int getPadding() {
		return this.padding;
	}

	public void rotate() {
		this.rotated = !this.rotated;
	}

	public int getWidth() {
		return (this.rotated ? this.resource.getIconHeight() : this.resource.getIconWidth()) + 2 * this.padding;
	}

	public int getHeight() {
		return (this.rotated ? this.resource.getIconWidth() : this.resource.getIconHeight()) + 2 * this.padding;
	}

	/** Larger sprites first: by height, then width. */
	@Override
	public int compareTo(SpriteHolder other) {
		if (this.getHeight() != other.getHeight()) {
			return other.getHeight() - this.getHeight();
		}
		return other.getWidth() - this.getWidth();
	}
}
