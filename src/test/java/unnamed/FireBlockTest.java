package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import org.junit.Test;

public class FireBlockTest {
    /** Every roll comes out 0: fire catches and spreads wherever its code allows. */
    private static final Random LOW = new Random() {
        @Override
        public int nextInt(int bound) {
            return 0;
        }
    };

    @Test
    public void theUseKeyWithStoneOnTheTopOfBurningNetherrackPutsTheStoneInThePlaceOfTheFire() {
        Minecraft game = Main.start().game;
        BlockPos netherrack = new BlockPos(2, 69, 0);
        game.world.setBlockState(netherrack, Blocks.NETHERRACK.getDefaultState());
        game.world.setBlockState(netherrack.up(), Blocks.fire.getDefaultState());
        game.player.inventory.mainInventory[game.player.inventory.currentItem] = new ItemStack(Blocks.STONE, 2);
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.0D, 0.5D), Direction.UP, netherrack);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertSame(Blocks.STONE, game.world.getBlockState(netherrack.up()).getBlock());
    }

    @Test
    public void rainPutsOutAFireUnderTheOpenSkyButNotOneUnderARoof() {
        World world = new World();
        world.setRainStrength(1.0F);
        BlockState fire = Blocks.fire.getDefaultState();
        BlockPosition open = new BlockPosition(0, 64, 0);
        BlockPosition roofed = new BlockPosition(10, 64, 0);
        for (BlockPosition pos : new BlockPosition[] {open, roofed}) {
            world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
            world.setBlockState(pos, fire);
        }
        for (int x = 9; x <= 11; x++) {
            for (int z = -1; z <= 1; z++) {
                world.setBlockState(new BlockPos(x, 70, z), Blocks.STONE.getDefaultState());
            }
        }

        Blocks.fire.updateTick(world, open, fire, LOW);
        Blocks.fire.updateTick(world, roofed, fire, LOW);

        assertTrue(world.isAirBlock(open));
        assertSame(Blocks.fire, world.getBlockState(roofed).getBlock());
    }

    @Test
    public void aServerWorldWhoseInfoSaysItRainsPutsOutAFireAsItTicks() {
        World world = new World();
        BlockPosition pos = new BlockPosition(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, Blocks.fire.getDefaultState());
        world.getWorldInfo().setRaining(true);
        // the fire's first update comes 30 to 39 ticks after it is placed
        for (int i = 0; i < 40; i++) {
            world.tick();
        }
        assertTrue(world.isAirBlock(pos));
    }

    @Test
    public void fireCatchesANeighbourAndSpreadsIntoAirBesideFuel() {
        World world = new World();
        Block fuel = new Block(Material.DEFAULT);
        Blocks.fire.setFireInfo(fuel, 5, 20);
        BlockPosition pos = new BlockPosition(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos.east().down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos.east(), fuel.getDefaultState());
        world.setBlockState(new BlockPos(1, 65, 1), fuel.getDefaultState());
        // fuel beside the air straight west, north and four above the fire (the top of its reach)
        world.setBlockState(new BlockPos(-2, 64, 0), fuel.getDefaultState());
        world.setBlockState(new BlockPos(0, 64, -2), fuel.getDefaultState());
        world.setBlockState(new BlockPos(0, 69, 0), fuel.getDefaultState());
        BlockState fire = Blocks.fire.getDefaultState();
        world.setBlockState(pos, fire);

        Blocks.fire.updateTick(world, pos, fire, LOW);
        assertSame(Blocks.fire, world.getBlockState(new BlockPos(-1, 64, 0)).getBlock());
        assertSame(Blocks.fire, world.getBlockState(new BlockPos(0, 64, -1)).getBlock());
        assertSame(Blocks.fire, world.getBlockState(new BlockPos(0, 68, 0)).getBlock());

        // the fuel beside the fire has caught, and the air next to the far fuel is on fire
        assertSame(Blocks.fire, world.getBlockState(pos.east()).getBlock());
        assertSame(Blocks.fire, world.getBlockState(new BlockPos(1, 64, 1)).getBlock());
        assertSame(fuel, world.getBlockState(new BlockPos(1, 65, 1)).getBlock());
        // the fire itself stays and asks for its next tick 30 ticks on
        assertSame(Blocks.fire, world.getBlockState(pos).getBlock());
        PrioritizedEntry update = world.scheduledUpdates.get(0);
        assertEquals(pos, update.pos);
        assertEquals(30, update.scheduledTime);
    }

    @Test
    public void aFullyAgedFireBesideFuelOnStoneGoesOutAtARollOfZero() {
        World world = new World();
        Block fuel = new Block(Material.DEFAULT);
        Blocks.fire.setFireInfo(fuel, 5, 20);
        BlockPosition pos = new BlockPosition(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos.east(), fuel.getDefaultState());
        BlockState fire = Blocks.fire.getDefaultState().withProperty(FireBlock2.age, 15);
        world.setBlockState(pos, fire);

        Blocks.fire.updateTick(world, pos, fire, LOW);

        // with nothing flammable under it, the one-in-four roll puts it out before it spreads
        assertTrue(world.isAirBlock(pos));
        assertSame(fuel, world.getBlockState(pos.east()).getBlock());
    }

    @Test
    public void fireCatchesTheFuelOnEachOfItsSixSides() {
        World world = new World();
        Block fuel = new Block(Material.DEFAULT);
        Blocks.fire.setFireInfo(fuel, 5, 20);
        BlockPosition pos = new BlockPosition(0, 64, 0);
        BlockPosition[] sides = {pos.east(), pos.west(), pos.down(), pos.up(), pos.north(), pos.south()};
        for (BlockPosition side : sides) {
            world.setBlockState(side, fuel.getDefaultState());
        }
        BlockState fire = Blocks.fire.getDefaultState();
        world.setBlockState(pos, fire);

        Blocks.fire.updateTick(world, pos, fire, LOW);

        // each fuel has caught (the new fires with no hold of their own go out again)
        for (BlockPosition side : sides) {
            assertTrue(world.getBlockState(side).getBlock() != fuel);
        }
    }

    @Test
    public void fireCatchesTheTntBesideIt() {
        Bootstrap.register();
        World world = new World();
        BlockPosition pos = new BlockPosition(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos.east(), Blocks.TNT.getDefaultState());
        BlockState fire = Blocks.fire.getDefaultState();
        world.setBlockState(pos, fire);

        Blocks.fire.updateTick(world, pos, fire, LOW);

        // the TNT, which the fire's table lets catch easily, is taken as it is set off
        assertTrue(world.isAirBlock(pos.east()));
    }

    @Test
    public void stillWaterToldOfANeighbourTurnsToItsFlowingFormAtItsLevel() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.FIRE_PRIMARY.getDefaultState().withProperty(LiquidBlock.LEVEL, 3));
        world.notifyNeighborsOfStateChange(pos.east(), Blocks.AIR);
        assertSame(Blocks.WATER_FLOW, world.getBlockState(pos).getBlock());
        assertEquals(Integer.valueOf(3), world.getBlockState(pos).getValue(LiquidBlock.LEVEL));
        // still lava with no water beside it flows as well
        world.setBlockState(pos.up(2), Blocks.LAVA.getDefaultState().withProperty(LiquidBlock.LEVEL, 2));
        world.notifyNeighborsOfStateChange(pos.up(2).east(), Blocks.AIR);
        assertSame(Blocks.LAVA_FLOW, world.getBlockState(pos.up(2)).getBlock());
    }
    @Test
    public void lavaPlacedBesideWaterTurnsToObsidianAtItsSourceAndCobblestoneUpToLevelFourAndNotOverWater() {
        for (int level = 0; level <= 5; level++) {
            World world = new World();
            BlockPos pos = new BlockPos(0, 64, 0);
            world.setBlockState(pos.east(), Blocks.WATER.getDefaultState());
            world.setBlockState(pos, Blocks.LAVA.getDefaultState().withProperty(LiquidBlock.LEVEL, level));
            assertSame(level == 0 ? Blocks.OBSIDIAN : level <= 4 ? Blocks.COBBLESTONE : Blocks.LAVA, world.getBlockState(pos).getBlock());
        }
        // water only below the lava does not touch it
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.WATER.getDefaultState());
        world.setBlockState(pos, Blocks.LAVA.getDefaultState().withProperty(LiquidBlock.LEVEL, 2));
        assertSame(Blocks.LAVA, world.getBlockState(pos).getBlock());
    }

    @Test
    public void lavaBesideALilyPadOnWaterDoesNotMix() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.east().down(), Blocks.WATER.getDefaultState());
        world.setBlockState(pos.east(), Blocks.waterlily.getDefaultState());
        world.setBlockState(pos, Blocks.LAVA.getDefaultState());
        assertSame(Blocks.LAVA, world.getBlockState(pos).getBlock());
    }

    @Test
    public void lavaSetsFireTwoBlocksUpPastAFlowerOverIt() {
        World world = new World();
        Block fuel = new Block(Material.WOOD);
        Blocks.fire.setFireInfo(fuel, 5, 20);
        BlockPos lava = new BlockPos(0, 64, 0);
        world.setBlockState(lava, Blocks.LAVA.getDefaultState());
        world.setBlockState(lava.up(), Blocks.RED_FLOWER.getDefaultState());
        world.setBlockState(new BlockPos(1, 66, 0), fuel.getDefaultState());
        // the lava walks two steps straight up: through the flower to the air beside the fuel
        Random straightUp = new Random() {
            private int rolls;
            @Override
            public int nextInt(int bound) {
                return rolls++ == 0 ? 2 : 1;
            }
        };
        Blocks.LAVA.updateTick(world, lava, world.getBlockState(lava), straightUp);
        assertSame(Blocks.fire, world.getBlockState(lava.up(2)).getBlock());
        // a roll of 0 lights the air over fuel beside it on its own level, and not over stone
        world.setBlockState(new BlockPos(-1, 64, -1), Blocks.STONE.getDefaultState());
        Blocks.LAVA.updateTick(world, lava, world.getBlockState(lava), LOW);
        assertTrue(world.isAirBlock(new BlockPos(-1, 65, -1)));
        world.setBlockState(new BlockPos(-1, 64, -1), fuel.getDefaultState());
        Blocks.LAVA.updateTick(world, lava, world.getBlockState(lava), LOW);
        assertSame(Blocks.fire, world.getBlockState(new BlockPos(-1, 65, -1)).getBlock());
        // a step up and east into the air over stone, with nothing flammable round it, lights nothing
        BlockPos bare = new BlockPos(10, 64, 0);
        world.setBlockState(bare, Blocks.LAVA.getDefaultState());
        world.setBlockState(bare.east(), Blocks.STONE.getDefaultState());
        Blocks.LAVA.updateTick(world, bare, world.getBlockState(bare), new Random() {
            private int rolls;
            @Override
            public int nextInt(int bound) {
                return rolls++ == 1 ? 2 : 1;
            }
        });
        assertTrue(world.isAirBlock(bare.east().up()));
    }

    @Test
    public void fireSetInTheWorldTicksByItselfAndBurnsOutOnBareStone() {
        World world = new World();
        // every roll comes out high: the fire ages at each of its ticks
        world.random = new Random() {
            @Override
            public int nextInt(int bound) {
                return bound - 1;
            }
        };
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, Blocks.fire.getDefaultState());
        // it lives through its update at age 3, which ages it to 4
        while (world.getBlockState(pos).getBlock() == Blocks.fire && (Integer) world.getBlockState(pos).getValue(FireBlock2.age) < 4) {
            world.tick();
        }
        assertSame(Blocks.fire, world.getBlockState(pos).getBlock());
        for (int i = 0; i < 400; i++) {
            world.tick();
        }
        assertTrue(world.isAirBlock(pos));
    }
}
