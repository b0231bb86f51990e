// Stand-in for the base of block-entity renderers: a render call to override and a texture bind that goes to the game's texture manager.
package unnamed;

public abstract class TileEntityRenderer {
	public TextureManager textureManager;

	public void render(TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
	}

	protected void bindTexture(ResourceLocation location) {
		if (this.textureManager != null) {
			this.textureManager.bindTexture(location);
		}
	}
}
