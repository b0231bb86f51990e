package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;
import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class ExplosionTest {
    @Test
    public void aPrimedTntCartExplodesWhenItsFuseRunsOut() {
        World world = new World();
        BlockPos stone = new BlockPos(1, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        PrimedTnt cart = new PrimedTnt(world, 0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cart);
        LivingEntity near = new LivingEntity(world);
        near.setPosition(0.5D, 64.0D, 3.5D);
        near.setHealth(20.0F);
        world.spawnEntityInWorld(near);
        // rolling at half a block a tick into no wall, the unprimed cart does not go off
        cart.motionX = 0.5D;
        world.tick();
        assertFalse(cart.isDead);
        cart.motionX = 0.0D;
        cart.prime();
        // 80 ticks of fuse, then the world's explosion takes the stone beside the cart and hurts the entity near it
        for (int i = 0; i < 81; i++) {
            world.tick();
        }
        assertTrue(cart.isDead);
        assertTrue(world.isAirBlock(stone));
        assertTrue(near.getHealth() < 20.0F);
        // against a wall an unprimed cart stays whole at a speed of 0.05 (0.03 by 0.04) and goes off at 0.1 (0.06 by
        // 0.08), as it does from a fall of just 3 blocks
        PrimedTnt wall = new PrimedTnt(world, 0.5D, 70.0D, 0.5D);
        world.spawnEntityInWorld(wall);
        wall.isCollidedHorizontally = true;
        wall.motionX = 0.03D;
        wall.motionZ = 0.04D;
        world.tick();
        assertFalse(wall.isDead);
        wall.motionX = 0.06D;
        wall.motionZ = 0.08D;
        world.tick();
        assertTrue(wall.isDead);
        PrimedTnt falling = new PrimedTnt(world, 0.5D, 70.0D, 0.5D);
        falling.handleFallDamage(3.0F, 1.0F);
        assertTrue(falling.isDead);
    }

    @Test
    public void aPrimedTntCartSavesWhatIsLeftOfItsFuse() {
        World world = new World();
        PrimedTnt cart = new PrimedTnt(world, 0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cart);
        cart.prime();
        for (int i = 0; i < 10; i++) {
            world.tick();
        }
        NBTTagCompound tag = new NBTTagCompound();
        cart.writeEntityToNBT(tag);
        PrimedTnt loaded = new PrimedTnt(world);
        loaded.readEntityFromNBT(tag);
        assertEquals(70, loaded.getFuse());
        // a save with no fuse leaves a cart unprimed
        PrimedTnt unsaved = new PrimedTnt(world);
        unsaved.readEntityFromNBT(new NBTTagCompound());
        assertFalse(unsaved.isPrimed());
    }

    @Test
    public void aBurningArrowSetsOffATntCart() {
        final float[] strength = new float[1];
        World world = new World() {
            @Override
            public Explosion createExplosion(Entity2 exploder, double x, double y, double z, float size, boolean smoking) {
                strength[0] = size;
                return super.createExplosion(exploder, x, y, z, size, smoking);
            }
        };
        BlockPos rail = new BlockPos(0, 64, 0);
        world.setBlockState(rail.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(rail, Blocks.lava.getDefaultState());
        PrimedTnt cart = new PrimedTnt(world, 0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cart);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        EntityArrow arrow = new EntityArrow(world, player);
        arrow.setOnFire(5);
        arrow.motionX = 6.0D;
        arrow.motionY = 8.0D;
        cart.rand = new Random() {
            @Override
            public double nextDouble() {
                return 0.5D;
            }
        };
        cart.attackEntityFrom(new DamageSource("arrow", arrow, player), 2.0F);
        // the arrow's speed of 10 counts as 5: a blast of 4 + 0.5 * 1.5 * 5
        assertEquals(7.75F, strength[0], 0.0F);
        // a hit of 2 leaves a cart whole; the arrow's fire blows it up, and the unprimed cart's blast takes the rail under it
        assertTrue(cart.isDead);
        assertTrue(world.isAirBlock(rail));
        // a fall under 3 blocks leaves a cart whole; one of 20 counts as a speed of 2, under the cap: 4 + 0.5 * 1.5 * 2
        PrimedTnt falling = new PrimedTnt(world, 0.5D, 70.0D, 0.5D);
        world.spawnEntityInWorld(falling);
        falling.rand = cart.rand;
        falling.handleFallDamage(2.9F, 1.0F);
        assertFalse(falling.isDead);
        falling.handleFallDamage(20.0F, 1.0F);
        assertEquals(5.5F, strength[0], 0.0F);
        // a player's own hit or an arrow not on fire leaves a cart whole; a burning arrow under the cap counts its
        // full speed of 2.4 over all three axes: 4 + 0.5 * 1.5 * 2.4
        PrimedTnt hit = new PrimedTnt(world, 0.5D, 70.0D, 3.5D);
        world.spawnEntityInWorld(hit);
        hit.rand = cart.rand;
        EntityArrow slow = new EntityArrow(world, player);
        hit.attackEntityFrom(new DamageSource("player", player, player), 2.0F);
        hit.attackEntityFrom(new DamageSource("arrow", slow, player), 2.0F);
        assertFalse(hit.isDead);
        slow.setOnFire(5);
        slow.motionX = 0.8D;
        slow.motionY = 1.6D;
        slow.motionZ = 1.6D;
        hit.attackEntityFrom(new DamageSource("arrow", slow, player), 2.0F);
        assertEquals(5.8F, strength[0], 0.0001F);
        // a still cart broken by a hit drops its TNT and stays whole; broken by fire it goes off, broken by a blast it
        // drops no TNT and goes off, and broken at a speed of 0.1 (0.06 by 0.08) it goes off: 4 + 0.5 * 1.5 * 0.1
        PrimedTnt[] broken = new PrimedTnt[4];
        DamageSource[] sources = {new DamageSource("player", player, player), DamageSource.IN_FIRE, new DamageSource("explosion").setExplosion(), new DamageSource("player", player, player)};
        int items = 0;
        for (int i = 0; i < 4; i++) {
            broken[i] = new PrimedTnt(world, 0.5D, 70.0D, 10.5D + 10 * i);
            world.spawnEntityInWorld(broken[i]);
            broken[i].rand = cart.rand;
            broken[i].motionX = i == 3 ? 0.06D : 0.0D;
            broken[i].motionZ = i == 3 ? 0.08D : 0.0D;
            broken[i].dropCartAsItem(sources[i]);
            int now = 0;
            for (Object entity : world.entities) {
                now += entity instanceof EntityItem && ((EntityItem) entity).getEntityItem().getItem() == Item.getItemFromBlock(Blocks.TNT) ? 1 : 0;
            }
            assertEquals(i == 2 ? 0 : 1, now - items);
            assertEquals(i != 0, broken[i].isDead);
            items = now;
        }
        assertEquals(4.075F, strength[0], 0.0001F);
    }

    @Test
    public void aPrimedTntCartsBlastSparesTheRailUnderIt() {
        World world = new World();
        BlockPos rail = new BlockPos(0, 64, 0);
        world.setBlockState(rail.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(rail, Blocks.lava.getDefaultState());
        PrimedTnt cart = new PrimedTnt(world, 0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cart);
        cart.prime();
        for (int i = 0; i < 81; i++) {
            world.tick();
        }
        // the cart's own asks keep the rail and the block it lies on
        assertTrue(cart.isDead);
        assertSame(Blocks.lava, world.getBlockState(rail).getBlock());
        assertSame(Blocks.STONE, world.getBlockState(rail.down()).getBlock());
    }

    @Test
    public void aBlastTakesABlockOfTheFirstCommitsOwnKind() {
        World world = new World();
        BlockPos ore = new BlockPos(1, 64, 0);
        world.setBlockState(ore, Blocks.REDSTONE_ORE.getDefaultState());
        world.createExplosion(null, 0.5D, 64.5D, 0.5D, 4.0F, true);
        assertTrue(world.isAirBlock(ore));
    }

    @Test
    public void aBlastsWeakestRaysTakeStoneTwoAndAHalfBlocksAwayAndNotFourAndAHalf() {
        World world = new World();
        // every ray starts with the least power, 0.7 of the size: 2.8, and 0.225 a step of 0.3 spends it within 3.7 blocks
        world.random = new Random() {
            public float nextFloat() {
                return 0.0F;
            }
        };
        BlockPos[] near = {new BlockPos(3, 64, 0), new BlockPos(-3, 64, 0)};
        BlockPos[] far = {new BlockPos(5, 64, 0), new BlockPos(-5, 64, 0)};
        for (BlockPos pos : new BlockPos[] {near[0], near[1], far[0], far[1]}) {
            world.setBlockState(pos, Blocks.STONE.getDefaultState());
        }
        world.createExplosion(null, 0.5D, 64.5D, 0.5D, 4.0F, true);
        assertTrue(world.isAirBlock(near[0]) && world.isAirBlock(near[1]));
        assertFalse(world.isAirBlock(far[0]) || world.isAirBlock(far[1]));
        // a roll of 0 is within the blast's drop chance of a quarter, so each stone it takes drops as an item
        int drops = 0;
        for (Object entity : world.entities) {
            drops += entity instanceof EntityItem ? 1 : 0;
        }
        assertEquals(2, drops);
        // a roll of a half is past that quarter, so the stone it takes drops nothing
        World rolled = new World();
        rolled.random = new Random() {
            public float nextFloat() {
                return 0.5F;
            }
        };
        rolled.setBlockState(near[0], Blocks.STONE.getDefaultState());
        rolled.createExplosion(null, 0.5D, 64.5D, 0.5D, 4.0F, true);
        assertTrue(rolled.isAirBlock(near[0]));
        for (Object entity : rolled.entities) {
            assertFalse(entity instanceof EntityItem);
        }
    }

    @Test
    public void aFullPowerBlastsRaysReachFiveBlocksThroughAirAndFourThroughStone() {
        // a roll of a half gives every ray of the 1352 on the 16x16x16 shell the power of the size, 4: 18 steps of 0.3
        World world = new World();
        final int[] rays = new int[1];
        world.random = new Random() {
            public float nextFloat() {
                rays[0]++;
                return 0.5F;
            }
        };
        Explosion open = new Explosion(world, null, 0.5D, 64.5D, 0.5D, 4.0F, false, true);
        open.calculateExplosion();
        assertEquals(1352, rays[0]);
        assertEquals(823, open.getAffectedBlockPositions().size());
        assertTrue(open.getAffectedBlockPositions().contains(new BlockPos(-5, 64, 0)));
        // stone costs each step a further (0 + 0.3) * 0.3, so the rays end a block sooner, and a ray of 3.8 has 0.02
        // left at its 13th step, too little to pay for the stone there
        for (int x = -6; x <= 6; x++) {
            for (int y = 58; y <= 70; y++) {
                for (int z = -6; z <= 6; z++) {
                    world.setBlockState(new BlockPos(x, y, z), Blocks.STONE.getDefaultState());
                }
            }
        }
        Explosion walled = new Explosion(world, null, 0.5D, 64.5D, 0.5D, 4.0F, false, true);
        walled.calculateExplosion();
        assertEquals(341, walled.getAffectedBlockPositions().size());
        assertTrue(walled.getAffectedBlockPositions().contains(new BlockPos(-4, 64, 0)));
        Explosion weaker = new Explosion(world, null, 0.5D, 64.5D, 0.5D, 3.8F, false, true);
        weaker.calculateExplosion();
        assertEquals(275, weaker.getAffectedBlockPositions().size());
    }

    @Test
    public void aBlastBesideALightningBoltStillHurtsTheEntityNearIt() {
        World world = new World();
        world.spawnEntity(new LightningBolt(world, 0.5D, 64.0D, 3.5D));
        LivingEntity near = new LivingEntity(world);
        near.setPosition(0.5D, 64.0D, 2.5D);
        near.setHealth(100.0F);
        world.spawnEntity(near);
        // the bolt is among the entities the blast reaches, though it is no Entity
        world.createExplosion(null, 0.5D, 64.0D, 0.5D, 4.0F, false);
        // two blocks of a diameter of eight leave an exposure of 0.75: (0.5625 + 0.75) / 2 * 8 * 8 + 1 = 43
        assertEquals(57.0F, near.getHealth(), 0.0F);
        // the push of 0.75 points from the blast to the entity's eyes, 1.53 above its feet: (0, 1.53, 2) / 2.518 * 0.75
        assertEquals(0.0D, near.motionX, 0.0D);
        assertEquals(0.4557D, near.motionY, 0.0001D);
        assertEquals(0.5957D, near.motionZ, 0.0001D);
    }

    @Test
    public void aBlastReachesEntitiesUpToItsDiameterAwayEachWayAndNoFurther() {
        World world = new World();
        // a blast of size 4 hurts out to 8 blocks, at 8 itself by the 1 of its damage; its search box takes each in
        double[][] offsets = {{7.9D, 0.0D, 0.0D}, {-7.9D, 0.0D, 0.0D}, {0.0D, 7.9D, 0.0D}, {0.0D, 0.0D, 7.9D}, {0.0D, 0.0D, -8.0D}, {0.0D, 0.0D, 8.4D}};
        LivingEntity[] entities = new LivingEntity[offsets.length];
        for (int i = 0; i < offsets.length; i++) {
            entities[i] = new LivingEntity(world);
            entities[i].setPosition(0.5D + offsets[i][0], 64.0D + offsets[i][1], 0.5D + offsets[i][2]);
            entities[i].setHealth(20.0F);
            world.spawnEntity(entities[i]);
        }
        world.createExplosion(null, 0.5D, 64.0D, 0.5D, 4.0F, false);
        for (int i = 0; i < 5; i++) {
            assertEquals(19.0F, entities[i].getHealth(), 0.0F);
        }
        // the one 8.4 blocks away lies in the search box but past the diameter
        assertEquals(20.0F, entities[5].getHealth(), 0.0F);
        assertEquals(0.0D, entities[5].motionZ, 0.0D);
    }

    @Test
    public void aBlastPushesAPlayerByThePartOfItTheBlastSeesAndSparesAnEntityWithItsEyesAtTheCentre() {
        World world = new World();
        // the stone hides the top third of the player's 27 points from the blast: exposure (1 - 4 / 8) * 2 / 3 = 1 / 3
        world.setBlockState(new BlockPos(3, 65, 0), Blocks.STONE.getDefaultState());
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(4.5D, 64.0D, 0.5D);
        player.setHealth(20.0F);
        world.spawnEntityInWorld(player);
        LivingEntity centre = new LivingEntity(world);
        centre.setPosition(0.5D, 64.0D - centre.getEyeHeight(), 0.5D);
        centre.setHealth(20.0F);
        world.spawnEntity(centre);
        Explosion explosion = world.createExplosion(null, 0.5D, 64.0D, 0.5D, 4.0F, false);
        // (1 / 9 + 1 / 3) / 2 * 8 * 8 + 1 = 15
        assertEquals(5.0F, player.getHealth(), 0.0F);
        // pushed by 1 / 3 along (4, 1.53, 0) / 4.283, and the blast's record of the player's push is the same
        assertEquals(0.3113D, player.motionX, 0.0001D);
        assertEquals(0.3113D, ((Vector3d2) explosion.getPlayerKnockbackMap().get(player)).xCoord, 0.0001D);
        // eyes at the centre give no direction to push in, and the entity is not hurt
        assertEquals(20.0F, centre.getHealth(), 0.0F);
    }

    @Test
    public void aBlastBreaksAVisibleArmourStandAndLeavesAnInvisibleOneUnmoved() {
        World world = new World();
        ArmorStandEntity stand = new ArmorStandEntity(world, 0.5D, 64.0D, 2.5D);
        ArmorStandEntity hidden = new ArmorStandEntity(world, 0.5D, 64.0D, -1.5D);
        hidden.setInvisible(true);
        world.spawnEntity(stand);
        world.spawnEntity(hidden);
        world.createExplosion(null, 0.5D, 64.0D, 0.5D, 4.0F, false);
        assertTrue(stand.isDead);
        assertFalse(hidden.isDead);
        assertEquals(0.0D, hidden.motionZ, 0.0D);
    }

    @Test
    public void aFlamingBlastSetsFireOnStone() {
        World world = new World();
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) {
                world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
            }
        }
        world.newExplosion(null, 0.5D, 64.5D, 0.5D, 4.0F, true, true);
        // the stone left under a cleared spot is a full cube, so fire lands on it, not over the air of a cleared
        // block, and the fire block has asked for its own tick
        BlockPos fire = world.scheduledUpdates.get(0).pos;
        assertSame(Blocks.fire, world.getBlockState(fire).getBlock());
        assertSame(Blocks.STONE, world.getBlockState(fire.down()).getBlock());
        // over a floor the blast keeps, a blast that is not flaming sets no fire; a flaming one sets it on a third of
        // the air spots over the floor, only there, and never on the stone
        World kept = new World();
        for (int x = -6; x <= 6; x++) {
            for (int z = -6; z <= 6; z++) {
                kept.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
                kept.setBlockState(new BlockPos(x, 62, z), Blocks.STONE.getDefaultState());
            }
        }
        kept.newExplosion(null, 0.5D, 64.5D, 0.5D, 4.0F, false, false);
        assertTrue(kept.scheduledUpdates.isEmpty());
        kept.newExplosion(null, 0.5D, 64.5D, 0.5D, 4.0F, true, false);
        int fires = kept.scheduledUpdates.size();
        assertTrue(fires > 0 && fires < 80);
        for (int i = 0; i < fires; i++) {
            BlockPos spot = kept.scheduledUpdates.get(i).pos;
            assertEquals(64, spot.getY());
            assertSame(Blocks.STONE, kept.getBlockState(spot.down()).getBlock());
        }
    }

    @Test
    public void whatAWakingWithersBlastHurtsTakesTheWitherAsItsAttacker() {
        World world = new World();
        WitherBoss wither = new WitherBoss(world);
        wither.setPosition(0.5D, 64.0D, 0.5D);
        LivingEntity near = new LivingEntity(world);
        near.setPosition(0.5D, 64.0D, 4.5D);
        near.setHealth(100.0F);
        world.spawnEntityInWorld(near);
        // the last tick of its waking ends in its blast
        wither.setInvulTimer(1);
        wither.updateAITasks();
        assertTrue(near.getHealth() < 100.0F);
        assertSame(wither, near.getRevengeTarget());
    }

    @Test
    public void aServerWorldTellsItsPlayerOfAnExplosionAndItsPush() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(0.5D, 64.0D, 3.5D);
        world.spawnEntityInWorld(player);
        // a blast that breaks no blocks: the player is told of none
        world.createExplosion(null, 0.5D, 64.0D, 0.5D, 4.0F, false);
        java.util.List<Packet> sent = player.playerConnection.sentPackets;
        ExplosionPacket packet = (ExplosionPacket) sent.get(sent.size() - 1);
        assertTrue(packet.getAffectedBlockPositions().isEmpty());
        // the push it gave the player is away from the blast, its exposure 0.625 along (0, 1.53, 3) / 3.368
        assertEquals(0.2840F, packet.getMotionY(), 0.0001F);
        assertEquals(0.5568F, packet.getMotionZ(), 0.0001F);
        // a blast that breaks the stone beside it tells the player of the stone
        BlockPos stone = new BlockPos(1, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        world.createExplosion(null, 0.5D, 64.0D, 0.5D, 4.0F, true);
        packet = (ExplosionPacket) sent.get(sent.size() - 1);
        assertTrue(packet.getAffectedBlockPositions().contains(stone));
    }

    @Test
    public void aTntCartPrimedInAServerWorldIsPrimedInTheClientsWorld() {
        Main main = Main.start();
        World world = new World();
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(0.5D, 64.0D, 3.5D);
        world.spawnEntityInWorld(player);
        PrimedTnt cart = new PrimedTnt(world, 0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cart);
        world.tick();
        cart.prime();
        // the tracker's spawn packet makes the cart in the client's world, and the status packet lights its fuse there
        for (Packet packet : player.playerConnection.sentPackets) {
            main.connection.receivePacket(packet);
        }
        assertEquals(80, ((PrimedTnt) main.game.world.getEntityById(cart.getEntityId())).getFuse());
        // and the player hears the fuse lit
        boolean heard = false;
        for (Packet packet : player.playerConnection.sentPackets) {
            heard |= packet instanceof SoundEffectPacket && "game.tnt.primed".equals(((SoundEffectPacket) packet).getSoundName());
        }
        assertTrue(heard);
    }

    @Test
    public void aTntCartThatBlewUpInAServerWorldIsGoneFromTheClientsWorld() {
        Main main = Main.start();
        World world = new World();
        EntryHolder player = new EntryHolder(world, new GameProfile(UUID.randomUUID(), "player"));
        world.spawnEntityInWorld(player);
        PrimedTnt cart = new PrimedTnt(world, 0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cart);
        world.tick();
        cart.prime();
        // the world's tick drops the cart its blast killed from its tracking, which tells the player to forget it
        for (int i = 0; i < 82; i++) {
            world.tick();
        }
        for (Packet packet : player.playerConnection.sentPackets) {
            main.connection.receivePacket(packet);
        }
        assertTrue(main.game.world.getEntityById(cart.getEntityId()) == null);
    }

    @Test
    public void aBlastBesideTheDragonHurtsItThroughTheParts() {
        World world = new World();
        EnderDragon dragon = new EnderDragon(world);
        dragon.setPosition(0.5D, 64.0D, 6.5D);
        world.spawnEntityInWorld(dragon);
        world.tick();
        float health = dragon.getHealth();
        // the dragon takes a blast only on its parts, which the blast's search now reaches
        world.createExplosion(null, 0.5D, 64.0D, 3.5D, 4.0F, false);
        assertTrue(dragon.getHealth() < health);
    }
}
