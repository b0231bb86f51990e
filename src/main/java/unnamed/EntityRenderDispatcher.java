/*
 * Maps entity classes to their renderers and drives the drawing of each entity. The constructor
 * fills a class-to-renderer map and a skin-name map for players; getEntityRenderer picks from
 * these, walking up the superclass chain and caching what it finds. prepareEntity records the
 * viewing entity, its interpolated camera position and the view rotation, and getDistanceSq
 * measures from that camera. The static renderPos fields set by setRenderPosition are subtracted
 * from interpolated entity positions, so renderers receive camera-relative coordinates;
 * renderEntityAt then sets the lightmap, runs the renderer, its shadow/fire pass and optional
 * hitbox drawing, and turns any failure into a crash report.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.Map;

public class EntityRenderDispatcher {
	/**
	 * Interpolated position of the entity last passed to prepareEntity; getDistanceSq measures
	 * squared distance from cameraX, cameraY and cameraZ.
	 */
	public double cameraX;
	public static FontRenderer fontRenderer;
	/**
	 * Keyed by entity Class; it also grows at runtime, because getRenderer stores each subclass it
	 * resolves through a superclass.
	 */
	public Map entityRenderers = Maps.newHashMap();
	/**
	 * Keyed by the skin type string a player reports; getEntityRenderer falls back to
	 * defaultRenderer for any key not present.
	 */
	public Map skinRenderers = Maps.newHashMap();
	public ArmoredPlayerRenderer defaultRenderer;
	public static TextureManager renderEngine;
	public double cameraY;
	/**
	 * Static, so shared by every dispatcher; renderEntityAt and renderEntityShadow2 subtract
	 * renderPosX, renderPosY and renderPosZ from world positions to get the offsets passed to
	 * renderers.
	 */
	public static double renderPosX;
	public Entity2 entity;
	public double cameraZ;
	public static double renderPosY;
	public World world;
	public Entity2 pointedEntity;
	/**
	 * Static view rotation, written by prepareEntity and setRotationYaw.
	 */
	public static float rotationYaw;
	public GameOptions renderOptions;
	public static float rotationPitch;
	public boolean renderShadows = true;
	/**
	 * When true, renderEntityAt also draws the debug bounding box for visible entities unless the
	 * caller passes hideDebugBox.
	 */
	public boolean renderHitboxes = false;
	/**
	 * When true, living-entity renderers are switched to outline mode and the shadow and fire pass
	 * is skipped.
	 */
	public boolean renderOutlines = false;
	public static double renderPosZ;
	public static final String CLASS_LINK = "CL_00000991";

	public EntityRenderDispatcher(TextureManager textureManager, ItemRenderer itemRenderer) {
		renderEngine = textureManager;
		entityRenderers.put(DifficultyAwareEntity.class, new CaveSpiderRenderer(this));
		entityRenderers.put(SpiderEntity.class, new SpiderRenderer(this));
		entityRenderers.put(PigEntity.class, new Pig(this, new ModelPig(), 0.7f));
		entityRenderers.put(Sheep.class, new SheepRenderer(this, new ModelBoat(), 0.7f));
		entityRenderers.put(Cow.class, new CowRenderer(this, new ModelCow(), 0.7f));
		entityRenderers.put(SheepEntity.class, new MooshroomRenderer(this, new ModelCow(), 0.7f));
		entityRenderers.put(Wolf.class, new WolfRenderer(this, new ModelWolf(), 0.5f));
		entityRenderers.put(ChickenEntity.class, new ChickenRenderer(this, new ModelChicken(), 0.3f));
		entityRenderers.put(EntityCat.class, new OcelotRenderer(this, new ModelOcelot(), 0.4f));
		entityRenderers.put(KillerBunny.class, new RabbitRenderer(this, new CreatureModel2(), 0.3f));
		entityRenderers.put(SilverfishEntity.class, new SilverfishRenderer(this));
		entityRenderers.put(EndermiteEntity.class, new EndermiteRenderer(this));
		entityRenderers.put(CreeperEntity.class, new CreeperRenderer(this));
		entityRenderers.put(EndermanEntity.class, new EndermanRenderer(this));
		entityRenderers.put(WanderingEntity.class, new SnowGolemRenderer(this));
		entityRenderers.put(SkeletonEntity.class, new SkeletonRenderer(this));
		entityRenderers.put(WitchEntity.class, new WitchRenderer(this));
		entityRenderers.put(BlazeEntity.class, new BlazeRenderer(this));
		entityRenderers.put(PigZombie.class, new ZombiePigmanRenderer(this));
		entityRenderers.put(Zombie.class, new ZombieRenderer(this));
		entityRenderers.put(SlimeEntity.class, new SlimeRenderer(this, new ModelHead(16), 0.25f));
		entityRenderers.put(MagmaCubeEntity.class, new MagmaCubeRenderer(this));
		entityRenderers.put(ScaledGuiComponent.class, new GiantZombieRenderer(this, new ModelHumanoid(), 0.5f, 6.0f));
		entityRenderers.put(GhastEntity.class, new GhastRenderer(this));
		entityRenderers.put(SquidEntity.class, new SquidRenderer(this, new OrbitingRodModel(), 0.7f));
		entityRenderers.put(VillagerEntity.class, new VillagerRenderer(this));
		entityRenderers.put(IronGolemEntity.class, new IronGolemRenderer(this));
		entityRenderers.put(BatEntity.class, new BatRenderer(this));
		entityRenderers.put(Guardian.class, new GuardianRenderer(this));
		entityRenderers.put(EnderDragon.class, new EnderDragonRenderer(this));
		entityRenderers.put(EnderCrystalEntity.class, new EnderCrystalRenderer(this));
		entityRenderers.put(WitherBoss.class, new WitherRenderer(this));
		// Entity2 is where getRenderer's superclass walk stops, so any entity subclass with no
		// entry of its own, or no nearer registered ancestor, ends up with this renderer.
		entityRenderers.put(Entity2.class, new OffsetRenderer(this));
		entityRenderers.put(PaintingEntity.class, new PaintingRenderer(this));
		entityRenderers.put(ItemFrameEntity.class, new ItemFrameRenderer(this, itemRenderer));
		entityRenderers.put(LeashKnotEntity.class, new LeashKnotRenderer(this));
		entityRenderers.put(ArrowEntity.class, new ArrowRenderer(this));
		entityRenderers.put(SnowballEntity.class, new ThrownItemRenderer(this, Items.SNOWBALL, itemRenderer));
		entityRenderers.put(EnderPearlEntity.class, new ThrownItemRenderer(this, Items.ENDER_PEARL, itemRenderer));
		entityRenderers.put(EnderEyeEntity.class, new ThrownItemRenderer(this, Items.ENDER_EYE, itemRenderer));
		entityRenderers.put(CrackParticleEffect.class, new ThrownItemRenderer(this, Items.EGG, itemRenderer));
		entityRenderers.put(PotionCloud.class, new PotionRenderer(this, itemRenderer));
		entityRenderers.put(ExpBottleEntity.class, new ThrownItemRenderer(this, Items.EXPERIENCE_BOTTLE, itemRenderer));
		entityRenderers.put(FireworkRocketEntity.class, new ThrownItemRenderer(this, Items.FIREWORKS, itemRenderer));
		entityRenderers.put(LargeFireballEntity.class, new FireballRenderer(this, 2.0f));
		entityRenderers.put(SmallFireballEntity.class, new FireballRenderer(this, 0.5f));
		entityRenderers.put(WitherSkull.class, new WitherSkullRenderer(this));
		entityRenderers.put(ItemEntity.class, new EntityItemRenderer(this, itemRenderer));
		entityRenderers.put(XpOrbEntity.class, new XpOrbRenderer(this));
		entityRenderers.put(TntEntity.class, new TntRenderer(this));
		entityRenderers.put(FallingBlockEntity.class, new FallingBlockRenderer(this));
		entityRenderers.put(ArmorStandEntity.class, new ArmorStandRenderer(this));
		entityRenderers.put(PrimedTnt.class, new TntMinecartRenderer(this));
		entityRenderers.put(SpawnerMinecartEntity.class, new SpawnerMinecartRenderer(this));
		entityRenderers.put(MinecartEntity.class, new MinecartRenderer(this));
		entityRenderers.put(BoatEntity.class, new BoatRenderer(this));
		entityRenderers.put(FishHook.class, new FishingHookRenderer(this));
		entityRenderers.put(HorseEntity.class, new HorseRenderer(this, new ModelHorse(), 0.75f));
		entityRenderers.put(LightningBoltEntity.class, new LightningRenderer(this));
		defaultRenderer = new ArmoredPlayerRenderer(this);
		// The same instance is both the "default" entry and the fallback for unknown skin types.
		skinRenderers.put("default", defaultRenderer);
		skinRenderers.put("slim", new ArmoredPlayerRenderer(this, true));
		PlayerLayers.register(skinRenderers);
		// Lets an optional external hook register additional entity renderers
		if (Reflector.loadEntityRenderers.exists()) {
			Reflector.callVoid(Reflector.loadEntityRenderers, this, entityRenderers);
		}

	}

	/**
	 * Sets the static camera origin that later renderEntityAt calls subtract from entity
	 * positions.
	 */
	public void setRenderPosition(double x, double y, double z) {
		renderPosX = x;
		renderPosY = y;
		renderPosZ = z;
	}

	/** The render position at the local player, between its last and current position. */
	public void setRenderPosition(float partialTicks) {
		// Linear interpolation between the last and current tick: lastTickPosX 10, posX 12 and
		// partialTicks 0.25 give 10 + 2 * 0.25 = 10.5.
		Entity2 view = Minecraft.getMinecraft().player;
		setRenderPosition(view.lastTickPosX + (view.posX - view.lastTickPosX) * partialTicks,
				view.lastTickPosY + (view.posY - view.lastTickPosY) * partialTicks,
				view.lastTickPosZ + (view.posZ - view.lastTickPosZ) * partialTicks);
	}

	/**
	 * Returns the renderer class used by this render manager to render the given entity.
	 */
	public EntityRenderer getRenderer(Class entityClass) {
		// A miss recurses on the superclass and stores the answer under the original class, so the
		// walk runs once per class; for a class extending Zombie with no entry, the first call
		// finds ZombieRenderer and caches it, and later calls hit the map directly.
		EntityRenderer renderer = (EntityRenderer) this.entityRenderers.get(entityClass);
		if (renderer == null && entityClass != Entity2.class) {
			renderer = this.getRenderer(entityClass.getSuperclass());
			this.entityRenderers.put(entityClass, renderer);
		}

		return renderer;
	}

	/**
	 * Returns the entity renderer that is called to render the given entity.
	 */
	public EntityRenderer getEntityRenderer(Entity2 entityIn) {
		// Players ignore the class map and are chosen by skin type.
		if (entityIn instanceof AbstractPlayer) {
			String skinType = ((AbstractPlayer) entityIn).getSkinType();
			ArmoredPlayerRenderer renderer = (ArmoredPlayerRenderer) this.skinRenderers.get(skinType);
			return renderer != null ? renderer : this.defaultRenderer;
		} else {
			return this.getRenderer(entityIn.getClass());
		}
	}

	public void prepareEntity(World worldIn, FontRenderer fontRendererIn, Entity2 entityIn, Entity2 pointedEntityIn, GameOptions options, float partialTicks) {
		this.world = worldIn;
		this.renderOptions = options;
		this.entity = entityIn;
		this.pointedEntity = pointedEntityIn;
		fontRenderer = fontRendererIn;


		// A sleeping living entity takes its yaw from the bed it lies in; if neither branch below
		// matches, the static rotation keeps whatever value it held before.
		if (entityIn instanceof LivingEntity && ((LivingEntity) entityIn).isSleeping()) {
			BlockState state = worldIn.getBlockState(new BlockPosition(entityIn));
			Block block = state.getBlock();

			// The reflective hook is asked first; only when it reports no bed is the block itself
			// checked for being the plain bed.
			if (Reflector.callBoolean(Reflector.isBed, worldIn, new BlockPosition(entityIn), (LivingEntity) entityIn)) {
				rotationYaw = ((Direction) Reflector.call(block, Reflector.getBedDirection, worldIn, new BlockPosition(entityIn))).getHorizontalIndex() * 90 + 180;
				rotationPitch = 0.0F;
			} else if (block == Blocks.BED) {
				// Horizontal index times 90 plus 180: index 1 gives 270, index 2 gives 360.
				rotationYaw = ((Direction) state.getValue(BedBlock.FACING)).getHorizontalIndex() * 90 + 180;
				rotationPitch = 0.0F;
			}
		} else {
			// Otherwise yaw and pitch are interpolated between the previous and current tick with
			// partialTicks.
			rotationYaw = entityIn.prevRotationYaw + (entityIn.rotationYaw - entityIn.prevRotationYaw) * partialTicks;
			rotationPitch = entityIn.prevRotationPitch + (entityIn.rotationPitch - entityIn.prevRotationPitch) * partialTicks;
		}

		// thirdPerson 2 turns the stored yaw around by 180 degrees.
		if (options.thirdPerson == 2) {
			rotationYaw += 180.0F;
		}

		// Camera position uses the same last-to-current tick interpolation as entity positions,
		// measured in world coordinates.
		this.cameraX = entityIn.lastTickPosX + (entityIn.posX - entityIn.lastTickPosX) * (double) partialTicks;
		this.cameraY = entityIn.lastTickPosY + (entityIn.posY - entityIn.lastTickPosY) * (double) partialTicks;
		this.cameraZ = entityIn.lastTickPosZ + (entityIn.posZ - entityIn.lastTickPosZ) * (double) partialTicks;
	}

	public void setRotationYaw(float yaw) {
		rotationYaw = yaw;
	}

	public boolean isRenderShadows() {
		return this.renderShadows;
	}

	public void setRenderShadows(boolean renderShadowsIn) {
		this.renderShadows = renderShadowsIn;
	}

	public void setRenderHitboxes(boolean renderHitboxesIn) {
		this.renderHitboxes = renderHitboxesIn;
	}

	public boolean isRenderHitboxes() {
		return this.renderHitboxes;
	}

	/**
	 * Delegates to renderEntityAt with hideDebugBox false, so this draws the full entity, not only
	 * a shadow.
	 */
	public boolean renderEntityShadow(Entity2 entityIn, float partialTicks) {
		return this.renderEntityAt(entityIn, partialTicks, false);
	}


	/**
	 * An entity with no resolvable renderer is never rendered; otherwise the renderer decides
	 * against the frustum and camera position.
	 */
	public boolean shouldRender(Entity2 entityIn, Frustum frustum, double cameraX, double cameraY, double cameraZ) {
		EntityRenderer renderer = this.getEntityRenderer(entityIn);
		return renderer != null && renderer.shouldRender(entityIn, frustum, cameraX, cameraY, cameraZ);
	}

	public boolean renderEntityAt(Entity2 entityIn, float partialTicks, boolean hideDebugBox) {
		// On an entity's first tick the last-tick position is set to the current one, so the
		// interpolation below starts from where the entity actually is.
		if (entityIn.ticksExisted == 0) {
			entityIn.lastTickPosX = entityIn.posX;
			entityIn.lastTickPosY = entityIn.posY;
			entityIn.lastTickPosZ = entityIn.posZ;
		}

		double x = entityIn.lastTickPosX + (entityIn.posX - entityIn.lastTickPosX) * (double) partialTicks;
		double y = entityIn.lastTickPosY + (entityIn.posY - entityIn.lastTickPosY) * (double) partialTicks;
		double z = entityIn.lastTickPosZ + (entityIn.posZ - entityIn.lastTickPosZ) * (double) partialTicks;
		// Yaw is interpolated the same way as position, between prevRotationYaw and rotationYaw.
		float yaw = entityIn.prevRotationYaw + (entityIn.rotationYaw - entityIn.prevRotationYaw) * partialTicks;
		int brightness = entityIn.getBrightnessForRender(partialTicks);

		// Burning entities get a fixed brightness, which the split below turns into lightU 240 and
		// lightV 240 (15728880 = 240 * 65536 + 240).
		if (entityIn.isBurning()) {
			brightness = 15728880;
		}

		// The packed brightness holds two lightmap coordinates: the remainder by 65536 is U and
		// the quotient is V.
		int lightU = brightness % 65536;
		int lightV = brightness / 65536;
		OpenGlHelper.lightmap(OpenGlHelper.lightmapTexUnit, (float) lightU / 1.0F, (float) lightV / 1.0F);
		GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
		// World coordinates minus the static render position give the camera-relative offset the
		// renderer draws at.
		return this.renderEntityAt(entityIn, x - renderPosX, y - renderPosY, z - renderPosZ, yaw, partialTicks, hideDebugBox);
	}

	/**
	 * Computes light and camera-relative position like renderEntityAt but only calls the
	 * renderer's renderName, so just the name label is drawn.
	 */
	public void renderEntityShadow2(Entity2 entityIn, float partialTicks) {
		double x = entityIn.lastTickPosX + (entityIn.posX - entityIn.lastTickPosX) * (double) partialTicks;
		double y = entityIn.lastTickPosY + (entityIn.posY - entityIn.lastTickPosY) * (double) partialTicks;
		double z = entityIn.lastTickPosZ + (entityIn.posZ - entityIn.lastTickPosZ) * (double) partialTicks;
		EntityRenderer renderer = this.getEntityRenderer(entityIn);

		// Nothing is drawn when no renderer resolves or no texture manager has been set.
		if (renderer != null && renderEngine != null) {
			int brightness = entityIn.getBrightnessForRender(partialTicks);
			int lightU = brightness % 65536;
			int lightV = brightness / 65536;
			OpenGlHelper.lightmap(OpenGlHelper.lightmapTexUnit, (float) lightU / 1.0F, (float) lightV / 1.0F);
			GlStateManager.setColor(1.0F, 1.0F, 1.0F, 1.0F);
			renderer.renderName(entityIn, x - renderPosX, y - renderPosY, z - renderPosZ);
		}
	}

	public boolean renderEntityAt(Entity2 entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
		return this.renderEntityAt(entityIn, x, y, z, entityYaw, partialTicks, false);
	}

	/**
	 * Renders the specified entity at the specified position from the entity's rendering class. Args: entity, x, y, z,
	 * entityYaw, renderTickTime
	 */
	public boolean renderEntityAt(Entity2 entityIn, double x, double y, double z, float entityYaw, float partialTicks, boolean hideDebugBox) {
		EntityRenderer renderer = null;

		try {
			renderer = getEntityRenderer(entityIn);

			// A missing texture manager counts as success (true) without drawing; a missing
			// renderer returns false.
			if (renderer != null && renderEngine != null) {
				try {
					// Outline mode is pushed into living-entity renderers before each draw, since
					// the renderer instance is shared across entities.
					if (renderer instanceof LivingEntityRenderer) {
						((LivingEntityRenderer) renderer).setRenderOutlines(this.renderOutlines);
					}

					renderer.doRender(entityIn, x, y, z, entityYaw, partialTicks);
				} catch (Throwable renderError) {
					// Each stage wraps its own failure with a stage-specific description before
					// the outer catch adds entity and renderer details.
					throw new ReportedException(CrashReport.makeCrashReport(renderError, "Rendering entity in world"));
				}

				try {
					if (!this.renderOutlines) {
						// Shadow and fire are drawn after the entity body and only when outline
						// mode is off.
						renderer.doRenderShadowAndFire(entityIn, x, y, z, entityYaw, partialTicks);
					}
				} catch (Throwable postRenderError) {
					throw new ReportedException(CrashReport.makeCrashReport(postRenderError, "Post-rendering entity in world"));
				}

				// Hitboxes need the global flag, a visible entity and no hideDebugBox from the
				// caller.
				if (this.renderHitboxes && !entityIn.isInvisible() && !hideDebugBox) {
					try {
						this.renderDebugBoundingBox(entityIn, x, y, z, entityYaw, partialTicks);
					} catch (Throwable hitboxError) {
						throw new ReportedException(CrashReport.makeCrashReport(hitboxError, "Rendering entity hitbox in world"));
					}
				}

				return true;
			}
			else if (renderEngine == null) {
				return true;
			}
			else {
				return false;
			}
		} catch (Throwable error) {
			// The outer catch also receives the ReportedExceptions thrown by the inner blocks,
			// wrapping them in a fresh report that records the entity, the assigned renderer
			// (possibly null), the location, rotation and partialTicks.
			CrashReport report = CrashReport.makeCrashReport(error, "Rendering entity in world");
			CrashReportCategory category = report.makeCategory("Entity being rendered");
			entityIn.addEntityCrashInfo(category);
			category = report.makeCategory("Renderer details");
			category.addCrashSection("Assigned renderer", renderer);
			category.addCrashSection("Location", CrashReportCategory.getCoordinateInfo(x, y, z));
			category.addCrashSection("Rotation", Float.valueOf(entityYaw));
			category.addCrashSection("Delta", Float.valueOf(partialTicks));
			throw new ReportedException(report);
		}
	}

	/**
	 * Draws in camera-relative space: the entity box, an eye-height box for living entities and a
	 * line along the look direction, with depth writes, textures, lighting and face culling turned
	 * off during drawing.
	 */
	public void renderDebugBoundingBox(Entity2 entityIn, double x, double y, double z, float entityYaw, float partialTicks) {
		GlStateManager.depthMask(false);
		GlStateManager.disableTexture2D();
		GlStateManager.disableLighting();
		GlStateManager.disableCullFace();
		GlStateManager.disableBlend();
		float halfWidth = entityIn.width / 2.0F;
		BoundingBox box = entityIn.getEntityBoundingBox();
		// The world-space box is shifted by subtracting the entity position and adding the render
		// offset, keeping its shape while moving it to x, y, z.
		RenderGlobal.drawOutlinedBoundingBox(new BoundingBox(box.minX - entityIn.posX + x, box.minY - entityIn.posY + y, box.minZ - entityIn.posZ + z, box.maxX - entityIn.posX + x, box.maxY - entityIn.posY + y, box.maxZ - entityIn.posZ + z), 16777215);

		if (entityIn instanceof LivingEntity) {
			float eyeLineHalfHeight = 0.01F;
			// Eye-height box is the entity's width wide and 0.02 tall, centred on the eye height.
			RenderGlobal.drawOutlinedBoundingBox(new BoundingBox(x - halfWidth, y + entityIn.getEyeHeight() - 0.009999999776482582D, z - halfWidth, x + halfWidth, y + entityIn.getEyeHeight() + 0.009999999776482582D, z + halfWidth), 16711680);
		}

		Tessellator tessellator = Tessellator.getInstance();
		BufferBuilder buffer = tessellator.getBuffer();
		Vec3d look = entityIn.getLook(partialTicks);
		// Line from the eye position to two units along the look vector.
		buffer.begin(3);
		buffer.putPackedColor3(255);
		buffer.endVertex(x, y + entityIn.getEyeHeight(), z);
		buffer.endVertex(x + look.x * 2.0D, y + entityIn.getEyeHeight() + look.y * 2.0D, z + look.z * 2.0D);
		tessellator.draw();
		// Texture, lighting, culling and depth writes are turned back on; blending ends disabled.
		GlStateManager.enableTexture2D();
		GlStateManager.enableLighting();
		GlStateManager.enableCullFace();
		GlStateManager.disableBlend();
		GlStateManager.depthMask(true);
	}

	public void setWorld(World worldIn) {
		this.world = worldIn;
	}

	/**
	 * Squared distance from the camera recorded by prepareEntity; for a point offset by 3, 4 and 0
	 * from the camera it returns 25.
	 */
	public double getDistanceSq(double x, double y, double z) {
		double dx = x - this.cameraX;
		double dy = y - this.cameraY;
		double dz = z - this.cameraZ;
		return dx * dx + dy * dy + dz * dz;
	}

	public FontRenderer getFontRenderer() {
		return fontRenderer;
	}

	public void setRenderOutlines(boolean renderOutlinesIn) {
		this.renderOutlines = renderOutlinesIn;
	}

	public Map getEntityRenderers() {
		return this.entityRenderers;
	}

	/**
	 * Replaces the live map; getRenderer then reads from and caches into the new map, and
	 * resolution ends in null when the walk reaches Entity2 without finding an entry.
	 */
	public void setEntityRenderers(Map entityRenderers) {
		this.entityRenderers = entityRenderers;
	}

	public Map getSkinRenderers() {
		// Skin renderers are handed out read-only, while getEntityRenderers returns the mutable
		// map itself.
		return Collections.unmodifiableMap(this.skinRenderers);
	}
}
