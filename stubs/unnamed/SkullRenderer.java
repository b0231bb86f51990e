// Stand-in for the skull renderer; no instance exists until one is set, and drawing needs GL.
package unnamed;

public class SkullRenderer extends TileEntityRenderer {
	public static SkullRenderer instance;

	public void renderSkull(float x, float y, float z, Direction facing, float rotation, Object skullType, com.mojang.authlib.GameProfile profile, int destroyStage) {
	}
}
