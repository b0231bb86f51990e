package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ButtonTest {
    private static boolean open(World world, BlockPos pos) {
        return (Boolean) world.getBlockState(pos).getValue(BlockTrapDoor.OPEN);
    }

    @Test
    public void aPressedWoodenButtonOpensTheDoorBesideItAndReleasesWhenTheWorldHasTickedItsRate() {
        World world = new World();
        Block button = Blocks.WOODEN_BUTTON;
        BlockPos at = new BlockPos(1, 64, 0);
        world.setBlockState(at.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(at, button.getDefaultState().withProperty(ButtonBlock.FACING, Direction.EAST));
        BlockTrapDoor door = new BlockTrapDoor(Material.WOOD);
        BlockPos lower = at.east();
        world.setBlockState(lower.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(lower, door.getDefaultState());
        world.setBlockState(lower.up(), door.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));

        // the press tells the blocks beside it through the world: the door sees the power and opens
        button.onBlockActivated((BaseLevel) world, at, world.getBlockState(at), new PlayerEntity(world, null), Direction.EAST, 0.5F, 0.5F, 0.5F);
        assertEquals(true, world.getBlockState(at).getValue(ButtonBlock.POWERED));
        assertEquals(true, open(world, lower));

        // the wooden button's release is its update scheduled 30 ticks on; the door beside closes with it
        for (int i = 0; i < 29; i++) {
            world.tick();
        }
        assertEquals(true, world.getBlockState(at).getValue(ButtonBlock.POWERED));
        world.tick();
        assertEquals(false, world.getBlockState(at).getValue(ButtonBlock.POWERED));
        assertEquals(0, world.scheduledUpdates.size());
        assertEquals(false, open(world, lower));
    }

    @Test
    public void aButtonWhoseStoneGoesDropsAsAnItem() {
        World world = new World();
        BlockPos at = new BlockPos(1, 64, 0);
        world.setBlockState(at.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(at, Blocks.WOODEN_BUTTON.getDefaultState().withProperty(ButtonBlock.FACING, Direction.EAST));
        // a stone set under it changes nothing while the stone behind stands
        world.setBlockState(at.down(), Blocks.STONE.getDefaultState());
        assertEquals(Blocks.WOODEN_BUTTON, world.getBlockState(at).getBlock());
        // the stone behind gone, the one under it does not hold the button
        world.setBlockToAir(at.west());
        world.notifyNeighborsOfStateChange(at.west(), Blocks.air);
        assertTrue(world.isAirBlock(at));
        assertEquals(Item.getItemFromBlock(Blocks.WOODEN_BUTTON), ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
        // a button with no other solid block beside it drops once when its stone goes
        BlockPos lone = new BlockPos(5, 64, 0);
        world.setBlockState(lone.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(lone, Blocks.WOODEN_BUTTON.getDefaultState().withProperty(ButtonBlock.FACING, Direction.EAST));
        world.setBlockToAir(lone.west());
        world.notifyNeighborsOfStateChange(lone.west(), Blocks.air);
        assertTrue(world.isAirBlock(lone));
        assertEquals(2, world.getLoadedEntities().size());
    }

    @Test
    public void aButtonGoesOnlyOnTheSideOfTheSolidBlockBehindIt() {
        World world = new World();
        BlockPos at = new BlockPos(1, 64, 0);
        world.setBlockState(at.west(), Blocks.STONE.getDefaultState());
        assertTrue(Blocks.WOODEN_BUTTON.canPlaceOnSide(world, at, Direction.EAST));
        assertFalse(Blocks.WOODEN_BUTTON.canPlaceOnSide(world, at, Direction.NORTH));
    }

    @Test
    public void anArrowFiredAtAWoodenButtonFliesIntoItAsTheWorldTicks() {
        World world = new World();
        BlockPos at = new BlockPos(1, 64, 0);
        world.setBlockState(at.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(at, Blocks.WOODEN_BUTTON.getDefaultState().withProperty(ButtonBlock.FACING, Direction.EAST));
        Arrow arrow = new Arrow(world, null);
        arrow.setPosition(2.5D, 64.4D, 0.5D);
        arrow.setThrowableHeading(-1.0D, 0.0D, 0.0D, 1.45F, 0.0F);
        world.spawnEntity(arrow);
        // a door beside the stone behind it (not beside the button) sees the press through the stone
        BlockTrapDoor door = new BlockTrapDoor(Material.WOOD);
        BlockPos lower = at.west().south();
        world.setBlockState(lower.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(lower, door.getDefaultState());
        world.setBlockState(lower.up(), door.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        world.tick();
        assertEquals(true, world.getBlockState(at).getValue(ButtonBlock.POWERED));
        assertEquals(true, open(world, lower));
    }

    @Test
    public void anArrowLyingInAWoodenButtonHoldsItDownUntilTheArrowIsGone() {
        World world = new World();
        BlockPos at = new BlockPos(1, 64, 0);
        world.setBlockState(at.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(at, Blocks.WOODEN_BUTTON.getDefaultState().withProperty(ButtonBlock.FACING, Direction.EAST));
        Arrow arrow = new Arrow(world, null);
        arrow.setPosition(1.05D, 64.4D, 0.5D);
        world.spawnEntity(arrow);
        for (int i = 0; i < 40; i++) {
            world.tick();
            assertEquals(true, world.getBlockState(at).getValue(ButtonBlock.POWERED));
        }
        world.removeEntity(arrow);
        for (int i = 0; i < 30; i++) {
            world.tick();
        }
        assertEquals(false, world.getBlockState(at).getValue(ButtonBlock.POWERED));
    }

    @Test
    public void theUseKeyOnAButtonPressesItAndPlacesNothingFromTheHand() {
        Minecraft game = Main.start().game;
        BlockPos at = new BlockPos(3, 70, 0);
        game.world.setBlockState(at.west(), Blocks.STONE.getDefaultState());
        game.world.setBlockState(at, Blocks.WOODEN_BUTTON.getDefaultState().withProperty(ButtonBlock.FACING, Direction.EAST));
        ItemStack stack = new ItemStack(Item.getItemFromBlock(Blocks.STONE), 5);
        game.player.inventory.mainInventory[game.player.inventory.currentItem] = stack;
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(3.1D, 70.5D, 0.5D), Direction.EAST, at);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertEquals(true, game.world.getBlockState(at).getValue(ButtonBlock.POWERED));
        assertEquals(5, stack.stackSize);
    }
}
