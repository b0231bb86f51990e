// Stand-in for the base of the block-entity renderers drawn per entity: a draw call to override, a texture bind through the
// game's texture manager, and the world it draws in (none until set).
package unnamed;

public abstract class Render {
	protected World world;

	public void doRender(RenderEntity entity, double x, double y, double z, float partialTicks, int destroyStage) {
	}

	protected void bindTexture(ResourceLocation location) {
		TextureManager textureManager = Minecraft.getInstance().getTextureManager();
		if (textureManager != null) {
			textureManager.bindTexture(location);
		}
	}

	protected World getWorld() {
		return this.world;
	}
}
