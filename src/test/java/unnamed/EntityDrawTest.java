package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Drawing an entity: from the program's dispatcher through its renderer to the GL calls (no GL library here). */
public class EntityDrawTest {
    private static List<String> frames(Throwable error) {
        List<String> names = new ArrayList<String>();
        for (StackTraceElement frame : error.getStackTrace()) {
            names.add(frame.getClassName() + "." + frame.getMethodName());
        }
        return names;
    }

    @Test
    public void drawingReachesGl() {
        Main main = Main.start();
        EntityRenderDispatcher dispatcher = main.game.renderManager;
        IronGolemEntity golem = new IronGolemEntity(main.game.world);
        golem.setPosition(3.0D, 70.0D, 3.0D);
        try {
            dispatcher.renderEntityAt(golem, 1.0F, false);
            fail("drawing reaches GL");
        } catch (ReportedException report) {
            // The renderer's error is wrapped in the dispatcher's crash report.
            Throwable cause = report.getCause();
            while (cause instanceof ReportedException) {
                cause = cause.getCause();
            }
            assertTrue(cause instanceof LinkageError);
            List<String> path = frames(cause);
            assertTrue(path.toString(), path.indexOf("unnamed.LivingRenderer3.doRenderLiving") < path.indexOf("unnamed.EntityRenderDispatcher.renderEntityAt"));
            assertTrue(path.get(path.indexOf("unnamed.LivingRenderer3.doRenderLiving") - 1).startsWith("unnamed.GlStateManager."));
        }

        // The renderer's model step, which doRenderLiving takes next: the golem's model is posed
        // (head turned 57.3 degrees = 1 radian) and its parts drawn.
        IronGolemRenderer renderer = (IronGolemRenderer) dispatcher.getEntityRenderer(golem);
        renderer.renderModel(golem, 0.0F, 0.0F, 0.0F, 57.295776F, 0.0F, 0.0625F);
        assertEquals(1.0F, ((BipedModel) renderer.getMainModel()).head.rotateAngleY, 1e-6F);
    }

    @Test
    public void aChickensAgeStepIsItsWingFlap() {
        Minecraft game = new Minecraft();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(game.renderEngine, game.getRenderItem());
        ChickenEntity chicken = new ChickenEntity(new World());
        chicken.wingRotation = 2.0F;
        chicken.destPos = 1.0F;
        // rotation 0 to 2 and position 0 to 1 at half a tick: (sin 1 + 1) * 0.5
        LivingRenderer renderer = (LivingRenderer) dispatcher.getEntityRenderer(chicken);
        assertEquals((MathHelper.sin(1.0F) + 1.0F) * 0.5F, renderer.getAgeInTicks(chicken, 0.5F), 1e-6F);
    }

    @Test
    public void aDyingSilverfishTurnsOntoItsBack() {
        Minecraft game = new Minecraft();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(game.renderEngine, game.getRenderItem());
        SilverfishEntity silverfish = new SilverfishEntity(new World());
        // the death turn of its renderer's rotation step is the silverfish renderer's 180 degrees, not a mob's 90
        LivingRenderer renderer = (LivingRenderer) dispatcher.getEntityRenderer(silverfish);
        assertEquals(180.0F, renderer.getDeathMaxRotation(silverfish), 0.0F);
    }

    @Test
    public void anElderGuardianIsScaledUpBeforeItsModelIsDrawn() {
        Minecraft game = new Minecraft();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(game.renderEngine, game.getRenderItem());
        Guardian elder = new Guardian(new World());
        elder.setElder(true);
        // the pre-render step of doRenderLiving is the guardian renderer's body scale, which scales an elder through GL
        try {
            ((GuardianRenderer) dispatcher.getEntityRenderer(elder)).preRenderCallback(elder, 0.0F);
            fail("drawing reaches GL");
        } catch (LinkageError expected) {
            List<String> path = frames(expected);
            assertEquals("unnamed.GuardianRenderer.scaleBody", path.get(path.indexOf("unnamed.GlStateManager.scale") + 1));
        }
    }

    @Test
    public void aGuardianIsDrawnByItsRenderersBeamStep() {
        Main main = Main.start();
        Guardian guardian = new Guardian(main.game.world);
        guardian.setPosition(3.0D, 70.0D, 3.0D);
        // the dispatcher's draw goes to the guardian renderer's own step, which draws the body and then its beam
        try {
            main.game.renderManager.renderEntityAt(guardian, 1.0F, false);
            fail("drawing reaches GL");
        } catch (ReportedException report) {
            Throwable cause = report.getCause();
            while (cause instanceof ReportedException) {
                cause = cause.getCause();
            }
            List<String> path = frames(cause);
            assertTrue(path.toString(), path.indexOf("unnamed.LivingRenderer3.doRenderLiving") < path.indexOf("unnamed.GuardianRenderer.renderBeam"));
        }
    }

