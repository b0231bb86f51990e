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

	// The effects added and the particle kinds asked for by
	// type, kept in order; nothing is drawn. (Utility classes: an effect may be any entity, as the first-commit
	// pickup particle CurveSegment is.)
	public final java.util.List<Entity2> effects = new java.util.ArrayList<Entity2>();
	public final java.util.List<EnumParticleTypes> emittedTypes = new java.util.ArrayList<EnumParticleTypes>();

	public void addEffect(Entity2 effect) {
		effects.add(effect);
		addToLayer(effect);
	}

	// The particles and effects added, under the layer each is drawn in, as the game's
	// manager sorts them when they are added (it asks the particle's getFXLayer).
	public final java.util.Map<Integer, java.util.List<Entity2>> layers = new java.util.TreeMap<Integer, java.util.List<Entity2>>();

	private void addToLayer(Entity2 particle) {
		Integer layer = particle.getFXLayer();
		if (!layers.containsKey(layer)) {
			layers.put(layer, new java.util.ArrayList<Entity2>());
		}
		layers.get(layer).add(particle);
	}

	// Each game tick the effects and particles take their update, and those that died are
	// dropped (from their layers too).
	public void updateEffects() {
		for (Entity2 effect : new java.util.ArrayList<Entity2>(effects)) {
			effect.onUpdate();
		}
		for (Entity particle : new java.util.ArrayList<Entity>(particles)) {
			particle.onUpdate();
		}
		effects.removeIf(effect -> effect.isDead);
		particles.removeIf(particle -> particle.isDead);
		for (java.util.List<Entity2> layer : layers.values()) {
			layer.removeIf(particle -> particle.isDead);
		}
	}

	public void emitParticleAtEntity(Entity2 entity, EnumParticleTypes type) {
		emittedTypes.add(type);
	}

	// The first-commit particle factories under the particle kind each one's particle
	// shows (a falling water drop; a block's dust, whose block id comes as the argument; an explosion's puff); a particle
	// asked for by kind is made by its factory (asked by createEntity, which also reaches a createParticle) and kept,
	// in order. Kinds with no factory make nothing.
	public final java.util.Map<Object, EntityFactoryBase> factories = new java.util.HashMap<Object, EntityFactoryBase>();
	public final java.util.List<Entity> particles = new java.util.ArrayList<Entity>();

	{
		factories.put(ParticleType.DRIP_WATER, new ParticleFactory2());
		factories.put(ParticleType.BLOCK_DUST, new ParticleFactory3());
		// A lava drip is the first-commit drop of the lava's material (its red variant); the first
		// commit's factory makes only the water's.
		factories.put(ParticleType.DRIP_LAVA, new EntityFactoryBase() {
			@Override
			public Entity createParticle(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
				return new SplashParticleEntity(world, x, y, z, BlockProperties.flagsLitSolid);
			}
		});
		// An item's crack particle is made by the first-commit factory that takes the item
		// id (and metadata) as its arguments.
		factories.put(EnumParticleType.ITEM_CRACK, new DetailedLayerFactory());
		factories.put(ParticleType.EXPLOSION_LARGE, new EntityFactory());
		// The same puff under the kind's other name, the one the red cow's shearing asks for.
		factories.put(EnumParticleType.EXPLOSION_LARGE, factories.get(ParticleType.EXPLOSION_LARGE));
		// The first commit has no factory of its own for smoke; the kind shows the first-commit
		// SmokeParticle (a grey puff that rises and slows), under both names callers ask for it by.
		EntityFactoryBase smoke = new EntityFactoryBase() {
			@Override
			public Entity createParticle(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
				return new SmokeParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
			}
		};
		factories.put(ParticleType.SMOKE_NORMAL, smoke);
		factories.put(EnumParticleTypes.SMOKE_NORMAL, smoke);
		// A failed taming's smoke, the kind the tameable base asks for by its third name.
		factories.put(EnumParticle.SMOKE_NORMAL, smoke);
		// The first commit has no factory of its own for the mob appearance; it shows the first-commit GlowRenderer
		// (a creature held before the view, fading in and out) at the place asked for.
		factories.put(EnumParticleTypes.MOB_APPEARANCE, new EntityFactoryBase() {
			@Override
			public Entity createParticle(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
				return new GlowRenderer((World) world, x, y, z);
			}
		});
		// The other first-commit particle factories, and a factory each for the first-commit
		// footprint and fading particles (the first commit has none of its own; the footprint binds its texture through
		// this manager's texture manager). Which kind or id the game gives each cannot be told from the code, so each is
		// kept under a plain name for what it makes.
		factories.put("aura", new ParticleFactory());
		factories.put("effect", new ParticleFactory4());
		factories.put("particle", new FootstepParticleFactory());
		factories.put("footstep", new EntityFactoryBase() {
			@Override
			public Entity createParticle(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
				return new FootstepParticle(textureManager, world, x, y, z);
			}
		});
		factories.put("fading", new EntityFactoryBase() {
			@Override
			public Entity createParticle(int particleId, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
				return new FadingParticle((World) world, x, y, z, xSpeed, ySpeed, zSpeed);
			}
		});
		// The first-commit factories of a particle placed at a point and of one made with its default variant.
		factories.put("basic", new BasicLayerFactory());
		factories.put("parameterized", new ParameterizedLayerFactory());
	}

	public Entity spawnEffectParticle(Object type, BaseLevel world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, int... params) {
		EntityFactoryBase factory = factories.get(type);
		// Only the kinds of ParticleType carry an id; the factories do not read it.
		int id = type instanceof ParticleType ? ((ParticleType) type).getId() : 0;
		Entity particle = factory == null ? null : factory.createEntity(id, world, x, y, z, xSpeed, ySpeed, zSpeed, params);
		if (particle != null) {
			particles.add(particle);
			addToLayer(particle);
		}
		return particle;
	}
}
