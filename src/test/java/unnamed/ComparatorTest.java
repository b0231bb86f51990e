package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Random;

import org.junit.Test;

public class ComparatorTest {
    /** A block giving a set weak power on every side (not a full cube, so the comparator takes its power), as a power source says it does. */
    private static Block source(final int power) {
        return new Block(Material.circuits) {
            @Override
            public boolean isFullCube() {
                return false;
            }

            @Override
            public int getWeakPower(WorldAccessor world, BlockPos pos, BlockState state, Direction side) {
                return power;
            }

            @Override
            public boolean canProvidePower() {
                return true;
            }
        };
    }

    private static int tick(World world, BlockPos pos) {
        RedstoneComparator comparator = (RedstoneComparator) Blocks.UNPOWERED_COMPARATOR;
        comparator.updateTick(world, pos, world.getBlockState(pos), new Random());
        return ((RedstoneOutputComponent) world.getBlockEntity(pos)).getOutputSignal();
    }

    private static boolean powered(World world, BlockPos pos) {
        return (Boolean) world.getBlockState(pos).getValue(RedstoneComparator.POWERED);
    }

    @Test
    public void theOutputComparesOrSubtractsTheSidePowerFromTheInput() {
        World world = new World();
        Block comparator = Blocks.UNPOWERED_COMPARATOR;
        BlockPos pos = new BlockPos(0, 64, 0);
        // facing north: the input is the block to the north, the sides east and west
        world.setBlockState(pos, comparator.getDefaultState());
        comparator.onBlockAdded(world, pos, comparator.getDefaultState());

        // a change beside it reaches the comparator through the world, which schedules its update
        world.setBlockState(pos.north(), source(10).getDefaultState());
        world.setBlockState(pos.east(), source(4).getDefaultState());
        world.notifyNeighborsOfStateChange(pos.north(), Blocks.STONE);
        assertEquals(pos, world.scheduledUpdates.get(world.scheduledUpdates.size() - 1).pos);

        // compare: the input passes while it is at least the side power
        assertEquals(10, tick(world, pos));
        assertEquals(true, powered(world, pos));
        // a stronger input while it stays powered still schedules the update that carries the new level
        world.scheduledUpdates.clear();
        world.setBlockState(pos.north(), source(12).getDefaultState());
        world.notifyNeighborsOfStateChange(pos.north(), Blocks.STONE);
        assertEquals(1, world.scheduledUpdates.size());
        world.setBlockState(pos.north(), source(10).getDefaultState());
        world.setBlockState(pos.west(), source(10).getDefaultState());
        tick(world, pos);
        assertEquals(true, powered(world, pos));
        // a side growing past the input, the output unchanged, still schedules the update that switches it off
        world.scheduledUpdates.clear();
        world.setBlockState(pos.west(), source(12).getDefaultState());
        world.notifyNeighborsOfStateChange(pos.west(), Blocks.STONE);
        assertEquals(1, world.scheduledUpdates.size());
        assertEquals(10, tick(world, pos));
        assertEquals(false, powered(world, pos));
        tick(world, pos);
        assertEquals(false, powered(world, pos));
        // a full input of 15 passes whatever the sides give, and whatever lies beyond the source
        world.setBlockState(pos.north(), source(15).getDefaultState());
        world.setBlockState(pos.north().north(), Blocks.STONE.getDefaultState());
        assertEquals(15, tick(world, pos));
        assertEquals(true, powered(world, pos));
        world.setBlockState(pos.north().north(), Blocks.AIR.getDefaultState());
        // and no input leaves it unpowered
        world.setBlockState(pos.north(), source(0).getDefaultState());
        assertEquals(0, tick(world, pos));
        assertEquals(false, powered(world, pos));
        world.setBlockState(pos.north(), source(10).getDefaultState());
        // an empty item frame hanging in the open space beyond the source is read in its place
        EntityItemFrame frame = new EntityItemFrame(world, pos.north().north(), Direction.NORTH);
        world.spawnEntityInWorld(frame);
        assertEquals(0, tick(world, pos));
        world.removeEntity(frame);

        // subtract: the stronger side is taken off, never below 0
        // (a click into subtract mode recomputes the output at once)
        world.setBlockState(pos.west(), source(3).getDefaultState());
        comparator.onBlockActivated(world, pos, world.getBlockState(pos), new EntityPlayer(world, null), Direction.UP, 0.5F, 0.5F, 0.5F);
        assertEquals(6, ((RedstoneOutputComponent) world.getBlockEntity(pos)).getOutputSignal());
        assertEquals(6, tick(world, pos));
        assertEquals(true, powered(world, pos));
        world.setBlockState(pos.north(), source(2).getDefaultState());
        assertEquals(0, tick(world, pos));
        assertEquals(false, powered(world, pos));
    }

