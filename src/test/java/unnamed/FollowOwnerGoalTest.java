package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class FollowOwnerGoalTest {
    @Test
    public void aCatFarFromItsOwnerWithNoPathLandsNextToItAndStops() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = 16; x <= 24; x++) {
            for (int z = -4; z <= 4; z++) {
                world.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
            }
        }
        PlayerEntity owner = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "owner"));
        owner.setPosition(20.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(owner);
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        FollowOwnerGoal goal = null;
        for (Object g : cat.goalSelector.goals) {
            if (g instanceof FollowOwnerGoal) {
                goal = (FollowOwnerGoal) g;
            }
        }

        // no owner, or told to sit: it stays
        assertFalse(goal.shouldExecute());
        cat.setOwnerId(owner.getUniqueID().toString());
        cat.setOrderedToSit(true);
        assertFalse(goal.shouldExecute());
        cat.setOrderedToSit(false);

        cat.onUpdate();
        // the owner is 20 blocks away and no path is found: the cat lands on the ring two blocks from it
        assertEquals(18.5D, cat.posX, 1.0E-9D);
        assertEquals(-1.5D, cat.posZ, 1.0E-9D);
        assertEquals(64.0D, cat.posY, 1.0E-9D);
        // it looks at its owner, turning its head up and down at the mob's own speed
        assertEquals(40.0F, cat.getLookHelper().deltaLookPitch, 0.0F);
        // door opening is off while it follows
        assertFalse(((PathNavigateGround) cat.getNavigator()).canOpenDoors());

        cat.onUpdate();
        // with no path the goal stops, and doors are on again
        assertFalse(cat.goalSelector.running.contains(goal));
        assertTrue(((PathNavigateGround) cat.getNavigator()).canOpenDoors());
        // now within 10 blocks it does not start again
        assertFalse(goal.shouldExecute());

        // with ground only on the 3x3 square under and beside the owner, no spot on the ring: it stays
        World bare = new World();
        bare.profiler = new Profiler();
        for (int x = 19; x <= 21; x++) {
            for (int z = -1; z <= 1; z++) {
                bare.setBlockState(new BlockPos(x, 63, z), Blocks.STONE.getDefaultState());
            }
        }
        PlayerEntity keeper = new PlayerEntity(bare, new GameProfile(UUID.randomUUID(), "keeper"));
        keeper.setPosition(20.5D, 64.0D, 0.5D);
        bare.spawnEntityInWorld(keeper);
        EntityCat stays = new EntityCat(bare);
        stays.setPosition(0.5D, 64.0D, 0.5D);
        stays.setOwnerId(keeper.getUniqueID().toString());
        stays.onUpdate();
        assertEquals(0.5D, stays.posX, 1.0E-9D);
        // ground on the ring's far corner only: it lands there
        bare.setBlockState(new BlockPos(22, 63, 2), Blocks.STONE.getDefaultState());
        stays.onUpdate();
        stays.onUpdate();
        assertEquals(22.5D, stays.posX, 1.0E-9D);
        assertEquals(2.5D, stays.posZ, 1.0E-9D);
    }

    @Test
    public void aLeashedCatThatStopsFollowingItsOwnerStillOpensNoDoors() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity owner = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "owner"));
        owner.setPosition(20.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(owner);
        PlayerEntity holder = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "holder"));
        holder.setPosition(1.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(holder);
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        cat.setOwnerId(owner.getUniqueID().toString());
        // leashed, it opens no doors
        cat.setLeashedTo(holder, false);
        cat.updateLeashState();

        // it sets out for its owner 20 blocks off, finds no path and, leashed, stays
        cat.onUpdate();
        assertEquals(0.5D, cat.posX, 1.0E-9D);
        // the owner comes within 10 blocks: the goal stops, and the leashed cat still opens no doors
        owner.setPosition(8.5D, 64.0D, 0.5D);
        cat.onUpdate();
        for (Goal goal : cat.goalSelector.running) {
            assertFalse(goal instanceof FollowOwnerGoal);
        }
        assertFalse(((PathNavigateGround) cat.getNavigator()).canOpenDoors());
    }

    @Test
    public void aCatAvoidsPlayersOnlyWhileNotTamed() {
        EntityCat cat = new EntityCat(new World());
        // a new cat gets the avoid task; taming takes it away, untaming gives it back once
        assertEquals(1, countAvoidTasks(cat));
        cat.setTamed(true);
        assertEquals(0, countAvoidTasks(cat));
        cat.setTamed(false);
        cat.setTamed(false);
        assertEquals(1, countAvoidTasks(cat));
    }

    @Test
    public void anUntamedCatRunsFromAPlayerNearIt() {
        World world = new World();
        world.profiler = new Profiler();
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cat);
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        player.setPosition(4.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        cat.onUpdate();
        boolean avoiding = false;
        for (Goal goal : cat.goalSelector.running) {
            avoiding |= goal instanceof AvoidEntityTask;
        }
        assertTrue(avoiding);
    }

    @Test
    public void aTamedCatsOwnerClickingItSitsItThenStandsIt() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity owner = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "owner"));
        world.spawnEntityInWorld(owner);
        EntityCat cat = new EntityCat(world);
        world.spawnEntityInWorld(cat);
        cat.setOwnerId(owner.getUniqueID().toString());
        cat.setTamed(true);
        cat.processAttack(owner);
        cat.onUpdate();
        assertTrue(cat.isOrderedToSit());
        cat.processAttack(owner);
        cat.onUpdate();
        assertFalse(cat.isOrderedToSit());
    }

    @Test
    public void aSittingCatThatIsHitStandsUp() {
        World world = new World();
        world.profiler = new Profiler();
        PlayerEntity player = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "player"));
        EntityCat cat = new EntityCat(world);
        world.spawnEntityInWorld(cat);
        cat.getAiSit().setSitting(true);
        cat.onUpdate();
        assertTrue(cat.isOrderedToSit());
        // the hit tells its sit goal to stop, which stands it up on its next tick
        player.attackTargetEntityWithCurrentItem(cat);
        cat.onUpdate();
        assertFalse(cat.isOrderedToSit());
    }

    private static int countAvoidTasks(EntityCat cat) {
        int n = 0;
        for (Object g : cat.goalSelector.goals) {
            n += g instanceof AvoidEntityTask ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aCatWithATargetTwoAndAHalfBlocksEastSpringsEastOnItsTick() {
        World world = new World();
        world.profiler = new Profiler();
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        LivingEntity target = new LivingEntity(world);
        target.setPosition(3.0D, 64.0D, 0.5D);
        cat.setAttackTarget(target);
        cat.restricted = true;
        // the leap starts on one check in five; the tick it starts it pushes the cat 0.4 toward the target
        for (int i = 0; i < 200 && cat.motionX == 0.0D; i++) {
            cat.updateAITasks();
        }
        assertEquals(0.4D, cat.motionX, 1.0E-6D);
        assertEquals(0.0D, cat.motionZ, 1.0E-9D);
    }

    @Test
    public void aTamedCatWalksToItsOwnerAndStopsFiveBlocksFromIt() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = -4; x <= 16; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.STONE.getDefaultState());
        }
        PlayerEntity owner = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "owner"));
        owner.setPosition(11.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(owner);
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cat);
        cat.getRNG().setSeed(0L);
        cat.setOwnerId(owner.getUniqueID().toString());
        // tamed, it no longer avoids players
        cat.setTamed(true);
        for (int i = 0; i < 60; i++) {
            cat.onGround = true;
            cat.onUpdate();
        }
        // 11 blocks off it paths to its owner and walks, and stops once within 5 blocks
        assertEquals(6.5D, cat.posX, 0.5D);
        assertTrue(cat.getNavigator().noPath());
    }

    @Test
    public void aSittingCatDoesNotWanderOff() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                world.setBlockState(new BlockPos(x, 63, z), Blocks.GRASS.getDefaultState());
            }
        }
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cat);
        cat.getRNG().setSeed(0L);
        cat.getAiSit().setSitting(true);
        for (Object g : cat.goalSelector.goals) {
            if (g instanceof WanderGoal) {
                ((WanderGoal) g).triggerUpdate();
            }
        }
        for (int i = 0; i < 20; i++) {
            cat.onGround = true;
            cat.onUpdate();
        }
        // its sit goal keeps the wander goal from starting, so it sits where it was told to
        assertTrue(cat.isOrderedToSit());
        assertEquals(0.5D, cat.posX, 0.0D);
        assertEquals(0.5D, cat.posZ, 0.0D);
    }
}
