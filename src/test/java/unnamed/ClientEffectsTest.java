package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** What the client makes for the world's effects: particles by kind through their factories, and map textures. */
public class ClientEffectsTest {
    @Test
    public void particlesAreMadeByTheFactoryOfTheirKind() {
        Main main = Main.start();
        ParticleManager particles = main.game.effectRenderer;

        // A drip of water from the client's world is a blue drop; a block's dust shows the block
        // whose id it is given; a kind with no factory makes nothing.
        main.game.world.spawnParticle(ParticleType.DRIP_WATER, 1.5D, 63.0D, 2.5D, 0.0D, 0.0D, 0.0D);
        SplashParticleEntity drop = (SplashParticleEntity) particles.particles.get(0);
        assertEquals(1.0F, drop.particleBlue, 0.0F);
        assertEquals(0.0F, drop.particleRed, 0.0F);
        main.game.world.spawnParticle(ParticleType.BLOCK_DUST, 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D, Block2.getIdFromBlock(Blocks.STONE));
        assertSame(Blocks.STONE, ((DiggingParticle) particles.particles.get(1)).block);
        main.game.world.spawnParticle(ParticleType.HEART, 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        assertEquals(2, particles.particles.size());
        // A drip of lava is a red drop that takes no light from the world.
        main.game.world.spawnParticle(ParticleType.DRIP_LAVA, 1.5D, 63.0D, 2.5D, 0.0D, 0.0D, 0.0D);
        SplashParticleEntity lava = (SplashParticleEntity) particles.particles.remove(2);
        assertEquals(1.0F, lava.particleRed, 0.0F);
        assertEquals(257, lava.getBrightnessForRender(0.0F));

        // In a joined world, the server's curse on the player shows the glowing creature where the player stands.
        main.game.player.connection.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.EASY, 20, WorldType.DEFAULT, false));
        main.game.player.connection.handleChangeGameState(new ChangeGameStatePacket(10, 0.0F));
        GlowRenderer glow = (GlowRenderer) particles.particles.get(2);
        assertEquals(main.game.player.posX, glow.posX, 0.0D);
        assertEquals(main.game.player.posZ, glow.posZ, 0.0D);
        // A small explosion leaves its puff at its centre.
        main.game.player.connection.handleExplosion(new ExplosionPacket(3.5D, 64.5D, 3.5D, 1.0F, new java.util.ArrayList(), 0.0F, 0.0F, 0.0F));
        assertEquals(3.5D, ((ExplosionParticle) particles.particles.get(3)).posX, 0.0D);
        // One of size 2 makes the huge kind instead (no factory, so no puff), and the smoke of the block it took rises
        // from inside that block, pushed away from the centre.
        main.game.player.connection.handleExplosion(new ExplosionPacket(3.5D, 64.5D, 3.5D, 2.0F, java.util.Arrays.asList(new BlockPos(0, 64, 3)), 0.0F, 0.0F, 0.0F));
        assertEquals(5, particles.particles.size());
        SmokeParticle smoke = (SmokeParticle) particles.particles.get(4);
        assertTrue(smoke.posX >= 0.0D && smoke.posX < 1.0D && smoke.posY >= 64.0D && smoke.posY < 65.0D && smoke.motionX < 0.0D);
        // The client hears it at its centre, at volume 4 and a pitch of 0.56 to 0.84.
        java.util.List<Object> played = main.game.getSoundHandler().played;
        PositionedSoundRecord boom = (PositionedSoundRecord) played.get(played.size() - 1);
        assertEquals("random.explode 3.5 4.0", boom.location.getResourcePath() + " " + boom.xPosF + " " + boom.volume);
        assertTrue(boom.pitch >= 0.56F && boom.pitch <= 0.84F);
    }

    @Test
    public void aPuffOfSmokeTakesItsFirstFrameAsTheGameTicks() {
        Main main = Main.start();
        // Three puffs of smoke spread around the point the server gives.
        main.connection.receivePacket(new ParticlesPacket(EnumParticleTypes.SMOKE_NORMAL, false, 1.0D, 65.0D, 1.0D, 0.5F, 0.5F, 0.5F, 0.1F, 3));
        assertEquals(3, main.game.effectRenderer.particles.size());
        SmokeParticle smoke = (SmokeParticle) main.game.effectRenderer.particles.get(2);
        double y0 = smoke.posY, vx0 = smoke.motionX, vy0 = smoke.motionY;
        // The frame counts down from 7 as the puff ages; one tick into its 18 or more is still frame 7.
        main.game.runTick();
        assertEquals(7, smoke.particleTextureIndex);
        // It rises by 0.004 a tick, moves, then slows by 0.9 (and by 0.7 more across the ground); it is gone
        // on the tick after its age reaches its lifetime.
        assertEquals(y0 + vy0 + 0.004D, smoke.posY, 1.0E-9D);
        assertEquals((vy0 + 0.004D) * 0.9D, smoke.motionY, 1.0E-6D);
        assertEquals(vx0 * 0.9D, smoke.motionX, 1.0E-6D);
        smoke.onGround = true;
        main.game.runTick();
        assertEquals(vx0 * 0.81D * 0.7D, smoke.motionX, 1.0E-6D);
        int ticks = 2;
        while (!smoke.isDead) {
            main.game.runTick();
            ++ticks;
        }
        assertEquals(smoke.particleMaxAge + 1, ticks);
    }

    @Test
    public void theGamesTickAgesAnExplosionsPuffUntilItIsGone() {
        Main main = Main.start();
        main.connection.receivePacket(new ExplosionPacket(3.5D, 64.5D, 3.5D, 1.0F, new java.util.ArrayList(), 0.0F, 0.0F, 0.0F));
        ExplosionParticle puff = (ExplosionParticle) main.game.effectRenderer.particles.get(0);
        // It lives 6 to 9 ticks, then is dropped from the manager and its layer.
        for (int t = 0; t < 5; ++t) {
            main.game.runTick();
        }
        assertFalse(puff.isDead);
        for (int t = 0; t < 4; ++t) {
            main.game.runTick();
        }
        assertTrue(puff.isDead);
        assertTrue(main.game.effectRenderer.particles.isEmpty());
        assertTrue(main.game.effectRenderer.layers.get(3).isEmpty());
    }

    @Test
    public void theOtherFactoriesMakeTheirOwnParticles() {
        Main main = Main.start();
        java.util.List<Entity> particles = main.game.effectRenderer.particles;
        // A footprint lies still where it is asked for and is gone on its 200th tick.
        main.game.world.spawnParticle("footstep", 1.5D, 64.0D, 2.5D, 0.3D, 0.3D, 0.3D);
        FootstepParticle print = (FootstepParticle) particles.get(0);
        assertEquals(0.0D, print.motionY, 0.0D);
        for (int t = 0; t < 199; ++t) {
            print.onUpdate();
        }
        assertFalse(print.isDead);
        print.onUpdate();
        assertTrue(print.isDead);
        // A fading particle keeps its speed (and 1% more), starts up to 0.05 off the point asked for, and lives 12
        // to 44 ticks.
        main.game.world.spawnParticle("fading", 1.5D, 70.0D, 2.5D, 0.0D, 0.1D, 0.0D);
        FadingParticle fading = (FadingParticle) particles.get(1);
        assertEquals(0.101D, fading.motionY, 1.0E-9D);
        assertTrue(fading.posX != 1.5D && fading.posZ != 2.5D);
        assertEquals(1.5D, fading.posX, 0.05D);
        assertEquals(2.5D, fading.posZ, 0.05D);
        // Each tick it moves by its speed, then slows by 0.96 (and by 0.7 more across the ground).
        double y0 = fading.posY;
        fading.motionX = 0.1D;
        fading.onUpdate();
        assertEquals(y0 + 0.101D, fading.posY, 1.0E-9D);
        assertEquals(0.101D * 0.96D, fading.motionY, 1.0E-6D);
        assertEquals(0.096D, fading.motionX, 1.0E-6D);
        fading.onGround = true;
        fading.onUpdate();
        assertEquals(0.096D * 0.96D * 0.7D, fading.motionX, 1.0E-6D);
        int ticks = 2;
        while (!fading.isDead) {
            fading.onUpdate();
            ++ticks;
        }
        assertTrue(ticks >= 13 && ticks <= 45);
        assertEquals(fading.particleMaxAge + 1, ticks);
        // The coloured particle rises and takes its colour from its phase (the x speed); the effect particle is
        // nearly opaque; the aura is white.
        main.game.world.spawnParticle("particle", 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        assertEquals(0.35F, particles.get(2).particleRed, 1.0E-6F);
        assertEquals(0.2D, particles.get(2).motionY, 1.0E-9D);
        main.game.world.spawnParticle("effect", 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        assertEquals(0.99F, ((EffectParticle) particles.get(3)).particleAlpha, 0.0F);
        main.game.world.spawnParticle("aura", 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        assertEquals(82, ((AuraEffect) particles.get(4)).particleTextureIndex);
        // A particle placed at a point, and one made with its default variant, stand where they are asked for.
        main.game.world.spawnParticle("basic", 1.5D, 64.0D, 2.5D, 0.3D, 0.3D, 0.3D);
        main.game.world.spawnParticle("parameterized", 3.5D, 64.0D, 2.5D, 0.3D, 0.3D, 0.3D);
        assertEquals(1.5D, ((BasicLayer) particles.get(5)).posX, 0.0D);
        assertEquals(3.5D, ((ParameterizedLayer) particles.get(6)).posX, 0.0D);
    }

    @Test
    public void particlesAreSortedByTheLayerTheyAreDrawnIn() {
        Main main = Main.start();
        ParticleManager manager = main.game.effectRenderer;
        // Smoke takes the atlas layer 0; the footprint, the explosion's puff, the glowing creature and an item's
        // flight to its collector each give layer 3 (under their own names for it).
        main.game.world.spawnParticle(ParticleType.SMOKE_NORMAL, 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        main.game.world.spawnParticle("footstep", 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        main.game.world.spawnParticle(ParticleType.EXPLOSION_LARGE, 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        main.game.world.spawnParticle(EnumParticleTypes.MOB_APPEARANCE, 0.0D, 64.0D, 0.0D, 0.0D, 0.0D, 0.0D);
        main.game.player.connection.handleJoinGame(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.EASY, 20, WorldType.DEFAULT, false));
        LivingEntity item = new LivingEntity(main.game.world);
        item.setEntityId(51);
        main.game.world.spawnEntityInWorld(item);
        main.game.player.connection.handleCollectItem(new CollectItemPacket(51, main.game.player.getEntityId()));

        assertEquals(java.util.Arrays.asList(0, 3), new java.util.ArrayList<Integer>(manager.layers.keySet()));
        assertTrue(manager.layers.get(0).get(0) instanceof SmokeParticle);
        java.util.List<Entity2> custom = manager.layers.get(3);
        assertEquals(4, custom.size());
        assertTrue(custom.get(0) instanceof FootstepParticle && custom.get(1) instanceof ExplosionParticle
                && custom.get(2) instanceof GlowRenderer && custom.get(3) instanceof CurveSegment);
    }

    @Test
    public void aPrimedTntCartSmokesInTheClientsWorld() {
        Main main = Main.start();
        PrimedTnt cart = new PrimedTnt(main.game.world, 0.5D, 64.0D, 0.5D);
        // Another status lights nothing, and a fall on the client does not blow the cart up (only the server does).
        cart.handleStatusUpdate((byte) 11);
        assertFalse(cart.isPrimed());
        cart.handleFallDamage(20.0F, 1.0F);
        assertFalse(cart.isDead);
        // The server's status 10 lights the fuse; each tick of the fuse puffs grey smoke above the cart.
        cart.handleStatusUpdate((byte) 10);
        cart.onUpdate();
        SmokeParticle smoke = (SmokeParticle) main.game.effectRenderer.particles.get(0);
        assertEquals(64.5D, smoke.posY, 0.0D);
        assertEquals(smoke.particleRed, smoke.particleBlue, 0.0F);
    }

    @Test
    public void aRedCowShornOnTheClientLeavesAPuff() {
        Main main = Main.start();
        SheepEntity cow = new SheepEntity(main.game.world);
        cow.setPosition(2.5D, 69.0D, 0.5D);
        main.game.world.spawnEntityInWorld(cow);
        main.game.player.inventory.setInventorySlotContents(main.game.player.inventory.currentItem, new ItemStack(Items.shears, 1));
        main.game.objectMouseOver = new MovingObjectPosition(cow);
        main.game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertEquals(2.5D, ((ExplosionParticle) main.game.effectRenderer.particles.get(0)).posX, 0.0D);
    }

    @Test
    public void mapColoursGoToTheMapTexture() {
        Main main = Main.start();
        MapData map = new MapData("map_3");
        // Colour 1 in its brightest shade, then nothing (a faint checker of alpha only).
        map.colors[0] = (byte) (1 * 4 + 3);
        main.game.entityRenderer.getMapItemRenderer().updateMapTexture(map);
        int[] pixels = ((DynamicTexture) main.game.getTextureManager().getTexture(new ResourceLocation("dynamic/map/map_3_1"))).getTextureData();
        assertEquals(MapColor.BY_ID[1].getShadedRgb(3), pixels[0]);
        assertEquals(24 << 24, pixels[1]);

        // The same map is updated in the same texture.
        map.colors[0] = 0;
        main.game.entityRenderer.getMapItemRenderer().updateMapTexture(map);
        assertEquals(16 << 24, pixels[0]);
        assertTrue(main.game.getTextureManager().getTexture(new ResourceLocation("dynamic/map/map_3_2")) == null);
    }

    @Test
    public void waterAboveTheLocalPlayerDripsThroughTheStoneUnderIt() {
        Main main = Main.start();
        // The game's tick gives the blocks around the local player their display ticks: a layer of water resting on
        // stone with air below lets its drops fall.
        for (int x = -15; x <= 15; ++x) {
            for (int z = -15; z <= 15; ++z) {
                main.game.world.setBlockState(new BlockPos(x, 3, z), Blocks.water.getDefaultState());
                main.game.world.setBlockState(new BlockPos(x, 2, z), Blocks.STONE.getDefaultState());
            }
        }
        for (int t = 0; t < 10; ++t) {
            main.game.runTick();
        }
        assertTrue(main.game.effectRenderer.particles.get(0) instanceof SplashParticleEntity);
    }

    @Test
    public void aFootprintFadesByBlendingAndLeavesBlendOff() {
        final java.util.List<Boolean> blended = new java.util.ArrayList<Boolean>();
        VertexBuffer buffer = new VertexBuffer(256) {
            @Override
            public void setColorRgbaFloat(float red, float green, float blue, float alpha) {
                blended.add(ScreenTest.glOn("blend"));
                super.setColorRgbaFloat(red, green, blue, alpha);
            }
        };
        World world = new World();
        FootstepParticle print = new FootstepParticle(new TextureManager(), world, 0.0D, 64.0D, 0.0D);
        // the print ends by drawing the shared buffer, which is not the one handed to it here: begun for it
        SizedBufferHolder.getSharedInstance().getBuffer().beginQuads();
        // each GL call finds no GL here once; the state it cached lets the next draw run further
        for (int tries = 0; ; ++tries) {
            assertTrue(tries < 5);
            blended.clear();
            try {
                print.renderParticle(buffer, new RenderEntity(world), 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
                break;
            } catch (LinkageError noGl) {
                // the next try starts with this call's state cached
            }
        }
        // the faint print is blended over the ground, and blend is off again for what draws next
        assertEquals(java.util.Arrays.asList(true), blended);
        assertFalse(ScreenTest.glOn("blend"));
    }
}
