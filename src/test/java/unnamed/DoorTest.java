package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DoorTest {
    private static boolean open(World world, BlockPos pos) {
        return (Boolean) world.getBlockState(pos).getValue(BlockTrapDoor.OPEN);
    }

    @Test
    public void aDoorOpensWhenUsedAndFollowsPowerBesideIt() {
        World world = new World();
        BlockTrapDoor door = new BlockTrapDoor(Material.WOOD);
        BlockPos lower = new BlockPos(0, 64, 0);
        BlockPos upper = lower.up();
        world.setBlockState(lower.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(lower, door.getDefaultState());
        world.setBlockState(upper, door.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        PlayerEntity player = new PlayerEntity(world, null);

        // using the upper half opens the pair (the flag lives in the lower half), using it again closes it
        door.onBlockActivated((BaseLevel) world, upper, world.getBlockState(upper), player, Direction.NORTH, 0.5F, 0.5F, 0.5F);
        assertEquals(true, open(world, lower));
        door.onBlockActivated((BaseLevel) world, lower, world.getBlockState(lower), player, Direction.NORTH, 0.5F, 0.5F, 0.5F);
        assertEquals(false, open(world, lower));

        // a powered hook beside the door opens it; the upper half keeps the power seen
        BlockState poweredHook = Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.POWERED, true);
        world.setBlockState(lower.east(), poweredHook);
        door.neighborChanged((BaseLevel) world, lower, world.getBlockState(lower), (Block) Blocks.TRIPWIRE_HOOK);
        assertEquals(true, open(world, lower));
        assertEquals(true, world.getBlockState(upper).getValue(BlockTrapDoor.POWERED));
        // shut by hand while still powered, it stays shut through a further change from the same hook
        door.onBlockActivated((BaseLevel) world, lower, world.getBlockState(lower), player, Direction.NORTH, 0.5F, 0.5F, 0.5F);
        door.neighborChanged((BaseLevel) world, lower, world.getBlockState(lower), (Block) Blocks.TRIPWIRE_HOOK);
        assertEquals(false, open(world, lower));

        // when the power goes, the door closes
        world.setBlockToAir(lower.east());
        door.neighborChanged((BaseLevel) world, lower, world.getBlockState(lower), (Block) Blocks.TRIPWIRE_HOOK);
        assertEquals(false, open(world, lower));

        // power beside the upper half: the upper half hands the change to the lower half, which counts power beside either half
        world.setBlockState(upper.east(), poweredHook);
        door.neighborChanged((BaseLevel) world, upper, world.getBlockState(upper), (Block) Blocks.TRIPWIRE_HOOK);
        assertEquals(true, open(world, lower));

        // with the stone below gone, both halves go and the door drops as an item
        world.setBlockToAir(lower.down());
        assertTrue(world.isAirBlock(lower));
        assertTrue(world.isAirBlock(upper));
        // the door, and the hook, which hung on nothing, once the upper half beside it went
        assertEquals(2, world.loadedEntityList.size());
        // a door of no listed wood drops the oak door
        assertTrue(world.loadedEntityList.stream().anyMatch(e -> ((EntityItem) e).getEntityItem().getItem() == Items.oak_door));
    }

    @Test
    public void anIronDoorOpensOnlyBySignalAndABrokenPairIsRemoved() {
        World world = new World();
        BlockTrapDoor iron = new BlockTrapDoor(Material.flagsLightHigh);
        BlockPos lower = new BlockPos(0, 64, 0);
        BlockPos upper = lower.up();
        world.setBlockState(lower.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(lower, iron.getDefaultState());
        world.setBlockState(upper, iron.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        PlayerEntity player = new PlayerEntity(world, null);

        // the click is taken, but a hand does not open it
        assertEquals(true, iron.onBlockActivated((BaseLevel) world, lower, world.getBlockState(lower), player, Direction.NORTH, 0.5F, 0.5F, 0.5F));
        assertEquals(false, open(world, lower));
        // a signal does, also when it reaches the upper half
        iron.setOpen(world, upper, true);
        assertEquals(true, open(world, lower));
        iron.setOpen(world, lower, false);
        assertEquals(false, open(world, lower));

        // an upper half that lost its lower half goes
        world.setBlockToAir(lower);
        iron.neighborChanged((BaseLevel) world, upper, world.getBlockState(upper), Blocks.STONE);
        assertEquals(true, world.isAirBlock(upper));
        // a lower half without its upper half goes too
        world.setBlockState(lower, iron.getDefaultState());
        iron.neighborChanged((BaseLevel) world, lower, world.getBlockState(lower), Blocks.STONE);
        assertEquals(true, world.isAirBlock(lower));
    }

    @Test
    public void aDoorBesideATripwireHookOpensThroughTheWorldWhenTheStringIsSteppedOn() {
        World world = new World();
        for (int x = 0; x <= 2; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.STONE.getDefaultState());
        }
        BlockPos hook = new BlockPos(0, 64, 0);
        BlockPos string = new BlockPos(1, 64, 0);
        world.setBlockState(hook.west(), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(3, 64, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(hook, Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.EAST));
        world.setBlockState(new BlockPos(2, 64, 0), Blocks.TRIPWIRE_HOOK.getDefaultState().withProperty(TripwireBlock.FACING, Direction.WEST));
        RedstoneWire wire = (RedstoneWire) Blocks.TRIPWIRE;
        world.setBlockState(string, wire.getDefaultState());
        wire.onBlockAdded(world, string, wire.getDefaultState());
        // a door whose lower half is beside the hook
        BlockTrapDoor door = new BlockTrapDoor(Material.WOOD);
        BlockPos lower = hook.south();
        world.setBlockState(lower.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(lower, door.getDefaultState());
        world.setBlockState(lower.up(), door.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));

        // the hook, powered by the walker, tells the blocks beside it; the door sees the power and opens
        LivingEntity walker = new LivingEntity(world);
        walker.setPosition(1.5D, 64.05D, 0.5D);
        world.spawnEntity(walker);
        wire.onEntityCollidedWithBlock(world, string, world.getBlockState(string), walker);
        assertEquals(true, open(world, lower));

        // the walker leaves: the string's tick switches the hook off, and the door closes
        world.removeEntity(walker);
        wire.updateTick(world, string, world.getBlockState(string), new java.util.Random());
        assertEquals(false, open(world, lower));
    }
    @Test
    public void aButtonOnTheStoneBesideADoorOpensItThroughTheStone() {
        World world = new World();
        BlockTrapDoor door = new BlockTrapDoor(Material.WOOD);
        BlockPos lower = new BlockPos(0, 64, 0);
        world.setBlockState(lower.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(lower, door.getDefaultState());
        world.setBlockState(lower.up(), door.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        // the stone west of the door, a button on its far side
        world.setBlockState(lower.west(), Blocks.STONE.getDefaultState());
        BlockPos button = lower.west(2);
        world.setBlockState(button, Blocks.WOODEN_BUTTON.getDefaultState().withProperty(ButtonBlock.FACING, Direction.WEST));
        Blocks.WOODEN_BUTTON.onBlockActivated((BaseLevel) world, button, world.getBlockState(button), new PlayerEntity(world, null), Direction.WEST, 0.5F, 0.5F, 0.5F);
        assertEquals(true, open(world, lower));
        // the wooden button's release 30 ticks on tells the stone's neighbours too: the door closes
        for (int i = 0; i < 30; i++) {
            world.tick();
        }
        assertEquals(false, open(world, lower));
        Blocks.WOODEN_BUTTON.onBlockActivated((BaseLevel) world, button, world.getBlockState(button), new PlayerEntity(world, null), Direction.WEST, 0.5F, 0.5F, 0.5F);
        assertEquals(true, open(world, lower));
        // the pressed button broken tells the stone's neighbours too: the door closes
        world.setBlockToAir(button);
        assertEquals(false, open(world, lower));
    }
    @Test
    public void theUseKeyWithADoorItemOnTheTopOfStonePlacesTheTwoHighDoorAboveIt() {
        Minecraft game = Main.start().game;
        BlockPos stone = new BlockPos(2, 69, 0);
        game.world.setBlockState(stone, Blocks.STONE.getDefaultState());
        ItemStack stack = new ItemStack(Items.spruce_door, 2);
        game.player.inventory.mainInventory[game.player.inventory.currentItem] = stack;
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.0D, 0.5D), Direction.UP, stone);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertEquals(Half.BOTTOM, game.world.getBlockState(stone.up()).getValue(BlockTrapDoor.HALF));
        assertEquals(Half.TOP, game.world.getBlockState(stone.up(2)).getValue(BlockTrapDoor.HALF));
        assertEquals(Blocks.spruce_trapdoor, game.world.getBlockState(stone.up(2)).getBlock());
        assertEquals(1, stack.stackSize);
    }

    @Test
    public void anAdventurePlayersDoorItemPlacesNoDoor() {
        Main main = Main.start();
        Minecraft game = main.game;
        BlockPos stone = new BlockPos(2, 69, 0);
        game.world.setBlockState(stone, Blocks.STONE.getDefaultState());
        ItemStack stack = new ItemStack(Items.spruce_door, 2);
        game.player.inventory.mainInventory[game.player.inventory.currentItem] = stack;
        main.connection.receivePacket(new ChangeGameStatePacket(3, 2.0F));
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.0D, 0.5D), Direction.UP, stone);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertTrue(game.world.isAirBlock(stone.up()));
        assertEquals(2, stack.stackSize);
    }

    @Test
    public void aDoorItemOnStoneUnderAHopperTwoAboveLeavesTheHopperAndPlacesNoDoor() {
        Minecraft game = Main.start().game;
        BlockPos stone = new BlockPos(2, 69, 0);
        game.world.setBlockState(stone, Blocks.STONE.getDefaultState());
        game.world.setBlockState(stone.up(2), Blocks.hopper.getDefaultState());
        ItemStack stack = new ItemStack(Items.spruce_door, 2);
        game.player.inventory.mainInventory[game.player.inventory.currentItem] = stack;
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.0D, 0.5D), Direction.UP, stone);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertEquals(Blocks.hopper, game.world.getBlockState(stone.up(2)).getBlock());
        assertEquals(2, stack.stackSize);
        // nor on stone at y 254: the door's upper half would stand above the world's top
        BlockPos top = new BlockPos(2, 254, 0);
        game.world.setBlockState(top, Blocks.STONE.getDefaultState());
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 255.0D, 0.5D), Direction.UP, top);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertTrue(game.world.isAirBlock(top.up()));
        assertEquals(2, stack.stackSize);
    }

    @Test
    public void aZombieBesideADoorSetsAboutBreakingItOnlyWhileMobsMayGrief() {
        World world = new World();
        world.profiler = new Profiler();
        world.getWorldInfo().setGameRule("mobGriefing", false);
        BlockPos lower = new BlockPos(1, 64, 0);
        world.setBlockState(lower.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(lower, Blocks.OAK_DOOR.getDefaultState());
        world.setBlockState(lower.up(), Blocks.OAK_DOOR.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        Zombie zombie = new Zombie(world);
        zombie.setPosition(0.5D, 64.0D, 0.5D);
        world.spawnEntityInWorld(zombie);
        // its door-breaking goal starts by its own check (canContinueExecuting), which asks the mobGriefing rule
        Goal breakDoor = zombie.goalSelector.goals.get(0);
        world.tick();
        assertFalse(zombie.goalSelector.running.contains(breakDoor));
        world.getWorldInfo().setGameRule("mobGriefing", true);
        // nor while the door stands open
        world.setBlockState(lower, Blocks.OAK_DOOR.getDefaultState().withProperty(BlockTrapDoor.OPEN, true));
        world.tick();
        assertFalse(zombie.goalSelector.running.contains(breakDoor));
        world.setBlockState(lower, Blocks.OAK_DOOR.getDefaultState());
        world.tick();
        assertTrue(zombie.goalSelector.running.contains(breakDoor));
    }

    @Test
    public void aDoorsBoxLiesAcrossItsFaceWhenClosedAndAlongItsHingeSideWhenOpen() {
        World world = new World();
        BlockTrapDoor door = new BlockTrapDoor(Material.WOOD);
        BlockPos lower = new BlockPos(0, 64, 0);
        world.setBlockState(lower.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(lower, door.getDefaultState());
        world.setBlockState(lower.up(), door.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        AxisAlignedBB around = new AxisAlignedBB(-1, 64, -1, 2, 65, 2);

        // closed and facing north, the door is a slab along the block's south edge
        BoundingBox box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(0.8125, box.minZ, 1e-6);
        assertEquals(1.0, box.maxX, 1e-6);
        // opened, it swings to the west edge (its hinge on the left, as the upper half says)
        door.onBlockActivated((BaseLevel) world, lower, world.getBlockState(lower), new PlayerEntity(world, null), Direction.NORTH, 0.5F, 0.5F, 0.5F);
        box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(0.1875, box.maxX, 1e-6);
        assertEquals(0.0, box.minZ, 1e-6);
        // with the hinge on the right it lies along the east edge
        world.setBlockState(lower.up(), world.getBlockState(lower.up()).withProperty(BlockTrapDoor.HINGE, Hinge.RIGHT));
        box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(0.8125, box.minX, 1e-6);
        // the upper half takes the same box, reading open and facing from the lower half below it
        box = (BoundingBox) world.getCollidingBoundingBoxes(null, new AxisAlignedBB(-1, 65.5, -1, 2, 66, 2)).get(0);
        assertEquals(0.8125, box.minX, 1e-6);
        assertEquals(0.0, box.minZ, 1e-6);
        // facing east, closed it lies along the west edge, and opened (hinge on the left) along the north edge
        world.setBlockState(lower.up(), world.getBlockState(lower.up()).withProperty(BlockTrapDoor.HINGE, Hinge.LEFT));
        world.setBlockState(lower, door.getDefaultState().withProperty(BlockTrapDoor.FACING, Direction.EAST));
        box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(0.1875, box.maxX, 1e-6);
        assertEquals(1.0, box.maxZ, 1e-6);
        world.setBlockState(lower, world.getBlockState(lower).withProperty(BlockTrapDoor.OPEN, true));
        box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(0.1875, box.maxZ, 1e-6);
        assertEquals(1.0, box.maxX, 1e-6);
        // facing west, closed it lies along the east edge, and opened (hinge on the left) along the south edge
        world.setBlockState(lower, door.getDefaultState().withProperty(BlockTrapDoor.FACING, Direction.WEST));
        box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(0.8125, box.minX, 1e-6);
        assertEquals(0.0, box.minZ, 1e-6);
        world.setBlockState(lower, world.getBlockState(lower).withProperty(BlockTrapDoor.OPEN, true));
        box = (BoundingBox) world.getCollidingBoundingBoxes(null, around).get(0);
        assertEquals(0.8125, box.minZ, 1e-6);
        assertEquals(0.0, box.minX, 1e-6);
    }

    @Test
    public void aSurvivalPlayerBreakingTheUpperHalfGetsTheDoorWhileACreativeOneClearsThePair() {
        for (GameMode mode : new GameMode[] {GameMode.SURVIVAL, GameMode.CREATIVE}) {
            World world = new World();
            EntryHolder player = new EntryHolder(world, null);
            player.gameMode.setGameMode(mode);
            BlockPos lower = new BlockPos(0, 64, 0);
            world.setBlockState(lower.down(), Blocks.STONE.getDefaultState());
            world.setBlockState(lower, Blocks.OAK_DOOR.getDefaultState());
            world.setBlockState(lower.up(), Blocks.OAK_DOOR.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
            assertTrue(player.gameMode.finishBreak(lower.up()));
            if (mode == GameMode.CREATIVE) {
                assertTrue(world.isAirBlock(lower));
                assertEquals(0, world.loadedEntityList.size());
            } else {
                // the lower half, the one that drops the door, is told its upper half went and drops the door
                assertTrue(world.isAirBlock(lower));
                assertEquals(1, world.loadedEntityList.size());
            }
        }
    }
}
