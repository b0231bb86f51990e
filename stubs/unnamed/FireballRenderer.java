// Stand-in for the game's fireball renderer: keeps the scale it is given.
package unnamed;

public class FireballRenderer extends EntityRenderer {
	public float scale;

	public FireballRenderer(EntityRenderDispatcher renderManager, float scale) {
		super(renderManager);
		this.scale = scale;
	}

	@Override
	protected ResourceLocation getEntityTexture(Entity2 entity) {
		return null;
	}
}
