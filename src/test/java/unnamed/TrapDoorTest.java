package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TrapDoorTest {
    private static boolean open(World world, BlockPos pos) {
        return (Boolean) world.getBlockState(pos).getValue(TrapDoor.open);
    }

    @Test
    public void theRegisteredTrapdoorTogglesWhenUsedAndOpensOnPower() {
        World world = new World();
        TrapDoor trapdoor = (TrapDoor) Blocks.trapDoor;
        BlockPos pos = new BlockPos(0, 64, 0);
        // hung on the stone to the south of it (the side opposite its facing, north)
        world.setBlockState(pos.south(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, trapdoor.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);

        // the use takes the click, so the server does not go on to use the held item
        assertTrue(trapdoor.onBlockActivated((BaseLevel) world, pos, world.getBlockState(pos), player, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(true, open(world, pos));
        // stone set beside it gives no power, so the trapdoor opened by hand stays open
        world.setBlockState(pos.west(), Blocks.STONE.getDefaultState());
        trapdoor.neighborChanged((BaseLevel) world, pos, world.getBlockState(pos), (Block2) Blocks.STONE);
        assertEquals(true, open(world, pos));
        trapdoor.onBlockActivated((BaseLevel) world, pos, world.getBlockState(pos), player, Direction.UP, 0.5F, 1.0F, 0.5F);
        assertEquals(false, open(world, pos));

        // a powered hook beside it opens it, and it closes once the hook is gone
        world.setBlockState(pos.east(), Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.POWERED, true));
        trapdoor.neighborChanged((BaseLevel) world, pos, world.getBlockState(pos), (Block2) Blocks.TRIPWIRE_HOOK);
        assertEquals(true, open(world, pos));
        world.setBlockToAir(pos.east());
        trapdoor.neighborChanged((BaseLevel) world, pos, world.getBlockState(pos), (Block2) Blocks.TRIPWIRE_HOOK);
        assertEquals(false, open(world, pos));
    }

    @Test
    public void aTrapdoorInFrontOfAComparatorClosesWhenTheDispenserBehindItIsEmptied() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.north(), Blocks.dispenserBlock.getDefaultState());
        world.setBlockState(pos.south(2), Blocks.STONE.getDefaultState());
        world.setBlockState(pos.south(), Blocks.trapDoor.getDefaultState());
        world.setBlockState(pos, Blocks.UNPOWERED_COMPARATOR.getDefaultState());
        IInventory dispenser = (IInventory) world.getBlockEntity(pos.north());
        dispenser.setInventorySlotContents(0, new ItemStack(Items.arrow));
        for (int i = 0; i < 5; i++) {
            world.tick();
        }
        assertEquals(true, open(world, pos.south()));
        dispenser.decrStackSize(0, 1);
        for (int i = 0; i < 5; i++) {
            world.tick();
        }
        assertEquals(false, open(world, pos.south()));
    }

    @Test
    public void aTrapdoorWhoseBlockGoesDropsAsAnItem() {
        World world = new World();
        TrapDoor trapdoor = (TrapDoor) Blocks.trapDoor;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.south(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, trapdoor.getDefaultState());
        world.setBlockToAir(pos.south());
        world.notifyNeighborsOfStateChange(pos.south(), Blocks.AIR);
        assertTrue(world.isAirBlock(pos));
        assertSame(Item.getItemFromBlock(trapdoor), ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
    }

    @Test
    public void theClientsRightClickPlacesATrapdoorOnlyOnTheSideOfABlock() {
        Main main = Main.start();
        BlockPos stone = new BlockPos(0, 64, 0);
        main.game.world.setBlockState(stone, Blocks.STONE.getDefaultState());
        ItemStack stack = new ItemStack(Blocks.trapDoor, 1);
        PlayerControllerMP controller = main.game.playerController;
        int sent = main.connection.sentPackets.size();
        // on top it is refused before any packet is sent; on a side the placement goes to the server
        controller.onPlayerRightClick(main.game.player, main.game.world, stack, stone, Direction.UP, new Vector3d2(0.5D, 65.0D, 0.5D));
        assertEquals(sent, main.connection.sentPackets.size());
        controller.onPlayerRightClick(main.game.player, main.game.world, stack, stone, Direction.EAST, new Vector3d2(1.0D, 64.5D, 0.5D));
        assertTrue(main.connection.sentPackets.get(main.connection.sentPackets.size() - 1) instanceof BlockPlacementPacket);
        // the hit at the side's middle height is the lower half, measured from the block's corner
        assertSame(Half.BOTTOM, main.game.world.getBlockState(stone.east()).getValue(TrapDoor.half));
    }

    @Test
    public void aTrapdoorsBoxIsASlabWhenClosedAndAPanelAgainstItsWallWhenOpen() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.trapDoor.getDefaultState());
        AxisAlignedBB around = new AxisAlignedBB(-1, 64, -1, 2, 65, 2);
        // closed at the bottom, a slab 0.1875 high; closed at the top, a slab under the block's top
        BoundingBox box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(64.1875, box.maxY, 1e-6);
        world.setBlockState(pos, Blocks.trapDoor.getDefaultState().withProperty(TrapDoor.half, Half.TOP));
        box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(64.8125, box.minY, 1e-6);
        // open and facing north, a full-height panel along the south edge, the wall it hangs on
        world.setBlockState(pos, Blocks.trapDoor.getDefaultState().withProperty(TrapDoor.open, true));
        box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(0.8125, box.minZ, 1e-6);
        assertEquals(65.0, box.maxY, 1e-6);
    }

    @Test
    public void aTrapdoorHangsOnStoneButNotOnACactus() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos.east(), Blocks.CACTUS.getDefaultState());
        assertTrue(Blocks.trapDoor.canPlaceOnSide(world, pos, Direction.EAST));
        assertFalse(Blocks.trapDoor.canPlaceOnSide(world, pos, Direction.WEST));
    }

    @Test
    public void aTrapdoorsFacingReadsBackFromItsMeta() {
        TrapDoor trapdoor = (TrapDoor) Blocks.trapDoor;
        for (Direction side : new Direction[] {Direction.NORTH, Direction.SOUTH, Direction.WEST, Direction.EAST}) {
            BlockState state = trapdoor.getDefaultState().withProperty(TrapDoor.facing, side);
            assertEquals(state, trapdoor.getStateFromMeta(trapdoor.getMetaFromState(state)));
        }
        BlockState openTop = trapdoor.getDefaultState().withProperty(TrapDoor.open, true).withProperty(TrapDoor.half, Half.TOP);
        assertEquals(openTop, trapdoor.getStateFromMeta(trapdoor.getMetaFromState(openTop)));
    }

    @Test
    public void aTrapdoorPutOnTheUpperHalfOfASideHangsThereFacingThatSide() {
        Bootstrap.register();
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        BlockPos stone = new BlockPos(0, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        ItemStack stack = new ItemStack(Blocks.trapDoor, 2);
        assertTrue(stack.getItem().onItemUse(stack, player, world, stone, Direction.EAST, 1.0F, 0.75F, 0.5F));
        assertSame(Half.TOP, world.getBlockState(stone.east()).getValue(TrapDoor.half));
        assertSame(Direction.EAST, world.getBlockState(stone.east()).getValue(TrapDoor.facing));
        assertTrue(stack.getItem().onItemUse(stack, player, world, stone, Direction.WEST, 0.0F, 0.25F, 0.5F));
        assertSame(Half.BOTTOM, world.getBlockState(stone.west()).getValue(TrapDoor.half));
    }

    @Test
    public void aLadderIsPlacedOnlyBesideASolidBlock() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        assertFalse(Blocks.ladder.canPlaceOnSide(world, pos, Direction.SOUTH));
        world.setBlockState(pos.north(), Blocks.STONE.getDefaultState());
        assertTrue(Blocks.ladder.canPlaceOnSide(world, pos, Direction.SOUTH));
    }

    @Test
    public void theRegisteredLadderFallsWhenTheBlockBehindItGoes() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.north(), Blocks.STONE.getDefaultState());
        // facing south, it hangs on the stone to its north: a notice with the stone there keeps it, one without drops it
        world.setBlockState(pos, Blocks.ladder.getDefaultState().withProperty(FacingHorizontalBlock.FACING, Direction.SOUTH));
        world.notifyNeighborsOfStateChange(pos.up(), Blocks.AIR);
        assertSame(Blocks.ladder, world.getBlockState(pos).getBlock());
        world.setBlockToAir(pos.north());
        world.notifyNeighborsOfStateChange(pos.north(), Blocks.AIR);
        assertTrue(world.isAirBlock(pos));
    }
}