    @Test
    public void spiderModelAndEyesLayer() {
        Minecraft game = new Minecraft();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(game.renderEngine, game.getRenderItem());
        SpiderEntity spider = new SpiderEntity(new World());
        SpiderRenderer renderer = (SpiderRenderer) dispatcher.getEntityRenderer(spider);
        // The renderer's layers: the eyes are drawn through GL.
        try {
            renderer.renderLayers(spider, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            fail("drawing reaches GL");
        } catch (LinkageError expected) {
            assertTrue(frames(expected).contains("unnamed.SpiderEyesLayerRenderer.renderEyes"));
        }
        // Drawn on (each GL call that found no GL has cached its state), the eyes are added to the body with blend
        // on and no alpha cut-off (the state the name is drawn in, next after the body); then blend is off and
        // alpha test on again.
        final List<Boolean> eyes = new ArrayList<Boolean>();
        SpiderEyesLayerRenderer layer = new SpiderEyesLayerRenderer(new SpiderRenderer(dispatcher) {
            @Override
            public void renderName(LivingEntity entity, float partialTicks) {
                eyes.add(ScreenTest.glOn("blend"));
                eyes.add(ScreenTest.glOn("alphaTest"));
            }
        });
        for (int tries = 0; ; ++tries) {
            assertTrue(tries < 5);
            eyes.clear();
            try {
                layer.renderEyes(spider, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                break;
            } catch (LinkageError noGl) {
                // the next try starts with this call's state cached
            }
        }
        assertEquals(Arrays.asList(true, false), eyes);
        assertEquals(Arrays.asList(false, true), Arrays.asList(ScreenTest.glOn("blend"), ScreenTest.glOn("alphaTest")));
        // Its spider model is posed when drawn: head turned 1 radian, front legs fanned out 45 degrees.
        renderer.getMainModel().drawBackground(spider, 0.0F, 0.0F, 0.0F, 57.295776F, 0.0F, 0.0625F);
        SpiderModel model = (SpiderModel) renderer.getMainModel();
        assertEquals(1.0F, model.head.rotateAngleY, 1e-6F);
        assertEquals(0.7853982F, model.frontLeftLeg.rotateAngleY, 1e-6F);
    }

    @Test
    public void aSleepingPlayerIsTurnedToLieDown() {
        Main main = Main.start();
        ClientPlayerEntity player = main.game.player;
        player.trySleep(new BlockPos(0, 70, 0));
        // the player's renderer turns a living sleeper by its bed, not by its body's yaw
        try {
            ((ArmoredPlayerRenderer) main.game.renderManager.getEntityRenderer(player)).applyRotations(player, 0.0F, 0.0F, 0.0F);
            fail("drawing reaches GL");
        } catch (LinkageError expected) {
            List<String> path = frames(expected);
            assertEquals("unnamed.ArmoredPlayerRenderer.rotateSleepingBody", path.get(path.indexOf("unnamed.GlStateManager.rotate") + 1));
        }
    }

    @Test
    public void theLocalPlayerIsDrawnOnlyAsTheViewsEntity() {
        Main main = Main.start();
        ClientPlayerEntity player = main.game.player;
        ArmoredPlayerRenderer renderer = (ArmoredPlayerRenderer) main.game.renderManager.getEntityRenderer(player);
        // the view follows a cow: the client's own player is not drawn
        main.game.renderManager.entity = new Cow(main.game.world);
        renderer.renderPlayer(player, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
        // the view follows the player: it is drawn
        main.game.renderManager.entity = player;
        try {
            renderer.renderPlayer(player, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
            fail("drawing reaches GL");
        } catch (LinkageError expected) {
        }
    }

    @Test
    public void theDragonIsDrawnAsALivingEntity() {
        Minecraft game = new Minecraft();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(game.renderEngine, game.getRenderItem());
        EnderDragon dragon = new EnderDragon(new World());
        // The dragon's renderer draws it as a mob, which goes on to the living entity's drawing through GL.
        try {
            ((EnderDragonRenderer) dispatcher.getEntityRenderer(dragon)).doRender((Mob) dragon, 0.0D, 0.0D, 0.0D, 0.0F, 0.0F);
            fail("drawing reaches GL");
        } catch (LinkageError expected) {
            assertTrue(frames(expected).contains("unnamed.LivingRenderer3.doRenderLiving"));
        }
    }

    @Test
    public void armorStandModelTakesTheStandsPose() {
        Minecraft game = new Minecraft();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(game.renderEngine, game.getRenderItem());
        ArmorStandEntity stand = new ArmorStandEntity(new World());
        stand.setHeadPose(new Rotation(90.0F, 0.0F, 0.0F));
        ArmorStandRenderer renderer = (ArmorStandRenderer) dispatcher.getEntityRenderer(stand);
        // The model is posed from the stand (degrees to radians), then drawn through GL.
        try {
            renderer.renderModel(stand, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            fail("drawing reaches GL");
        } catch (LinkageError expected) {
            assertTrue(frames(expected).contains("unnamed.ModelSpider.drawBackground"));
        }
        assertEquals((float) Math.PI / 2.0F, renderer.getArmorStandModel().head.rotateAngleX, 1e-6F);
        assertEquals((float) Math.PI / 2.0F, renderer.getArmorStandModel().hat.rotateAngleX, 1e-6F);
    }

    @Test
    public void armorStandsArmourLayerDrawsTheHelmetOnTheHead() {
        Minecraft game = new Minecraft();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(game.renderEngine, game.getRenderItem());
        ArmorStandEntity stand = new ArmorStandEntity(new World());
        ArmorItem helmet = new ArmorItem() {
            @Override
            public ItemMaterial getMaterial() {
                return ItemMaterial.LEATHER;
            }
        };
        assertTrue(stand.setSlotIfAllowed(103, new ItemStack(helmet)));
        ArmorStandRenderer renderer = (ArmorStandRenderer) dispatcher.getEntityRenderer(stand);
        // The armour layer reads its head slot 4 from the stand's armour, where the helmet is, and draws it through GL.
        try {
            renderer.renderLayers(stand, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            fail("drawing reaches GL");
        } catch (LinkageError expected) {
            assertTrue(frames(expected).contains("unnamed.ArmorLayer.renderArmorSlot"));
        }
    }

    @Test
    public void sheepModelLowersTheHeadWhileEating() {
        Minecraft game = new Minecraft();
        EntityRenderDispatcher dispatcher = new EntityRenderDispatcher(game.renderEngine, game.getRenderItem());
        World world = new World();
        world.profiler = new Profiler();
        Sheep sheep = new Sheep(world);
        sheep.handleStatusUpdate((byte) 10);
        SheepRenderer renderer = (SheepRenderer) dispatcher.getEntityRenderer(sheep);
        // The renderer's animation and pose steps of doRenderLiving, half a tick into eating: the
        // head is an eighth of the way down (9 units at most) and pitched to 0.628.
        renderer.getMainModel().drawOverlay(sheep, 0.0F, 0.0F, 0.5F);
        renderer.getMainModel().drawForeground(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, sheep);
        BaseModel model = (BaseModel) renderer.getMainModel();
        assertEquals(6.0F + 9.0F / 8.0F, model.seat.rotationPointY, 1e-5F);
        assertEquals(0.62831855F, model.seat.rotateAngleX, 1e-6F);
    }

    @Test
    public void aBannerItemIsDrawnAsABannerSetFromTheItem() {
        // The item renderer hands a banner to the special item renderer, which sets its banner from the item and
        // gives it to the block-entity dispatcher (which has no banner renderer here; the test puts one in to look).
        final List<String> keys = new ArrayList<String>();
        RendererDispatcher.instance.renderers.put(BannerTile.class, new TileEntityRenderer() {
            @Override
            public void render(TileEntity tileEntity, double x, double y, double z, float partialTicks, int destroyStage) {
                keys.add(((BannerPatterns) tileEntity).getCacheKey());
            }
        });
        try {
            // With no tag the base colour is the damage's low four bits.
            new RenderItem().renderItemIntoGui(new ItemStack(Items.BANNER, 1, 20), 0, 0);
            // With a tag the base colour and the layers come from it.
            ItemStack tagged = new ItemStack(Items.BANNER, 1, 20);
            NBTTagCompound layer = new NBTTagCompound();
            layer.setString("Pattern", "b");
            layer.setInteger("Color", 4);
            NBTTagList layers = new NBTTagList();
            layers.appendTag(layer);
            tagged.getSubCompound("BlockEntityTag", true).setTag("Patterns", layers);
            tagged.getSubCompound("BlockEntityTag", true).setInteger("Base", 15);
            new RenderItem().renderItemIntoGui(tagged, 0, 0);
        } finally {
            RendererDispatcher.instance.renderers.remove(BannerTile.class);
        }
        assertEquals(java.util.Arrays.asList("b4", "b15b4"), keys);
    }

    @Test
    public void blockEntityDrawingReachesGl() {
        // The block-entity dispatcher finds the enchanting table's renderer, which draws the book.
        EnchantingTableEntity table = new EnchantingTableEntity();
        assertTrue(RendererDispatcher.instance.hasRenderer(table));
        try {
            RendererDispatcher.instance.renderTileEntity(table, 1.0D, 2.0D, 3.0D, 0.5F);
            fail("drawing reaches GL");
        } catch (LinkageError expected) {
            List<String> path = frames(expected);
            int book = path.indexOf("unnamed.EnchantingTableRenderer.renderBook");
            assertTrue(path.toString(), book > 0 && path.get(book - 1).startsWith("unnamed.GlStateManager."));
        }
    }

    @Test
    public void skullRendererDrawsTheHeadModelTurned() {
        // The skull renderer draws its head model turned by the skull's rotation (90 degrees = pi/2).
        SkullRenderer renderer = new SkullRenderer();
        renderer.renderSkull(0.0F, 0.0F, 0.0F, Direction.UP, 90.0F, null, null, -1);
        assertEquals((float) Math.PI / 2.0F, renderer.model.head.rotateAngleY, 1e-6F);
    }
}
