package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.Unpooled;

import java.util.Collections;
import java.util.UUID;

import org.junit.Test;

/** The dispatcher the program makes at start: one renderer per entity class, found by an entity's class. */
public class EntityRenderDispatcherTest {
    @Test
    public void eachEntityFindsItsRenderer() {
        Main main = Main.start();
        EntityRenderDispatcher dispatcher = main.game.renderManager;
        WorldClient world = main.game.world;

        // Every registered renderer is an entity renderer of this dispatcher (first-commit living
        // renderers included).
        for (Object renderer : dispatcher.getEntityRenderers().values()) {
            assertSame(dispatcher, ((EntityRenderer) renderer).getRenderManager());
        }
        assertTrue(dispatcher.getEntityRenderer(new Sheep(world)) instanceof SheepRenderer);
        assertTrue(dispatcher.getEntityRenderer(new IronGolemEntity(world)) instanceof IronGolemRenderer);
        assertTrue(dispatcher.getEntityRenderer(new SheepEntity(world)) instanceof MooshroomRenderer);
        assertTrue(dispatcher.getEntityRenderer(new WanderingEntity(world)) instanceof SnowGolemRenderer);
        assertTrue(dispatcher.getEntityRenderer(new DifficultyAwareEntity(world)) instanceof CaveSpiderRenderer);
        assertTrue(dispatcher.getEntityRenderer(new Cow(world)) instanceof CowRenderer);
        assertTrue(dispatcher.getEntityRenderer(new WitherBoss(world)) instanceof WitherRenderer);
        assertTrue(dispatcher.getEntityRenderer(new EntityCat(world)) instanceof OcelotRenderer);
        assertTrue(dispatcher.getEntityRenderer(new Wolf(world)) instanceof WolfRenderer);
        assertTrue(dispatcher.getEntityRenderer(new ChestMinecart(world, 0.0D, 64.0D, 0.0D)) instanceof MinecartRenderer);
        assertTrue(dispatcher.getEntityRenderer(new CrackParticleEffect(world)) instanceof ThrownItemRenderer);

        // An unregistered class takes its nearest registered ancestor's renderer, which is then
        // kept under its own class; with none, the fallback of the base entity class.
        PigEntity pigKind = new PigEntity(world) { };
        EntityRenderer pigRenderer = dispatcher.getEntityRenderer(pigKind);
        assertSame(dispatcher.getEntityRenderers().get(PigEntity.class), pigRenderer);
        assertSame(pigRenderer, dispatcher.getEntityRenderers().get(pigKind.getClass()));
        // the pig's renderer is the first-commit one, with the pig's own texture
        assertEquals("textures/entity/pig/pig.png", ((Pig) pigRenderer).getEntityTexture(pigKind).getResourcePath());
        assertTrue(dispatcher.getEntityRenderer(new LivingEntity(world)) instanceof OffsetRenderer);

        // A pig struck by lightning becomes a zombie pigman, drawn by the pigman's renderer.
        World server = new World();
        new PigEntity(server).onStruckByLightning(null);
        assertTrue(dispatcher.getEntityRenderer((Entity2) server.entities.get(0)) instanceof ZombiePigmanRenderer);
        // A wither's shot is a skull, drawn by the skull's renderer.
        new WitherBoss(server).attackEntityWithRangedAttack(new Sheep(server), 1.0F);
        assertTrue(dispatcher.getEntityRenderer((Entity2) server.entities.get(1)) instanceof WitherSkullRenderer);

        // Players go by skin type, not by class.
        assertSame(dispatcher.getSkinRenderers().get(main.game.player.getSkinType()), dispatcher.getEntityRenderer(main.game.player));
    }

    @Test
    public void aTntCartMadeForItsKindCarriesTheTntBlock() {
        MinecartEntity cart = (MinecartEntity) EntityMinecart.create(new World(), 0.5D, 64.0D, 0.5D, MinecartType.TNT);
        assertSame(Blocks.TNT, cart.getDisplayTile().getBlock());
    }

    @Test
    public void aSpawnerCartTheServerSpawnsIsDrawnByTheSpawnerCartRenderer() {
        Main main = Main.start();
        Entity2 source = new Entity2(main.game.world);
        source.setEntityId(60);
        PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
        new EntitySpawnPacket(source, 10, MinecartType.SPAWNER.ordinal()).writeTo(buf);
        SpawnObjectPacket spawn = new SpawnObjectPacket();
        spawn.readFrom(buf);
        main.game.getNetHandler().handleSpawnObject(spawn);
        assertTrue(main.game.renderManager.getEntityRenderer(main.game.world.getEntityById(60)) instanceof SpawnerMinecartRenderer);
    }

