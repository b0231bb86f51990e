package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A hook cast into water in a server world waits for a bite as the world ticks. */
public class FishingTest {
    @Test
    public void aHookInWaterGetsABiteAndTheRodReelsInACatch() throws Exception {
        World world = new World();
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                world.setBlockState(new BlockPos(x, 62, z), Blocks.water.getDefaultState());
            }
        }
        EntryHolder player = new EntryHolder(world, null);
        player.setPosition(0.5D, 64.0D, 0.5D);
        ItemStack rod = new ItemStack(Items.fishingRod);
        player.inventory.mainInventory[player.inventory.currentItem] = rod;
        player.gameMode.interactWith(player, world, rod);
        FishHook hook = player.fishHook;
        hook.setPosition(1.5D, 62.5D, 2.5D);
        hook.motionX = hook.motionY = hook.motionZ = 0.0D;

        java.lang.reflect.Field bite = FishHook.class.getDeclaredField("fishWaitTime");
        bite.setAccessible(true);
        for (int i = 0; i < 1200 && bite.getInt(hook) == 0; i++) {
            world.tick();
        }
        assertTrue(bite.getInt(hook) > 0);
        player.gameMode.interactWith(player, world, rod);
        ItemEntity caught = null;
        for (Object entity : world.entities) {
            if (entity instanceof ItemEntity) caught = (ItemEntity) entity;
        }
        // the catch flies from the hook towards the player: a tenth of the way, and up by 0.08 times the root of the distance
        double dx = player.posX - hook.posX, dy = player.posY - hook.posY, dz = player.posZ - hook.posZ;
        assertEquals(dx * 0.1D, caught.motionX, 1.0E-9D);
        assertEquals(dy * 0.1D + Math.sqrt(Math.sqrt(dx * dx + dy * dy + dz * dz)) * 0.08D, caught.motionY, 1.0E-6D);
        assertEquals(dz * 0.1D, caught.motionZ, 1.0E-9D);
    }

    @Test
    public void reelingInBeforeABiteBringsNothing() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        ItemStack rod = new ItemStack(Items.fishingRod);
        player.inventory.mainInventory[player.inventory.currentItem] = rod;
        player.gameMode.interactWith(player, world, rod);
        player.gameMode.interactWith(player, world, rod);
        for (Object entity : world.entities) {
            assertFalse(entity instanceof ItemEntity);
        }
    }

    @Test
    public void aHookWhoseAnglerPutsTheRodAwayIsRemoved() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.setPosition(0.5D, 64.0D, 0.5D);
        ItemStack rod = new ItemStack(Items.fishingRod);
        player.inventory.mainInventory[player.inventory.currentItem] = rod;
        player.gameMode.interactWith(player, world, rod);
        FishHook hook = player.fishHook;
        world.tick();
        assertFalse(hook.isDead);
        player.inventory.mainInventory[player.inventory.currentItem] = null;
        world.tick();
        assertTrue(hook.isDead);
        assertNull(player.fishHook);
    }

    @Test
    public void theLeatherFishingReelsInIsTheLeatherACowDrops() throws Exception {
        World world = new World();
        Cow cow = new Cow(world);
        while (world.entities.isEmpty() || ((EntityItem) world.entities.get(0)).getEntityItem().getItem() == Items.RAW_BEEF) {
            world.entities.clear();
            cow.dropFewItems(false, 0);
        }
        Item leather = ((EntityItem) world.entities.get(0)).getEntityItem().getItem();
        java.lang.reflect.Field bite = FishHook.class.getDeclaredField("fishWaitTime");
        bite.setAccessible(true);
        EntryHolder player = new EntryHolder(world, null);
        boolean fished = false;
        for (int i = 0; i < 3000 && !fished; i++) {
            world.entities.clear();
            FishHook hook = new FishHook(world, player);
            bite.setInt(hook, 1);
            hook.reelIn();
            fished = ((ItemEntity) world.entities.get(0)).getEntityItem().getItem() == leather;
        }
        assertTrue(fished);
    }

    @Test
    public void aHookStuckInTheGroundStaysThereAndGoesAfter1200Ticks() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.STONE.getDefaultState());
        EntryHolder player = new EntryHolder(world, null);
        player.setPosition(0.5D, 64.0D, 2.5D);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.fishingRod);
        FishHook hook = new FishHook(world, 0.5D, 64.5D, 0.5D, player);
        hook.setVelocity(0.0D, -1.0D, 0.0D);
        world.spawnEntityInWorld(hook);
        // it sticks on the first tick and lies in the stone's block for 1200 more
        for (int i = 0; i < 1200; i++) {
            world.tick();
        }
        assertEquals(false, hook.isDead);
        assertEquals(64.5D, hook.posY, 0.0D);
        world.tick();
        assertEquals(true, hook.isDead);
    }

    @Test
    public void aFlyingHookTurnsItsHeadingTowardsItsFlightTickByTick() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.setPosition(0.5D, 80.0D, 0.5D);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.fishingRod);
        FishHook hook = new FishHook(world, 0.5D, 80.5D, 0.5D, player);
        hook.setVelocity(0.5D, 0.0D, 0.0D);
        hook.rotationYaw = hook.prevRotationYaw = 0.0F;
        world.spawnEntityInWorld(hook);
        world.tick();
        world.tick();
        // a fifth of the way from 0 to 90, then a fifth of the rest from there
        assertEquals(32.4F, hook.rotationYaw, 1.0E-4F);
    }
}