    @Test
    public void aComparatorTheServerPoweredStaysPoweredOnTheClientWhenTheLocalPlayerPressesAButtonBesideIt() {
        Main main = Main.start();
        World server = new World();
        BlockPos chest = new BlockPos(0, 64, -1), pos = new BlockPos(0, 64, 0), button = new BlockPos(1, 64, 0);
        server.setBlockState(chest, Blocks.CHEST.getDefaultState());
        ((TileEntityChest) server.getBlockEntity(chest)).setInventorySlotContents(0, new ItemStack(Blocks.STONE, 64));
        server.setBlockState(pos, Blocks.UNPOWERED_COMPARATOR.getDefaultState());
        tick(server, pos);
        server.setBlockState(button.east(), Blocks.STONE.getDefaultState());
        server.setBlockState(button, Blocks.WOODEN_BUTTON.getDefaultState().withProperty(ButtonBlock.FACING, Direction.WEST));
        for (BlockPos at : new BlockPos[] {chest, pos, button.east(), button}) main.connection.receivePacket(new BlockChangePacket(server, at));
        // the client's chest is empty (its contents are the server's), and the press tells the comparator
        main.game.playerController.rightClickBlock(main.game.player, main.game.world, null, button, Direction.WEST, new Vec3d(1.9D, 64.5D, 0.5D));
        for (int i = 0; i < 4; ++i) main.game.runTick();
        assertEquals(true, powered(main.game.world, pos));
    }

    @Test
    public void aPoweredComparatorPowersTheBlockAwayFromItsInputAndTellsIt() {
        World world = new World();
        Block comparator = Blocks.UNPOWERED_COMPARATOR;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, comparator.getDefaultState());
        comparator.onBlockAdded(world, pos, comparator.getDefaultState());
        world.setBlockState(pos.north(), source(9).getDefaultState());
        // the hopper behind it (south) is enabled until the comparator's output reaches it
        world.setBlockState(pos.south(), Blocks.hopper.getDefaultState());

