package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A cat next to the mob it targets hits it in its goal tick, with the cat's own 3 points of damage. */
public class CatAttackTest {
    @Test
    public void aCatHitsTheMobItTargets() {
        World world = new World();
        world.profiler = new Profiler();
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cat);
        Sheep sheep = new Sheep(world);
        sheep.setPosition(1.0D, 64.0D, 0.5D);
        world.spawnEntityInWorld(sheep);
        sheep.setHealth(sheep.getMaxHealth());
        cat.setAttackTarget(sheep);
        for (int i = 0; i < 3; ++i) {
            cat.onUpdate();
        }
        assertEquals(sheep.getMaxHealth() - 3.0F, sheep.getHealth(), 0.0F);
    }

    @Test
    public void aCatOnTheGroundLeapsAtItsTargetUnderThreeBlocksAway() {
        World world = new World();
        world.profiler = new Profiler();
        world.getWorldInfo().setDifficulty(Difficulty.NORMAL);
        EntityCat cat = new EntityCat(world);
        world.spawnEntityInWorld(cat);
        Sheep sheep = new Sheep(world);
        sheep.setPosition(2.5D, 64.0D, 2.5D);
        world.spawnEntityInWorld(sheep);
        cat.setAttackTarget(sheep);
        cat.onGround = true;
        Goal leap = null;
        for (Goal goal : cat.goalSelector.goals) {
            if (goal instanceof ApproachEntityGoal) leap = goal;
        }
        // it starts on one check in five; the cat is put back each tick as its attack walks it on
        for (int i = 0; i < 60 && !cat.goalSelector.running.contains(leap); ++i) {
            cat.setPosition(0.5D, 64.0D, 0.5D);
            cat.onUpdate();
        }
        assertTrue(cat.goalSelector.running.contains(leap));
        // 0.4 towards the sheep two blocks east and two south, alike on both axes
        assertEquals(0.4D / Math.sqrt(2.0D), cat.motionX, 1.0E-6D);
        assertEquals(cat.motionX, cat.motionZ, 1.0E-9D);
        // still on the ground on the next tick, the leap is over (the target moved out of leaping range, so it does not start again)
        sheep.setPosition(10.5D, 64.0D, 0.5D);
        cat.onUpdate();
        assertFalse(cat.goalSelector.running.contains(leap));
    }

    @Test
    public void aTamedCatSetsOutForALitFurnaceOrAChestNoOneHasOpenOnTheFloorNearIt() {
        for (Block block : new Block[] {Blocks.LIT_FURNACE, Blocks.CHEST}) {
            World world = new World();
            world.profiler = new Profiler();
            EntityCat cat = new EntityCat(world);
            cat.setPosition(0.5D, 64.0D, 0.5D);
            world.spawnEntityInWorld(cat);
            world.setBlockState(new BlockPos(3, 64, 0), block.getDefaultState());
            // the block stands on the floor; the cat sits on the air above it
            world.setBlockState(new BlockPos(3, 63, 0), Blocks.STONE.getDefaultState());
            // the flag the cat is tamed by, as its owner is set on loading
            cat.setTamed(true);
            cat.onUpdate();
            boolean sitGoal = false;
            for (Goal goal : cat.goalSelector.running) {
                sitGoal |= goal instanceof ProtectedCheckTask;
            }
            assertTrue(sitGoal);
            // off its spot it is not sitting, and it is still tamed
            assertTrue(cat.isTamed());
        }
    }

    @Test
    public void aCatMaySpawnOnTheWorldsGrassBlock() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.GRASS.getDefaultState());
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        assertTrue(cat.canSpawnHere());
    }

    @Test
    public void aCatTemptedByFishCreepsUpOnThePlayerHoldingIt() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = 0; x <= 9; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.STONE.getDefaultState());
        }
        PlayerEntity player = new PlayerEntity(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "player"));
        player.setPosition(8.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(player);
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.fish, 1));
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(cat);
        cat.onGround = true;
        cat.onUpdate();
        // the tempt goal keeps the untamed cat's goal of running from players from starting beside it
        assertTrue(cat.isSneaking());
        assertFalse(cat.isSprinting());
    }

    @Test
    public void aTamedCatSittingOnALitFurnaceStaysThere() {
        World world = new World();
        world.profiler = new Profiler();
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                world.setBlockState(new BlockPos(x, 63, z), Blocks.GRASS.getDefaultState());
            }
        }
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.LIT_FURNACE.getDefaultState());
        EntityCat cat = new EntityCat(world);
        cat.setPosition(0.5D, 65.0D, 0.5D);
        world.spawnEntityInWorld(cat);
        cat.getRNG().setSeed(0L);
        cat.setTamed(true);
        for (int i = 0; i < 20; i++) {
            for (Goal goal : cat.goalSelector.goals) {
                if (goal instanceof WanderGoal) {
                    ((WanderGoal) goal).triggerUpdate();
                }
            }
            cat.onGround = true;
            cat.onUpdate();
        }
        // its goal of sitting on the furnace keeps its wander goal from starting and walking it off
        assertTrue(cat.isOrderedToSit());
        assertEquals(0.5D, cat.posX, 0.0D);
        assertEquals(0.5D, cat.posZ, 0.0D);
    }
}
