package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.Test;

import com.mojang.authlib.GameProfile;

public class VillagerTest {
    @Test
    public void aVillagerTradesWithANearCustomerWhileItsTradingMenuIsOpen() {
        World world = new World();
        world.profiler = new Profiler();
        VillagerEntity villager = new VillagerEntity(world);
        villager.setPosition(0.5D, 64.0D, 0.5D);
        villager.canSleep = true;
        PlayerEntity customer = new PlayerEntity(world, new GameProfile(UUID.randomUUID(), "customer"));
        customer.setPosition(4.5D, 64.0D, 0.5D);
        customer.openContainer = new BedMovement();
        villager.setTarget(customer);
        Goal trade = villager.goalSelector.goals.get(0);

        // more than 4 blocks away it does not start
        customer.setPosition(4.6D, 64.0D, 0.5D);
        villager.onUpdate();
        assertFalse(villager.goalSelector.running.contains(trade));
        customer.setPosition(4.5D, 64.0D, 0.5D);
        villager.onUpdate();
        assertTrue(villager.goalSelector.running.contains(trade));

        // the menu closed: it stops and forgets the customer
        customer.openContainer = customer.inventoryContainer;
        villager.onUpdate();
        assertFalse(villager.goalSelector.running.contains(trade));
        assertNull(villager.getTarget());
    }

    @Test
    public void aGolemHoldsOutAFlowerToAChildVillagerWhoTakesIt() {
        World world = new World();
        world.profiler = new Profiler();
        IronGolemEntity golem = new IronGolemEntity(world);
        golem.setPosition(0.5D, 64.0D, 0.5D);
        VillagerEntity child = new VillagerEntity(world);
        child.setPosition(1.5D, 64.0D, 0.5D);
        child.setGrowingAge(-24000);
        // a seeded child: its goal waits for a random tick of the golem's timer, and tick 0 never comes while it holds one
        child.getRandom().setSeed(1L);
        golem.getRandom().setSeed(1L);
        world.spawnEntityInWorld(golem);
        world.spawnEntityInWorld(child);

        int ticks = 0;
        while (golem.getHoldRoseTick() == 0 && ticks++ < 100000) {
            golem.onUpdate();
        }
        // it holds the flower for 400 ticks, one of them gone
        assertEquals(399.0F, golem.getHoldRoseTick(), 0.0F);
        ticks = 0;
        while (golem.getHoldRoseTick() > 0) {
            child.onUpdate();
            golem.onUpdate();
            ticks++;
        }
        // the child came for it before the time ran out, setting off when the timer reached its seeded tick 108
        assertEquals(292, ticks);
        // the golem's goal runs out its 400 ticks and stops (its seeded roll does not start it again that tick)
        Goal offer = golem.goalSelector.goals.get(0);
        for (int i = 0; i < 107; i++) {
            golem.onUpdate();
        }
        assertTrue(golem.goalSelector.running.contains(offer));
        golem.onUpdate();
        assertFalse(golem.goalSelector.running.contains(offer));
    }

    @Test
    public void aChildVillagerGrownUpGoesNoLongerForTheGolemsFlower() {
        World world = new World();
        world.profiler = new Profiler();
        IronGolemEntity golem = new IronGolemEntity(world);
        golem.setPosition(0.5D, 64.0D, 0.5D);
        VillagerEntity villager = new VillagerEntity(world);
        villager.setPosition(1.5D, 64.0D, 0.5D);
        villager.setGrowingAge(-1);
        world.spawnEntityInWorld(golem);
        world.spawnEntityInWorld(villager);

        // its tick grows it up, and the flower goal is a child's
        villager.onUpdate();
        golem.setHoldingRose(true);
        villager.onUpdate();
        assertFalse(villager.goalSelector.running.contains(villager.goalSelector.goals.get(1)));
    }

    @Test
    public void aChildVillagerGoesForTheGolemsFlowerOnlyByDay() {
        World world = new World();
        world.profiler = new Profiler();
        IronGolemEntity golem = new IronGolemEntity(world);
        golem.setPosition(0.5D, 64.0D, 0.5D);
        golem.setHoldingRose(true);
        VillagerEntity child = new VillagerEntity(world);
        child.setPosition(1.5D, 64.0D, 0.5D);
        child.setGrowingAge(-24000);
        world.spawnEntityInWorld(golem);
        world.spawnEntityInWorld(child);
        Goal flower = child.goalSelector.goals.get(1);
        world.setWorldTime(13000L);
        assertFalse(flower.shouldExecute());
        world.setWorldTime(1000L);
        assertTrue(flower.shouldExecute());
    }

