package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PlacementFormsTest {
    private final World world = new World();
    private final BlockPos stone = new BlockPos(0, 64, 0);

    private BlockState place(ItemStack stack, Direction side) {
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        stack.getItem().onItemUse(stack, new PlayerEntity(world, null), world, stone, side, 0.5F, 0.5F, 0.5F);
        return world.getBlockState(stone.offset(side));
    }

    @Test
    public void aLadderFacesTheSideItIsPlacedOn() {
        // even where a block south of it could hold it too
        world.setBlockState(stone.east().south(), Blocks.STONE.getDefaultState());
        assertEquals(Direction.EAST, place(new ItemStack(Blocks.ladder), Direction.EAST).getValue(FacingHorizontalBlock.FACING));
        // the world's collisions meet only its eighth-thick slab against the stone
        BoundingBox box = (BoundingBox) world.getCollidingBoundingBoxes(null, new AxisAlignedBB(1.01, 64, 0, 2, 65, 1)).get(0);
        assertEquals(1.125, box.maxX, 1e-6);
    }

    @Test
    public void aButtonPlacedOnAStonesSideFacesAwayFromIt() {
        assertEquals(Direction.EAST, place(new ItemStack(Item.getItemFromBlock(Blocks.WOODEN_BUTTON)), Direction.EAST).getValue(ButtonBlock.FACING));
    }

    @Test
    public void aPillarPlacedOnASideLiesAlongThatAxis() {
        assertEquals(LogType.LINES_X, place(new ItemStack(Blocks.quartzBlock, 1, LogType.LINES_Y.getMetadata()), Direction.EAST).getValue(LogBlock.VARIANT));
        assertEquals(LogType.LINES_Z, place(new ItemStack(Blocks.quartzBlock, 1, LogType.LINES_Y.getMetadata()), Direction.SOUTH).getValue(LogBlock.VARIANT));
        // the chiseled block keeps its kind wherever it is placed
        assertEquals(LogType.CHISELED, place(new ItemStack(Blocks.quartzBlock, 1, LogType.CHISELED.getMetadata()), Direction.UP).getValue(LogBlock.VARIANT));
    }

    @Test
    public void aTripwireHookFacesTheSideItIsPlacedOn() {
        assertEquals(Direction.EAST, place(new ItemStack(Blocks.TRIPWIRE_HOOK), Direction.EAST).getValue(TripwireBlock.FACING));
        // but not on top of a block
        place(new ItemStack(Blocks.TRIPWIRE_HOOK), Direction.UP);
        assertTrue(world.isAirBlock(stone.up()));
    }

    @Test
    public void aNamedCommandBlockGivesItsNameToItsData() {
        place(named(Blocks.commandBlock, "Gate"), Direction.UP);
        assertEquals("Gate", ((TileEntityTripWire) world.getBlock(stone.up())).getData().getCustomName());
    }

    @Test
    public void aNamedHopperKeepsTheStacksName() {
        place(named(Blocks.hopper, "Sorter"), Direction.UP);
        assertEquals("Sorter", ((HopperTileEntity) world.getBlock(stone.up())).getCustomName());
    }

    private static ItemStack named(Block block, String name) {
        ItemStack stack = new ItemStack(block);
        NBTTagCompound tag = new NBTTagCompound(), display = new NBTTagCompound();
        display.setString("Name", name);
        tag.setTag("display", display);
        stack.setTagCompound(tag);
        return stack;
    }

    @Test
    public void aMushroomIsPutOnMyceliumAndAFlowerOnDirtButNeitherOnStoneInFullLight() {
        place(new ItemStack(Blocks.BROWN_MUSHROOM), Direction.UP);
        place(new ItemStack(Blocks.RED_FLOWER), Direction.UP);
        assertTrue(world.isAirBlock(stone.up()));
        BlockPos mycelium = stone.east(5), dirt = stone.east(6);
        world.setBlockState(mycelium, Blocks.MYCELIUM.getDefaultState());
        world.setBlockState(dirt, Blocks.DIRT.getDefaultState());
        for (Object[] plant : new Object[][] {{Blocks.BROWN_MUSHROOM, mycelium}, {Blocks.RED_FLOWER, dirt}}) {
            ItemStack stack = new ItemStack((Block) plant[0]);
            stack.getItem().onItemUse(stack, new PlayerEntity(world, null), world, (BlockPos) plant[1], Direction.UP, 0.5F, 0.5F, 0.5F);
            assertEquals(plant[0], world.getBlockState(((BlockPos) plant[1]).up()).getBlock());
        }
    }

    @Test
    public void theSmokeFloorIsPutOnlyUnderABlock() {
        place(new ItemStack(Blocks.PORTAL), Direction.UP);
        assertTrue(world.isAirBlock(stone.up()));
        assertEquals(Blocks.PORTAL, place(new ItemStack(Blocks.PORTAL), Direction.DOWN).getBlock());
    }

    @Test
    public void aPressurePlateGoesNowhereWithoutABlockUnderIt() {
        place(new ItemStack(Blocks.WOODEN_PRESSURE_PLATE), Direction.EAST);
        assertTrue(world.isAirBlock(stone.east()));
        // on top of the stone it goes
        assertEquals(Blocks.WOODEN_PRESSURE_PLATE, place(new ItemStack(Blocks.WOODEN_PRESSURE_PLATE), Direction.UP).getBlock());
    }

    @Test
    public void aComparatorPlacedByAPlayerFacingEastFacesWestAndALeverOnTheFloorLiesAlongX() {
        PlayerEntity player = new PlayerEntity(world, null);
        player.rotationYaw = 270.0F;
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        ItemStack comparator = new ItemStack(Item.getItemFromBlock(Blocks.UNPOWERED_COMPARATOR));
        comparator.getItem().onItemUse(comparator, player, world, stone, Direction.UP, 0.5F, 1.0F, 0.5F);
        assertEquals(Direction.WEST, world.getBlockState(stone.up()).getValue(RedstoneComparator.FACING));
        world.setBlockToAir(stone.up());
        ItemStack lever = new ItemStack(Blocks.hookBlock);
        lever.getItem().onItemUse(lever, player, world, stone, Direction.UP, 0.5F, 1.0F, 0.5F);
        assertEquals(FacingValue.UP_X, world.getBlockState(stone.up()).getValue(TripwireHookBlock.FACING));
    }

    @Test
    public void aLeverGoesOnTheSideOfStoneButNotOfATrapdoor() {
        PlayerEntity player = new PlayerEntity(world, null);
        ItemStack lever = new ItemStack(Blocks.hookBlock);
        world.setBlockState(stone, Blocks.trapDoor.getDefaultState());
        lever.getItem().onItemUse(lever, player, world, stone, Direction.EAST, 1.0F, 0.5F, 0.5F);
        assertTrue(world.isAirBlock(stone.east()));
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        lever.getItem().onItemUse(lever, player, world, stone, Direction.EAST, 1.0F, 0.5F, 0.5F);
        assertEquals(Blocks.hookBlock, world.getBlockState(stone.east()).getBlock());
        // it faces away from the wall it is on
        assertEquals(FacingValue.EAST, world.getBlockState(stone.east()).getValue(TripwireHookBlock.FACING));
        // a block set and taken away beside it leaves it on its wall
        world.setBlockState(stone.east().north(), Blocks.STONE.getDefaultState());
        world.setBlockToAir(stone.east().north());
        assertEquals(Blocks.hookBlock, world.getBlockState(stone.east()).getBlock());
        // so does it on the stone's other faces
        for (Direction side : new Direction[] {Direction.WEST, Direction.SOUTH, Direction.UP, Direction.DOWN}) {
            lever.getItem().onItemUse(lever, player, world, stone, side, 0.5F, 0.5F, 0.5F);
            world.setBlockState(stone.offset(side, 2), Blocks.STONE.getDefaultState());
            world.setBlockToAir(stone.offset(side, 2));
            assertEquals(side.toString(), Blocks.hookBlock, world.getBlockState(stone.offset(side)).getBlock());
        }
    }

    @Test
    public void aLeverOnAHoppersTopStaysWhenABlockIsSetBesideItAndDropsWithTheHopper() {
        ItemStack lever = new ItemStack(Blocks.hookBlock);
        world.setBlockState(stone, Blocks.hopper.getDefaultState());
        lever.getItem().onItemUse(lever, new PlayerEntity(world, null), world, stone, Direction.UP, 0.5F, 1.0F, 0.5F);
        world.setBlockState(stone.up().north(), Blocks.STONE.getDefaultState());
        assertEquals(Blocks.hookBlock, world.getBlockState(stone.up()).getBlock());
        // the hopper gone, it drops, though the stone beside it would hold a lever on its side
        world.setBlockToAir(stone);
        assertTrue(world.isAirBlock(stone.up()));
        // put on the hopper's top beside a wall, it goes on the wall
        world.setBlockState(stone, Blocks.hopper.getDefaultState());
        lever.getItem().onItemUse(lever, new PlayerEntity(world, null), world, stone, Direction.UP, 0.5F, 1.0F, 0.5F);
        assertEquals(FacingValue.SOUTH, world.getBlockState(stone.up()).getValue(TripwireHookBlock.FACING));
    }

    @Test
    public void aCarpetGoesNowhereWithoutABlockUnderIt() {
        place(new ItemStack(Blocks.CARPET), Direction.EAST);
        assertTrue(world.isAirBlock(stone.east()));
        assertTrue(place(new ItemStack(Blocks.CARPET), Direction.UP).getBlock() == Blocks.CARPET);
    }
}