    @Test
    public void renderersPoseTheirModels() {
        Main main = Main.start();
        EntityRenderDispatcher dispatcher = main.game.renderManager;
        WorldClient world = main.game.world;

        // The zombie's model (the giant's too) holds both arms straight forward when it stands still.
        LivingRenderer zombieRenderer = (LivingRenderer) dispatcher.getEntityRenderer(new Zombie(world));
        ModelHumanoid zombie = (ModelHumanoid) zombieRenderer.model;
        zombie.drawForeground(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, null);
        assertEquals(-Math.PI / 2, zombie.rightArm.rotateAngleX, 1e-6);
        assertEquals(-Math.PI / 2, zombie.leftArm.rotateAngleX, 1e-6);
        // So do the models of its armour layer (outer for the helmet's slot 4).
        ModelSpider armor = (ModelSpider) ((ArmorLayer) zombieRenderer.layers.get(0)).getModel(4);
        armor.drawForeground(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, null);
        assertEquals(-Math.PI / 2, armor.rightArm.rotateAngleX, 1e-6);
        // The armour's arm turns and sways as the zombie's arm does, so it lies over it.
        assertEquals(zombie.rightArm.rotateAngleY, armor.rightArm.rotateAngleY, 1e-6);
        assertEquals(zombie.rightArm.rotateAngleZ, armor.rightArm.rotateAngleZ, 1e-6);
        assertTrue(((GiantZombieRenderer) dispatcher.getEntityRenderer(new ScaledGuiComponent(world))).model instanceof ModelHumanoid);

        // The leash knot's box turns by the yaw and pitch (degrees) it is drawn with; the boat has its own model.
        BoxedModelPart knot = (BoxedModelPart) ((LeashKnotRenderer) dispatcher.getEntityRenderer(new LeashKnotEntity(world))).model;
        knot.drawBackground(null, 0.0F, 0.0F, 0.0F, 90.0F, 45.0F, 0.0625F);
        assertEquals(Math.PI / 2, knot.box.rotateAngleY, 1e-6);
        assertEquals(Math.PI / 4, knot.box.rotateAngleX, 1e-6);
        assertTrue(((BoatRenderer) dispatcher.getEntityRenderer(new BoatEntity(world))).model instanceof BoatModel);
    }

    @Test
    public void entitiesOutsideTheViewFrustumAreNotDrawn() {
        Main main = Main.start();
        EntityRenderDispatcher dispatcher = main.game.renderManager;
        WorldClient world = main.game.world;
        // Identity projection and view, looking down -z: the view is -1..1 across x and y around the camera.
        float[] identity = {1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1};
        System.arraycopy(identity, 0, RenderInfo.projectionMatrix, 0, 16);
        System.arraycopy(identity, 0, RenderInfo.modelViewMatrix, 0, 16);
        RenderInfo.viewVector[0] = 0.0F;
        RenderInfo.viewVector[1] = 0.0F;
        RenderInfo.viewVector[2] = -1.0F;
        Frustum frustum = (Frustum) Frustum.getInstance();

        Sheep ahead = new Sheep(world);
        ahead.setPosition(10.0D, 64.0D, 5.0D);
        Sheep aside = new Sheep(world);
        aside.setPosition(20.0D, 64.0D, 5.0D);
        assertTrue(dispatcher.shouldRender(ahead, frustum, 10.0D, 64.5D, 10.0D));
        assertFalse(dispatcher.shouldRender(aside, frustum, 10.0D, 64.5D, 10.0D));
        // The dragon skips the frustum check.
        EnderDragon dragon = new EnderDragon(world);
        dragon.setPosition(20.0D, 64.0D, 5.0D);
        assertTrue(dispatcher.shouldRender(dragon, frustum, 10.0D, 64.5D, 10.0D));
        // A guardian aside is drawn once its beam, to the target its watcher names, crosses the view.
        Guardian guardian = new Guardian(world);
        guardian.setLocationAndAngles(20.0D, 64.0D, 5.0D, 0.0F, 0.0F);
        ahead.setLocationAndAngles(10.0D, 64.0D, 5.0D, 0.0F, 0.0F);
        world.addEntityToWorld(500, ahead);
        assertFalse(dispatcher.shouldRender(guardian, frustum, 10.0D, 64.5D, 10.0D));
        guardian.setTargetId(500);
        assertTrue(dispatcher.shouldRender(guardian, frustum, 10.0D, 64.5D, 10.0D));
        // A target that came into the view this tick: the beam is tested to where it is now, not where it was.
        ahead.setLocationAndAngles(30.0D, 64.0D, 5.0D, 0.0F, 0.0F);
        ahead.setPosition(10.0D, 64.0D, 5.0D);
        assertTrue(dispatcher.shouldRender(guardian, frustum, 10.0D, 64.5D, 10.0D));
    }

    @Test
    public void aLeashKnotIsDrawnOnlyWithinThirtyTwoBlocks() {
        Main main = Main.start();
        LeashKnotEntity knot = new LeashKnotEntity(main.game.world, new BlockPos(0, 64, 0));
        knot.ignoreFrustumCheck = true;
        // the knot's own range is 32 blocks (1024 squared)
        assertTrue(main.game.renderManager.shouldRender(knot, null, 0.5D, 64.5D, 31.5D));
        assertFalse(main.game.renderManager.shouldRender(knot, null, 0.5D, 64.5D, 33.5D));
    }

