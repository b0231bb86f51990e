package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class TripwireTest {
    private static boolean flag(World world, BlockPos pos, Object property) {
        return (Boolean) world.getBlockState(pos).getValue(property);
    }

    @Test
    public void theStringLeavesItsSpaceFreeForCollisions() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.TRIPWIRE.getDefaultState());
        assertTrue(world.isFreeSpace(new AxisAlignedBB(0, 64, 0, 1, 65, 1), null));
    }

    @Test
    public void aHookAPlayerPutsFacingAStrungHookAttachesBoth() {
        World world = new World();
        BlockPos hookA = new BlockPos(0, 64, 0), string = new BlockPos(1, 64, 0), hookB = new BlockPos(2, 64, 0);
        world.setBlockState(hookA.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(hookB.east(), Blocks.STONE.getDefaultState());
        world.setBlockState(hookA, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.EAST));
        world.setBlockState(string, Blocks.TRIPWIRE.getDefaultState());
        ItemStack hook = new ItemStack(Blocks.TRIPWIRE_HOOK);
        assertTrue(hook.getItem().onItemUse(hook, new PlayerEntity(world, null), world, hookB.east(), Direction.WEST, 0.0F, 0.5F, 0.5F));
        assertTrue(flag(world, hookA, TripwireBlock.ATTACHED));
        assertTrue(flag(world, hookB, TripwireBlock.ATTACHED));
    }

    @Test
    public void anEntityOnTheStringPowersBothHooksUntilItLeaves() {
        World world = new World();
        for (int x = 0; x <= 2; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.STONE.getDefaultState());
        }
        BlockPos hookA = new BlockPos(0, 64, 0);
        BlockPos string = new BlockPos(1, 64, 0);
        BlockPos hookB = new BlockPos(2, 64, 0);
        world.setBlockState(hookA.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(hookB.east(), Blocks.STONE.getDefaultState());
        world.setBlockState(hookA, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.EAST));
        world.setBlockState(hookB, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.WEST));
        RedstoneWire wire = (RedstoneWire) Blocks.TRIPWIRE;
        world.setBlockState(string, wire.getDefaultState());
        // a trapdoor hung on the stone behind the first hook hears that stone powered
        world.setBlockState(hookA.west().north(), Blocks.trapDoor.getDefaultState());
        world.setBlockState(hookB.east().north(), Blocks.trapDoor.getDefaultState());

        // placing the string between two facing hooks attaches them, unpowered
        wire.onBlockAdded(world, string, wire.getDefaultState());
        assertTrue(flag(world, hookA, TripwireBlock.ATTACHED));
        assertTrue(flag(world, hookB, TripwireBlock.ATTACHED));
        assertFalse(flag(world, hookA, TripwireBlock.POWERED));
        assertEquals(Direction.WEST, world.getBlockState(hookB).getValue(TripwireBlock.FACING));

        // an entity standing on the string powers it and both hooks
        LivingEntity walker = new LivingEntity(world);
        walker.setPosition(1.5D, 64.05D, 0.5D);
        world.spawnEntity(walker);
        wire.onEntityCollidedWithBlock(world, string, world.getBlockState(string), walker);
        assertTrue(flag(world, string, RedstoneWire.POWERED));
        assertTrue(flag(world, hookA, TripwireBlock.POWERED));
        assertTrue(flag(world, hookB, TripwireBlock.POWERED));
        assertTrue(world.isBlockPowered(new BlockPos(-1, 64, 0)));
        assertEquals(15, Blocks.TRIPWIRE_HOOK.getStrongPower(world, hookA, world.getBlockState(hookA), Direction.EAST));
        assertTrue((Boolean) world.getBlockState(hookA.west().north()).getValue(TrapDoor.open));
        // the far hook, set by the first, tells the stone behind it too
        assertTrue((Boolean) world.getBlockState(hookB.east().north()).getValue(TrapDoor.open));
        assertEquals(0, Blocks.TRIPWIRE_HOOK.getStrongPower(world, hookA, world.getBlockState(hookA), Direction.WEST));
        // while powered the string schedules its next check
        assertTrue(world.scheduledUpdates.stream().anyMatch(update -> update.pos.equals(string)));

        // once it has left, the string's scheduled tick switches everything off again
        world.removeEntity(walker);
        world.scheduledUpdates.clear();
        wire.updateTick(world, string, world.getBlockState(string), new Random());
        assertFalse(flag(world, string, RedstoneWire.POWERED));
        // switched off, it stops polling
        assertFalse(world.scheduledUpdates.stream().anyMatch(update -> update.pos.equals(string)));
        assertFalse(flag(world, hookA, TripwireBlock.POWERED));
        assertFalse(flag(world, hookB, TripwireBlock.POWERED));
        assertTrue(flag(world, hookA, TripwireBlock.ATTACHED));

        // a string broken without shears sets the hooks off as it goes
        world.setBlockState(string, Blocks.AIR.getDefaultState());
        assertTrue(flag(world, hookA, TripwireBlock.POWERED));
        assertTrue((Boolean) world.getBlockState(hookA.west().north()).getValue(TrapDoor.open));
        // the powered hook broken tells the stone it hung on that its power is gone
        world.setBlockToAir(hookA);
        assertFalse((Boolean) world.getBlockState(hookA.west().north()).getValue(TrapDoor.open));
    }

    @Test
    public void anEntityOnTheFarStringOfATwoStringLinePowersBothHooks() {
        World world = new World();
        for (int x = 0; x <= 3; x++) {
            world.setBlockState(new BlockPos(x, 63, 3), Blocks.STONE.getDefaultState());
        }
        BlockPos hookA = new BlockPos(0, 64, 3), hookB = new BlockPos(3, 64, 3);
        world.setBlockState(hookA.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(hookB.east(), Blocks.STONE.getDefaultState());
        world.setBlockState(hookA, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.EAST));
        world.setBlockState(hookB, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.WEST));
        world.setBlockState(new BlockPos(1, 64, 3), Blocks.TRIPWIRE.getDefaultState());
        world.setBlockState(new BlockPos(2, 64, 3), Blocks.TRIPWIRE.getDefaultState());
        assertTrue(flag(world, hookA, TripwireBlock.ATTACHED));
        // the string scans west through the other string to the hook, finding the walker in its own bounds
        LivingEntity walker = new LivingEntity(world);
        walker.setPosition(2.5D, 64.05D, 3.5D);
        world.spawnEntity(walker);
        BlockPos far = new BlockPos(2, 64, 3);
        Blocks.TRIPWIRE.onEntityCollidedWithBlock(world, far, world.getBlockState(far), walker);
        assertTrue(flag(world, hookA, TripwireBlock.POWERED));
        assertTrue(flag(world, hookB, TripwireBlock.POWERED));
    }

    @Test
    public void theHooksAttachedByAStringMarkTheStringItselfAttached() {
        World world = new World();
        BlockPos string = new BlockPos(1, 64, 0);
        world.setBlockState(string.west(2), Blocks.STONE.getDefaultState());
        world.setBlockState(string.east(2), Blocks.STONE.getDefaultState());
        world.setBlockState(string.west(), Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.EAST));
        world.setBlockState(string.east(), Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.WEST));
        world.setBlockState(string, Blocks.TRIPWIRE.getDefaultState());
        assertTrue(flag(world, string, RedstoneWire.ATTACHED));
        assertEquals(4, Blocks.TRIPWIRE.getMetaFromState(world.getBlockState(string)) & 4);
        // every stored meta reads back to the flags it was written from
        for (int meta = 0; meta < 16; meta++) {
            assertEquals(meta, Blocks.TRIPWIRE.getMetaFromState(Blocks.TRIPWIRE.getStateFromMeta(meta)));
        }
        // a string broken without shears lets the hooks go at their next tick
        world.setBlockToAir(string);
        for (int t = 0; t < 20; t++) world.tick();
        assertFalse(flag(world, string.east(), TripwireBlock.ATTACHED));
        world.setBlockState(string, Blocks.TRIPWIRE.getDefaultState());
        // breaking one hook lets the other go
        world.setBlockToAir(string.west());
        assertFalse(flag(world, string.east(), TripwireBlock.ATTACHED));
        // a hook put facing another with no block between them does not attach
        BlockPos hook = new BlockPos(1, 64, 5);
        world.setBlockState(hook.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(hook.east(2), Blocks.STONE.getDefaultState());
        world.setBlockState(hook, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.EAST));
        world.setBlockState(hook.east(), Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.WEST));
        Blocks.TRIPWIRE_HOOK.onBlockAdded(world, hook.east(), world.getBlockState(hook.east()), null, null);
        assertFalse(flag(world, hook, TripwireBlock.ATTACHED));
    }

    @Test
    public void aStringCutWithShearsNoLongerPowersTheHooks() {
        World world = new World();
        for (int x = 0; x <= 2; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.STONE.getDefaultState());
        }
        BlockPos hookA = new BlockPos(0, 64, 0);
        BlockPos string = new BlockPos(1, 64, 0);
        BlockPos hookB = new BlockPos(2, 64, 0);
        world.setBlockState(hookA.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(hookB.east(), Blocks.STONE.getDefaultState());
        world.setBlockState(hookA, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.EAST));
        world.setBlockState(hookB, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.WEST));
        RedstoneWire wire = (RedstoneWire) Blocks.TRIPWIRE;
        world.setBlockState(string, wire.getDefaultState());
        wire.onBlockAdded(world, string, wire.getDefaultState());

        // breaking the string with shears marks it disarmed; its removal then tells the hooks
        EntityPlayer player = new EntityPlayer(world, null);
        // a stick in hand leaves it armed
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.stick));
        wire.harvestBlock(world, string, world.getBlockState(string), player);
        assertFalse(flag(world, string, RedstoneWire.DISARMED));
        player.inventory.setInventorySlotContents(player.inventory.currentItem, new ItemStack(Items.shears));
        wire.harvestBlock(world, string, world.getBlockState(string), player);
        assertTrue(flag(world, string, RedstoneWire.DISARMED));
        wire.breakBlock(world, string, world.getBlockState(string));
        assertFalse(flag(world, hookA, TripwireBlock.POWERED));
        assertFalse(flag(world, hookA, TripwireBlock.ATTACHED));
        assertFalse(flag(world, hookB, TripwireBlock.ATTACHED));

        // a hook facing away from the string is not reached at all
        world.setBlockState(string, wire.getDefaultState());
        world.setBlockState(hookA, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.WEST));
        wire.onBlockAdded(world, string, wire.getDefaultState());
        assertFalse(flag(world, hookA, TripwireBlock.ATTACHED));
    }

    @Test
    public void aRandomTickReachesThePoweredStringsUpdateWhichSwitchesItOffWhenNoOneIsOnIt() {
        World world = new World();
        RedstoneWire wire = (RedstoneWire) Blocks.TRIPWIRE;
        BlockPos string = new BlockPos(1, 64, 0);
        world.setBlockState(string.down(), Blocks.STONE.getDefaultState());
        BlockState powered = wire.getDefaultState().withProperty(RedstoneWire.POWERED, true);
        world.setBlockState(string, powered);
        wire.randomTick(world, string, powered, new Random());
        assertFalse(flag(world, string, RedstoneWire.POWERED));
    }

    @Test
    public void aHookWhoseWallGoesDropsButOneWithItsWallStays() {
        World world = new World();
        BlockPos hook = new BlockPos(0, 64, 0);
        world.setBlockState(hook.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(hook.north(), Blocks.STONE.getDefaultState());
        world.setBlockState(hook, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.EAST));
        // walled in on all four sides, a change above leaves it
        world.setBlockState(hook.east(), Blocks.STONE.getDefaultState());
        world.setBlockState(hook.south(), Blocks.STONE.getDefaultState());
        world.notifyNeighborsOfStateChange(hook.up(), Blocks.STONE);
        assertFalse(world.isAirBlock(hook));
        world.setBlockToAir(hook.east());
        world.setBlockToAir(hook.south());

        // the stone beside it goes, the one it hangs on stays
        world.setBlockToAir(hook.north());
        world.notifyNeighborsOfStateChange(hook.north(), Blocks.STONE);
        assertFalse(world.isAirBlock(hook));
        // the stone it hangs on goes: it drops as an item
        world.setBlockToAir(hook.west());
        world.notifyNeighborsOfStateChange(hook.west(), Blocks.STONE);
        assertTrue(world.isAirBlock(hook));
        assertEquals(1, world.loadedEntityList.size());
        // with a solid block beside it left, the wall it hangs on going still drops it
        world.setBlockState(hook.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(hook.north(), Blocks.STONE.getDefaultState());
        world.setBlockState(hook, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.EAST));
        world.setBlockToAir(hook.west());
        world.notifyNeighborsOfStateChange(hook.west(), Blocks.STONE);
        assertTrue(world.isAirBlock(hook));
        assertEquals(2, world.loadedEntityList.size());
    }

    @Test
    public void aStringWhoseGroundGoesDropsAsAnItem() {
        World world = new World();
        BlockPos string = new BlockPos(1, 64, 0);
        world.setBlockState(string.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(string, Blocks.TRIPWIRE.getDefaultState());
        world.setBlockToAir(string.down());
        world.notifyNeighborsOfStateChange(string.down(), Blocks.STONE);
        assertTrue(world.isAirBlock(string));
        assertEquals(Items.redstone, ((EntityItem) world.loadedEntityList.get(0)).getEntityItem().getItem());
    }
}
