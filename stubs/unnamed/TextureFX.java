// Stand-in for an animated atlas texture: its name, animation frames (mipmap arrays), current frame, size and place on the atlas.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class TextureFX {
	protected final String name;
	protected List frames = new ArrayList();
	protected int currentFrame;
	protected int width;
	protected int height;
	protected int x;
	protected int y;

	public TextureFX(String name) {
		this.name = name;
	}

	public String getName() {
		return this.name;
	}

	/** Advances the animation by one tick; the base texture does not animate. */
	public void tick() {
	}
}