    @Test
    public void theBlazeRendererTakesTheBlaze() {
        Main main = Main.start();
        WorldClient world = main.game.world;
        BlazeEntity blaze = new BlazeEntity(world);
        assertEquals("textures/entity/blaze.png",
                main.game.renderManager.getEntityRenderer(blaze).getEntityTexture(blaze).getResourcePath());
    }

    @Test
    public void aGhastsTentaclesSwingAboutX() {
        Main main = Main.start();
        GhastEntity ghast = new GhastEntity(main.game.world);
        ModelSpinner model = (ModelSpinner) ((LivingRenderer) main.game.renderManager.getEntityRenderer(ghast)).model;
        // At age 0 the first tentacle hangs tilted 0.2 * sin 0 + 0.4 about x, as the squid's rods tilt.
        model.drawForeground(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, ghast);
        assertEquals(0.4F, model.spikes[0].rotateAngleX, 1e-6);
    }

    @Test
    public void theMagmaCubeModelFoldsByTheCubesFold() {
        Main main = Main.start();
        MagmaCubeEntity cube = new MagmaCubeEntity(main.game.world);
        cube.wingFold = 0.5F;
        ModelWings model = (ModelWings) ((LivingRenderer) main.game.renderManager.getEntityRenderer(cube)).model;
        model.drawOverlay(cube, 0.0F, 0.0F, 1.0F);
        // the top slice, four above the middle one, is lifted by its distance times the fold; it is not turned
        assertEquals(-4 * 0.5F * 1.7F, model.wings[0].rotationPointY, 1e-6);
        assertEquals(0.0F, model.wings[0].rotateAngleZ, 1e-6);
    }

    @Test
    public void aBoatAndADroppedItemTheServerSpawnsAreDrawnByTheirRenderers() {
        Main main = Main.start();
        // the tracker sends a boat as an object of type 1 and a dropped item as one of type 2
        for (int type = 1; type <= 2; ++type) {
            Entity2 source = new Entity2(main.game.world);
            source.setEntityId(50 + type);
            PacketBuffer buf = new PacketBuffer(Unpooled.buffer());
            new EntitySpawnPacket(source, type, 1).writeTo(buf);
            SpawnObjectPacket spawn = new SpawnObjectPacket();
            spawn.readFrom(buf);
            main.game.getNetHandler().handleSpawnObject(spawn);
        }
        assertTrue(main.game.renderManager.getEntityRenderer(main.game.world.getEntityById(51)) instanceof BoatRenderer);
        assertTrue(main.game.renderManager.getEntityRenderer(main.game.world.getEntityById(52)) instanceof EntityItemRenderer);
    }

    @Test
    public void anOrbTheServerSpawnsIsDrawnByTheOrbRenderer() {
        Main main = Main.start();
        main.game.getNetHandler().handleSpawnExperienceOrb(new SpawnExperienceOrbPacket());
        assertTrue(main.game.renderManager.getEntityRenderer(main.game.world.getEntityById(0)) instanceof XpOrbRenderer);
    }

    @Test
    public void anArrowABowShootsIsDrawnByTheArrowRenderer() {
        Main main = Main.start();
        World world = new World();
        BowItem bow = new BowItem();
        bow.onPlayerStoppedUsing(new ItemStack(bow, 2), world, new PlayerEntity(world, null));
        assertTrue(main.game.renderManager.getEntityRenderer((Entity2) world.entities.get(0)) instanceof ArrowRenderer);
    }

    @Test
    public void aChickensChickIsDrawnByTheChickenRenderer() {
        Main main = Main.start();
        ChickenEntity hen = new ChickenEntity(main.game.world);
        assertTrue(main.game.renderManager.getEntityRenderer(hen.createChild(hen)) instanceof ChickenRenderer);
    }

    @Test
    public void aSpectatorIsDrawnAsItsHeadAlone() {
        Main main = Main.start();
        GameProfile bob = new GameProfile(UUID.nameUUIDFromBytes("Bob".getBytes()), "Bob");
        main.connection.receivePacket(new PlayerListItemPacket(PlayerListAction.ADD_PLAYER,
                Collections.singletonList(new PlayerListData(bob, 0, GameMode.SPECTATOR, null))));
        EntityOtherPlayerMP spectator = new EntityOtherPlayerMP(main.game.world, bob);
        ArmoredPlayerRenderer renderer = (ArmoredPlayerRenderer) main.game.renderManager.getEntityRenderer(spectator);
        try {
            renderer.renderPlayer(spectator, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        } catch (LinkageError drawing) {
            // the model is drawn with GL, which is not here, once its parts are chosen
        }
        PlayerModel2 model = renderer.getPlayerModel();
        assertTrue(model.head.showModel && model.hat.showModel);
        assertFalse(model.body.showModel || model.body2.showModel);
    }
}
