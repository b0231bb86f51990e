package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.Random;

import org.junit.Test;

public class PressurePlateTest {
    @Test
    public void theWoodenPlatePowersWhileSteppedOnAndReleasesOnItsTick() {
        World world = new World();
        // the registered wooden plate: full power while any entity stands on it
        AbstractPressurePlate plate = (AbstractPressurePlate) Blocks.WOODEN_PRESSURE_PLATE;
        BlockPosition pos = new BlockPosition(3, 64, 3);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, plate.getDefaultState());
        world.setBlockState(pos.east(), Blocks.GOLD_PLATE.getDefaultState());
        LivingEntity walker = new LivingEntity(world);
        walker.setPosition(3.5D, 64.0D, 1.5D);
        world.spawnEntity(walker);

        // the walker moves onto the plate; the move tells the plate
        walker.moveEntity(0.0D, 0.0D, 2.0D);
        assertEquals(15, plate.getWeakPower(world, pos, world.getBlockState(pos), Direction.NORTH));
        assertEquals(15, plate.getStrongPower(world, pos, world.getBlockState(pos), Direction.UP));
        assertEquals(0, plate.getStrongPower(world, pos, world.getBlockState(pos), Direction.NORTH));
        // the plate tells its neighbours: the lamp beside it lights
        assertEquals(Blocks.STONE_PLATE, world.getBlockState(pos.east()).getBlock());
        // while powered it checks again every 20 ticks
        PrioritizedEntry update = world.scheduledUpdates.get(world.scheduledUpdates.size() - 1);
        assertEquals(pos, update.pos);
        assertEquals(20, update.scheduledTime);

        // the walker steps off (one standing just east of the plate's block does not count): the next tick switches the plate off
        world.removeEntity(walker);
        LivingEntity bystander = new LivingEntity(world);
        bystander.setPosition(4.35D, 64.0D, 3.5D);
        world.spawnEntity(bystander);
        long checks = world.scheduledUpdates.stream().filter(u -> u.pos.equals(pos)).count();
        plate.updateTick(world, pos, world.getBlockState(pos), new Random());
        assertEquals(0, plate.getWeakPower(world, pos, world.getBlockState(pos), Direction.NORTH));
        // once off, it schedules no further check
        assertEquals(checks, world.scheduledUpdates.stream().filter(u -> u.pos.equals(pos)).count());
        int updates = world.scheduledUpdates.size();
        plate.updateTick(world, pos, world.getBlockState(pos), new Random());
        assertEquals(updates, world.scheduledUpdates.size());
    }

    @Test
    public void aPlateBrokenWhileSteppedOnLetsTheLampBesideTheBlockBelowGoOut() {
        World world = new World();
        AbstractPressurePlate plate = (AbstractPressurePlate) Blocks.WOODEN_PRESSURE_PLATE;
        BlockPosition pos = new BlockPosition(3, 64, 3);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, plate.getDefaultState());
        world.setBlockState(pos.down().east(), Blocks.GOLD_PLATE.getDefaultState());
        LivingEntity walker = new LivingEntity(world);
        walker.setPosition(3.5D, 64.0D, 1.5D);
        world.spawnEntity(walker);
        walker.moveEntity(0.0D, 0.0D, 2.0D);
        assertEquals(Blocks.STONE_PLATE, world.getBlockState(pos.down().east()).getBlock());
        // the powered plate that goes tells the block below's neighbours too
        world.setBlockToAir(pos);
        for (int i = 0; i < 4; i++) {
            world.tick();
        }
        assertEquals(Blocks.GOLD_PLATE, world.getBlockState(pos.down().east()).getBlock());
    }

    @Test
    public void theUnlitBlockLightsOnlyWhenALeverBesideItIsOn() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.GOLD_PLATE.getDefaultState());
        world.setBlockState(pos.south(), Blocks.COBBLESTONE.getDefaultState());
        // the lever on the wall north of it, off: a neighbour change leaves the block unlit
        world.setBlockState(pos.north(), Blocks.hookBlock.getStateFromMeta(TripwireHookBlock.getMetaForFacing(Direction.NORTH)));
        world.notifyNeighborsOfStateChange(pos.north(), Blocks.hookBlock);
        assertEquals(Blocks.GOLD_PLATE, world.getBlockState(pos).getBlock());
        world.setBlockState(pos.north(), world.getBlockState(pos.north()).withProperty(TripwireHookBlock.POWERED, true));
        world.notifyNeighborsOfStateChange(pos.north(), Blocks.hookBlock);
        assertEquals(Blocks.STONE_PLATE, world.getBlockState(pos).getBlock());
        // a survival player holding an item breaks the lit block: it drops as the unlit one (after the lever it held)
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.setGameMode(GameMode.SURVIVAL);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(new Item());
        player.gameMode.finishBreak(pos);
        assertSame(Item.getItemFromBlock(Blocks.GOLD_PLATE), ((EntityItem) world.getLoadedEntities().get(1)).getEntityItem().getItem());
    }

    @Test
    public void aLeverBrokenWhileOnLetsTheLampBesideItsBlockGoOut() {
        World world = new World();
        BlockPos stone = new BlockPos(0, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        world.setBlockState(stone.west(), Blocks.GOLD_PLATE.getDefaultState());
        BlockPos lever = stone.east();
        world.setBlockState(lever, Blocks.hookBlock.getStateFromMeta(TripwireHookBlock.getMetaForFacing(Direction.EAST)));
        Blocks.hookBlock.onBlockActivated((BaseLevel) world, new BlockPosition(lever), world.getBlockState(lever), (EntityPlayer) new PlayerEntity(world, null), Direction.EAST, 0.5F, 0.5F, 0.5F);
        assertEquals(Blocks.STONE_PLATE, world.getBlockState(stone.west()).getBlock());
        // the world tells the lever it goes (breakBlock): it tells the stone's neighbours, and the lamp goes out on its tick
        world.setBlockToAir(lever);
        for (int i = 0; i < 4; i++) {
            world.tick();
        }
        assertEquals(Blocks.GOLD_PLATE, world.getBlockState(stone.west()).getBlock());
    }

    @Test
    public void anUnlitLampSetBesideALeverThatIsOnLightsAsItIsSet() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.north(), Blocks.hookBlock.getStateFromMeta(TripwireHookBlock.getMetaForFacing(Direction.NORTH) | 8));
        world.setBlockState(pos, Blocks.GOLD_PLATE.getDefaultState());
        assertEquals(Blocks.STONE_PLATE, world.getBlockState(pos).getBlock());
    }

    @Test
    public void aPlateWhoseGroundGoesDropsAsAnItem() {
        World world = new World();
        BlockPosition pos = new BlockPosition(3, 64, 3);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, Blocks.WOODEN_PRESSURE_PLATE.getDefaultState());
        world.notifyNeighborsOfStateChange(pos.down(), Blocks.STONE);
        assertEquals(false, world.isAirBlock(pos));

        world.setBlockToAir(pos.down());
        world.notifyNeighborsOfStateChange(pos.down(), Blocks.STONE);
        assertEquals(true, world.isAirBlock(pos));
        assertEquals(1, world.loadedEntityList.size());
    }
}
