// Stand-in for the game's particle manager: keeps the texture manager particles bind their textures with.
package unnamed;

public class ParticleManager {
	public TextureManager textureManager;

	public ParticleManager(TextureManager textureManager) {
		this.textureManager = textureManager;
	}

	public void bindTexture(ResourceLocation location) {
		if (this.textureManager != null) {
			this.textureManager.bindTexture(location);
		}
	}

	/** The particle kinds asked for around each entity, in order; nothing is drawn. */
	public final java.util.List<EnumParticle> emitted = new java.util.ArrayList<EnumParticle>();

	public void emitParticle(Entity2 entity, EnumParticle particle) {
		emitted.add(particle);
	}

	// Added for the network handler (guinet): the effects added and the particle kinds asked for by
	// type, kept in order; nothing is drawn.
	public final java.util.List<EntityFX> effects = new java.util.ArrayList<EntityFX>();
	public final java.util.List<EnumParticleTypes> emittedTypes = new java.util.ArrayList<EnumParticleTypes>();

	public void addEffect(EntityFX effect) {
		effects.add(effect);
	}

	public void emitParticleAtEntity(Entity2 entity, EnumParticleTypes type) {
		emittedTypes.add(type);
	}
}
