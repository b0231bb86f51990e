// Stand-in for the skull renderer; no instance exists until one is set. It draws the first-commit head model.
package unnamed;

public class SkullRenderer extends TileEntityRenderer {
	public static SkullRenderer instance;

	// The skull model the renderer draws (the head model's own default texture layout).
	public final HeadModel model = new HeadModel();

	/** Draws the skull model turned by rotation degrees (no entity; the model's usual 1/16 scale). */
	public void renderSkull(float x, float y, float z, Direction facing, float rotation, Object skullType, com.mojang.authlib.GameProfile profile, int destroyStage) {
		this.model.drawBackground(null, 0.0F, 0.0F, 0.0F, rotation, 0.0F, 0.0625F);
	}
}