    @Test
    public void aVillagerWithFoodToShareThrowsHalfItsBreadToAHungryVillagerItWatches() {
        World world = new World();
        world.profiler = new Profiler();
        VillagerEntity sharer = new VillagerEntity(world) {
            public boolean canShareFood() {
                return true;
            }
        };
        VillagerEntity hungry = new VillagerEntity(world) {
            public boolean needsFood() {
                return true;
            }
        };
        sharer.setPosition(0.5D, 64.0D, 0.5D);
        hungry.setPosition(2.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(sharer);
        world.spawnEntityInWorld(hungry);
        ItemStack bread = new ItemStack(Items.bread, 7);
        sharer.getInventory().setInventorySlotContents(0, bread);

        ItemEntity thrown = null;
        for (int tick = 0; tick < 5000 && thrown == null; ++tick) {
            sharer.onUpdate();
            for (Object o : world.getEntitiesInBox(ItemEntity.class, new AxisAlignedBB(-10, 54, -10, 10, 74, 10))) {
                thrown = (ItemEntity) o;
            }
        }
        // one throw a countdown: the ticks after it throw nothing more
        for (int tick = 0; tick < 5; ++tick) {
            sharer.onUpdate();
        }
        // it throws half, rounded down, and keeps the rest
        assertEquals(3, thrown.getEntityItem().stackSize);
        assertEquals(Items.bread, thrown.getEntityItem().getItem());
        // from 0.3 below its eyes (1.53 up), at 0.3 along the way it faces (yaw 0: +z) and 0.1 up
        assertEquals(65.23D, thrown.posY, 0.0001D);
        assertEquals(0.3D, thrown.motionZ, 0.0001D);
        assertEquals(0.1D, thrown.motionY, 0.0001D);
        assertEquals(4, bread.stackSize);
        assertSame(bread, sharer.getInventory().getStackInSlot(0));
    }

    @Test
    public void aVillagerRunsFromANearZombie() {
        World world = new World();
        world.profiler = new Profiler();
        Zombie zombie = new Zombie(world);
        zombie.setPosition(3.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(zombie);
        VillagerEntity villager = new VillagerEntity(world);
        villager.setPosition(0.5D, 64.0D, 0.5D);
        villager.rand = new java.util.Random(1L);
        villager.updateAITasks();
        // its zombie filter picks the zombie, and it sets out for a block SpawnPointSearcher picks on the far side
        Navigator nav = villager.getNavigator();
        assertTrue(nav.destX == Math.floor(nav.destX) && nav.destX <= 0.0D && nav.destY >= 57.0D);
        // from a zombie off both axes, the spot is away from it on both together
        zombie.setPosition(3.5D, 64.0D, 3.5D);
        for (long seed = 1; seed <= 8; ++seed) {
            villager.rand = new java.util.Random(seed);
            villager.getNavigator().clearPath();
            villager.updateAITasks();
            assertTrue(villager.getNavigator().destX + villager.getNavigator().destZ <= 0.0D);
        }
    }

    @Test
    public void theServerWorldsTickGroupsTheWoodenDoorsAroundAVillagerIntoAVillage() {
        World world = new World();
        // three wooden doors, each with a roof block over one side
        for (int x = 0; x <= 4; x += 2) {
            world.setBlockState(new BlockPos(x, 64, 0), Blocks.spruce_trapdoor.getDefaultState());
            world.setBlockState(new BlockPos(x, 66, 1), Blocks.STONE.getDefaultState());
        }
        // and one under open sky on both sides, which is no house's door
        world.setBlockState(new BlockPos(6, 64, 0), Blocks.spruce_trapdoor.getDefaultState());
        VillagerEntity villager = new VillagerEntity(world);
        villager.setPosition(2.5D, 64.0D, 3.5D);
        world.spawnEntityInWorld(villager);

        world.tick();
        world.tick();
        List villages = world.getVillageCollection().getVillages();
        assertEquals(1, villages.size());
        assertEquals(3, ((Village) villages.get(0)).getDoorCount());
    }

    @Test
    public void aTwoHighDoorStaysOneDoorOfItsVillageAsTheServerWorldTicks() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.spruce_trapdoor.getDefaultState());
        world.setBlockState(new BlockPos(0, 65, 0), Blocks.spruce_trapdoor.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        world.setBlockState(new BlockPos(0, 66, 1), Blocks.STONE.getDefaultState());
        VillagerEntity villager = new VillagerEntity(world);
        villager.setPosition(0.5D, 64.0D, 3.5D);
        world.spawnEntityInWorld(villager);

        // each tick rescans the doors near the villager: the upper half is the door already known
        for (int i = 0; i < 3; i++) {
            world.tick();
        }
        assertEquals(1, ((Village) world.getVillageCollection().getVillages().get(0)).getDoorCount());
    }
}