        assertEquals(9, tick(world, pos));
        assertEquals(false, world.getBlockState(pos.south()).getValue(TrapDoor2.open));
        assertEquals(true, world.isBlockPowered(pos.south()));
        assertEquals(false, world.isBlockPowered(pos.east()));
    }

    @Test
    public void aComparatorsMetadataGivesBackItsFacingModeAndPower() {
        Block comparator = Blocks.UNPOWERED_COMPARATOR;
        BlockState state = comparator.getDefaultState().withProperty(RedstoneComparator.FACING, Direction.WEST)
                .withProperty(RedstoneComparator.MODE, ComparatorMode.SUBTRACT).withProperty(RedstoneComparator.POWERED, true);
        assertEquals(state, comparator.getStateFromMeta(comparator.getMetaFromState(state)));
        BlockState off = state.withProperty(RedstoneComparator.MODE, ComparatorMode.COMPARE).withProperty(RedstoneComparator.POWERED, false);
        assertEquals(off, comparator.getStateFromMeta(comparator.getMetaFromState(off)));
    }

    @Test
    public void aHopperSetWhereItIsPoweredIsDisabled() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.north(), source(15).getDefaultState());
        // the world tells the set hopper it was added, which the hopper writes as onBlockClicked with a change source
        world.setBlockState(pos, Blocks.hopper.getDefaultState());
        assertEquals(false, world.getBlockState(pos).getValue(TrapDoor2.open));
        // once the power goes it is enabled again
        world.setBlockToAir(pos.north());
        assertEquals(true, world.getBlockState(pos).getValue(TrapDoor2.open));
        // its metadata gives back its facing and whether it is enabled
        Block hopper = Blocks.hopper;
        BlockState east = world.getBlockState(pos).withProperty(TrapDoor2.facing, Direction.EAST);
        assertEquals(east, hopper.getStateFromMeta(hopper.getMetaFromState(east)));
        BlockState off = east.withProperty(TrapDoor2.open, false);
        assertEquals(off, hopper.getStateFromMeta(hopper.getMetaFromState(off)));
    }

    @Test
    public void aComparatorTakesTheSignalOfThePoweredComparatorBehindIt() {
        World world = new World();
        Block comparator = Blocks.UNPOWERED_COMPARATOR;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.north(), comparator.getDefaultState());
        world.setBlockState(pos, comparator.getDefaultState());
        world.setBlockState(pos.north(2), source(12).getDefaultState());
        world.notifyNeighborsOfStateChange(pos.north(2), Blocks.STONE);
        for (int i = 0; i < 6; i++) {
            world.tick();
        }
        assertEquals(12, ((RedstoneOutputComponent) world.getBlockEntity(pos)).getOutputSignal());
        assertEquals(true, powered(world, pos));
    }

    @Test
    public void aPoweredCommandBlockRunsItsFollowUpTickAndTellsItsNeighbours() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.commandBlock.getDefaultState());
        final int[] told = new int[1];
        Block source = new Block(Material.circuits) {
            @Override
            public int getWeakPower(WorldAccessor world, BlockPos pos, BlockState state, Direction side) {
                return 15;
            }

            @Override
            public void neighborChanged(World world, BlockPosition pos, BlockState state, Block neighbor) {
                told[0]++;
            }
        };
        world.setBlockState(pos.east(), source.getDefaultState());
        world.notifyNeighborsOfStateChange(pos.east(), source);
        assertEquals(true, world.getBlockState(pos).getValue(TripWire.TRIGGERED));
        world.tick();
        assertEquals(1, told[0]);
    }

    @Test
    public void aComparatorToldOfChangesBeforeItsTickKeepsOneUpdatePending() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.UNPOWERED_COMPARATOR.getDefaultState());
        world.setBlockState(pos.north(), source(10).getDefaultState());
        world.notifyNeighborsOfStateChange(pos.north(), Blocks.STONE);
        world.notifyNeighborsOfStateChange(pos.north(), Blocks.STONE);
        assertEquals(1, world.scheduledUpdates.size());
    }

    @Test
    public void aComparatorBehindADispenserFollowsItsSlotsAsTheWorldTicks() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.north(), Blocks.dispenserBlock.getDefaultState());
        world.setBlockState(pos, Blocks.UNPOWERED_COMPARATOR.getDefaultState());
        world.setBlockState(pos.south(), Blocks.GOLD_PLATE.getDefaultState());
        // each change to the dispenser's slots marks its block entity changed, which the comparator beside it hears of
        IInventory dispenser = (IInventory) world.getBlockEntity(pos.north());
        dispenser.setInventorySlotContents(0, new ItemStack(Items.arrow));
        for (int i = 0; i < 8; i++) {
            world.tick();
        }
        assertEquals(Blocks.STONE_PLATE, world.getBlockState(pos.south()).getBlock());
        dispenser.decrStackSize(0, 1);
        for (int i = 0; i < 8; i++) {
            world.tick();
        }
        assertEquals(Blocks.GOLD_PLATE, world.getBlockState(pos.south()).getBlock());
    }

    @Test
    public void aComparatorBehindAChestADropperFillsLightsTheLampInFrontAsTheWorldTicks() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.north(), Blocks.CHEST.getDefaultState());
        // the dropper west of the chest faces east, into it
        world.setBlockState(pos.north().west(), Blocks.dropper.getStateFromMeta(5));
        ((IInventory) world.getBlockEntity(pos.north().west())).setInventorySlotContents(0, new ItemStack(Items.DIAMOND, 64));
        world.setBlockState(pos, Blocks.UNPOWERED_COMPARATOR.getDefaultState());
        world.setBlockState(pos.south(), Blocks.GOLD_PLATE.getDefaultState());
        ((DispenserBlock) Blocks.dropper).updateTick(world, pos.north().west(), world.getBlockState(pos.north().west()), new Random());
        for (int i = 0; i < 5; i++) {
            world.tick();
        }
        assertEquals(1, ((RedstoneOutputComponent) world.getBlockEntity(pos)).getOutputSignal());
        assertEquals(Blocks.STONE_PLATE, world.getBlockState(pos.south()).getBlock());
        // a comparator with air between it and the chest does not read the chest
        BlockPos far = pos.north(3);
        world.setBlockState(far, Blocks.UNPOWERED_COMPARATOR.getDefaultState().withProperty(RedstoneComparator.FACING, Direction.SOUTH));
        assertEquals(0, tick(world, far));
    }
}
