// Stand-in for an animated atlas texture: a sprite of the texture atlas (its size is the frames' width and
// height, its place on the atlas is where frames are uploaded) with its animation frames (mipmap arrays) and current frame.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TextureFX extends TextureAtlasSprite {
	protected List frames = new ArrayList();
	protected int currentFrame;
	protected int width;
	protected int height;
	protected int x;
	protected int y;

	public TextureFX(String name) {
		super(name, 0, 0);
	}

	public int getIconWidth() {
		return this.width;
	}

	public int getIconHeight() {
		return this.height;
	}

	public void setPosition(int atlasWidth, int atlasHeight, int x, int y, int padding) {
		super.setPosition(atlasWidth, atlasHeight, x, y, padding);
		this.x = x + padding;
		this.y = y + padding;
	}

	/** Advances the animation by one tick; the base texture does not animate. */
	public void tick() {
	}
}
