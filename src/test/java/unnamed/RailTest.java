package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RailTest {
    private static Object shape(World world, BlockPos pos) {
        return world.getBlockState(pos).getValue(PoweredRail.SHAPE);
    }

    @Test
    public void aRailTurnsTowardRailsBesideItAndRisesToAHigherOne() {
        World world = new World();
        PoweredRail rail = (PoweredRail) Blocks.lava;
        for (int x = -1; x <= 2; x++) {
            world.setBlockState(new BlockPos(x, 63, 0), Blocks.STONE.getDefaultState());
        }
        BlockPos middle = new BlockPos(0, 64, 0);
        BlockPos west = new BlockPos(-1, 64, 0);
        world.setBlockState(west, rail.getDefaultState());
        // a rail placed in a server world links to the rail to the west, which the world tells of it
        world.setBlockState(middle, rail.getDefaultState());
        assertEquals(RailShape.EAST_WEST, shape(world, middle));
        // and the west rail turns to meet it
        assertEquals(RailShape.EAST_WEST, shape(world, west));
        // a rail laid south of the middle one runs north to it, and the middle one keeps its line
        world.setBlockState(new BlockPos(0, 63, 1), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(0, 64, 1), rail.getDefaultState());
        assertEquals(RailShape.NORTH_SOUTH, shape(world, new BlockPos(0, 64, 1)));
        assertEquals(RailShape.EAST_WEST, shape(world, middle));
        // a rail laid beside the middle of a north-south line of three turns it east-west: a junction lies east-west
        for (int z = -1; z <= 1; z++) {
            world.setBlockState(new BlockPos(5, 63, z), Blocks.STONE.getDefaultState());
            world.setBlockState(new BlockPos(5, 64, z), rail.getDefaultState());
        }
        world.setBlockState(new BlockPos(6, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(6, 64, 0), rail.getDefaultState());
        assertEquals(RailShape.EAST_WEST, shape(world, new BlockPos(5, 64, 0)));

        // a rail one block up to the east makes this one rise toward it
        world.setBlockState(new BlockPos(1, 64, 0), Blocks.STONE.getDefaultState());
        BlockPos raised = new BlockPos(1, 65, 0);
        world.setBlockState(raised, rail.getDefaultState());
        rail.onNeighborBlockChange(world, middle, world.getBlockState(middle));
        assertEquals(RailShape.ASCENDING_EAST, shape(world, middle));

        // the slope, broken, tells the rail at its top, which turns to a rail laid beside it
        world.setBlockState(new BlockPos(1, 64, 1), Blocks.STONE.getDefaultState());
        world.setBlockState(raised.south(), rail.getDefaultState());
        world.setBlockToAir(middle);
        assertEquals(RailShape.NORTH_SOUTH, shape(world, raised));
    }

    @Test
    public void aRailLaidBelowAHigherRailRisesToItAtOnce() {
        World world = new World();
        PoweredRail rail = (PoweredRail) Blocks.lava;
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(1, 64, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(1, 65, 0), rail.getDefaultState());
        // the new rail looks around as it is placed; the higher rail is not beside it, so the world's notice misses it
        world.setBlockState(new BlockPos(0, 64, 0), rail.getDefaultState());
        assertEquals(RailShape.ASCENDING_EAST, shape(world, new BlockPos(0, 64, 0)));
        // a lone rail below a higher one to its south rises to it when a new rail to its north turns it
        world.setBlockState(new BlockPos(5, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(5, 63, -1), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(5, 64, 0), rail.getDefaultState());
        world.setBlockState(new BlockPos(5, 64, 1), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(5, 65, 1), rail.getDefaultState());
        world.setBlockState(new BlockPos(5, 64, -1), rail.getDefaultState());
        assertEquals(RailShape.ASCENDING_SOUTH, shape(world, new BlockPos(5, 64, 0)));
        // one laid below a higher rail to its west or to its north rises to it as well and stays on its slope
        world.setBlockState(new BlockPos(10, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(9, 64, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(9, 65, 0), rail.getDefaultState());
        world.setBlockState(new BlockPos(10, 64, 0), rail.getDefaultState());
        assertEquals(RailShape.ASCENDING_WEST, shape(world, new BlockPos(10, 64, 0)));
        world.setBlockState(new BlockPos(15, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(15, 64, -1), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(15, 65, -1), rail.getDefaultState());
        world.setBlockState(new BlockPos(15, 64, 0), rail.getDefaultState());
        assertEquals(RailShape.ASCENDING_NORTH, shape(world, new BlockPos(15, 64, 0)));
        // each slope drops once the block under its high side goes (taken quietly, so the rail above stays)
        int[][] slopes = {{0, 0, 1, 0}, {5, 0, 5, 1}, {10, 0, 9, 0}, {15, 0, 15, -1}};
        for (int[] s : slopes) {
            world.isRemote = true;
            world.setBlockToAir(new BlockPos(s[2], 64, s[3]));
            world.isRemote = false;
            BlockPos slope = new BlockPos(s[0], 64, s[1]);
            rail.onNeighborBlockChange(world, slope, world.getBlockState(slope));
            assertEquals(true, world.isAirBlock(slope));
        }
    }

    @Test
    public void aRailLaidBesideWaterStaysFlat() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 63, 0), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(1, 64, 0), Blocks.WATER.getDefaultState());
        // the water beside it is no rail to turn toward
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.lava.getDefaultState());
        assertEquals(RailShape.NORTH_SOUTH, shape(world, new BlockPos(0, 64, 0)));
    }

    @Test
    public void aDetectorRailIsPoweredWhileACartIsOnIt() {
        World world = new World();
        PoweredRail rail = (PoweredRail) Blocks.lava;
        BlockPos pos = new BlockPos(5, 64, 5);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, rail.getDefaultState());
        world.setBlockState(pos.down().west(), Blocks.GOLD_PLATE.getDefaultState());
        // carts nearing it on each side, or passing the block above, are not on it
        double[][] near = {{4.7D, 64.1D, 5.5D}, {6.3D, 64.1D, 5.5D}, {5.5D, 64.1D, 4.7D}, {5.5D, 64.1D, 6.3D}, {5.5D, 65.1D, 5.5D}};
        for (double[] n : near) {
            AbstractMinecart other = new AbstractMinecart(world, n[0], n[1], n[2]);
            world.spawnEntity(other);
            rail.onBlockAdded(world, pos, world.getBlockState(pos), other);
            world.removeEntity(other);
        }
        assertEquals(Boolean.FALSE, world.getBlockState(pos).getValue(PoweredRail.POWERED));
        AbstractMinecart cart = new AbstractMinecart(world, 5.5D, 64.1D, 5.5D);
        world.spawnEntity(cart);
        // an unpowered rail's tick, or a cart met in a client world, changes nothing
        rail.updateTick(world, pos, world.getBlockState(pos), new java.util.Random(0));
        world.isRemote = true;
        rail.onBlockAdded(world, pos, world.getBlockState(pos), cart);
        world.isRemote = false;
        assertEquals(Boolean.FALSE, world.getBlockState(pos).getValue(PoweredRail.POWERED));

        rail.onBlockAdded(world, pos, world.getBlockState(pos), cart);
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getValue(PoweredRail.POWERED));
        assertEquals(15, rail.getWeakPower(world, pos, world.getBlockState(pos), Direction.NORTH));
        assertEquals(15, rail.getStrongPower(world, pos, world.getBlockState(pos), Direction.UP));
        assertEquals(0, rail.getStrongPower(world, pos, world.getBlockState(pos), Direction.DOWN));
        // a cart without an inventory gives the comparator nothing
        assertEquals(0, rail.getComparatorInputOverride(world, pos));
        // it checks again after 20 ticks
        PrioritizedEntry update = world.scheduledUpdates.get(world.scheduledUpdates.size() - 1);
        assertEquals(20, update.scheduledTime);
        // while the cart stays, each re-check keeps it powered and checks again
        for (int i = 0; i < 20; i++) {
            world.tick();
        }
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getValue(PoweredRail.POWERED));

        // a living thing is no cart; once the cart has gone, the scheduled tick turns the rail off
        world.removeEntity(cart);
        LivingEntity walker = new LivingEntity(world);
        walker.setPosition(5.5D, 64.1D, 5.5D);
        world.spawnEntity(walker);
        // a touch on the powered rail, or its tick in a client world, does not turn it off before its own tick
        rail.onBlockAdded(world, pos, world.getBlockState(pos), walker);
        world.isRemote = true;
        rail.updateTick(world, pos, world.getBlockState(pos), new java.util.Random(0));
        world.isRemote = false;
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getValue(PoweredRail.POWERED));
        for (int i = 0; i < 20; i++) {
            world.tick();
        }
        assertEquals(Boolean.FALSE, world.getBlockState(pos).getValue(PoweredRail.POWERED));
        assertEquals(0, rail.getWeakPower(world, pos, world.getBlockState(pos), Direction.NORTH));
        // and the lamp beside the stone under it, lit through the stone, goes out on its tick
        for (int i = 0; i < 4; i++) {
            world.tick();
        }
        assertEquals(Blocks.GOLD_PLATE, world.getBlockState(pos.down().west()).getBlock());
        // with no cart left the rail does not check again
        assertEquals(0, world.scheduledUpdates.size());
    }

    @Test
    public void aPoweredDetectorRailThatIsBrokenLetsTheLampsBesideItAndBesideItsGroundGoOut() {
        World world = new World();
        PoweredRail rail = (PoweredRail) Blocks.lava;
        BlockPos pos = new BlockPos(5, 64, 5);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, rail.getDefaultState());
        world.setBlockState(pos.east(), Blocks.GOLD_PLATE.getDefaultState());
        world.setBlockState(pos.down().west(), Blocks.GOLD_PLATE.getDefaultState());
        AbstractMinecart cart = new AbstractMinecart(world, 5.5D, 64.1D, 5.5D);
        world.spawnEntity(cart);
        rail.onBlockAdded(world, pos, world.getBlockState(pos), cart);
        assertEquals(Blocks.STONE_PLATE, world.getBlockState(pos.east()).getBlock());
        // the powered rail powers the stone under it, and through it the lamp beside the stone
        assertEquals(Blocks.STONE_PLATE, world.getBlockState(pos.down().west()).getBlock());
        // the world tells the lamp its powered neighbour went, and the broken rail tells the blocks beside
        // its ground (its breakBlock); each lamp goes out on its tick
        world.setBlockToAir(pos);
        for (int i = 0; i < 4; i++) {
            world.tick();
        }
        assertEquals(Blocks.GOLD_PLATE, world.getBlockState(pos.east()).getBlock());
        assertEquals(Blocks.GOLD_PLATE, world.getBlockState(pos.down().west()).getBlock());
    }

    @Test
    public void aDetectorRailUnderAChestCartGivesTheComparatorTheCartsFill() {
        World world = new World();
        PoweredRail rail = (PoweredRail) Blocks.lava;
        BlockPos pos = new BlockPos(5, 64, 5);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, rail.getDefaultState());
        ChestMinecart cart = new ChestMinecart(world, 5.5D, 64.1D, 5.5D);
        cart.setInventorySlotContents(0, new ItemStack(Items.itemBow, 1));
        world.spawnEntity(cart);
        // an unpowered rail gives nothing yet
        assertEquals(0, rail.getComparatorInputOverride(world, pos));
        rail.onBlockAdded(world, pos, world.getBlockState(pos), cart);
        // one slot of 27 filled: floor(1 / 27 * 14) + 1
        assertEquals(1, rail.getComparatorInputOverride(world, pos));
        // a cart carrying a logic unit gives that unit's output before any chest cart's fill
        LogicMinecart logic = new LogicMinecart(world) {
            public Logic getInventory() {
                return new Logic() {
                    public int getComparatorOverride() {
                        return 7;
                    }
                };
            }
        };
        logic.setPosition(5.5D, 64.1D, 5.5D);
        world.spawnEntity(logic);
        assertEquals(7, rail.getComparatorInputOverride(world, pos));
        // the powered rail keeps its shape and power through its metadata
        BlockState sloped = rail.getDefaultState().withProperty(PoweredRail.SHAPE, RailShape.ASCENDING_EAST);
        assertEquals(RailShape.ASCENDING_EAST, rail.getStateFromMeta(rail.getMetaFromState(sloped)).getValue(PoweredRail.SHAPE));
        assertEquals(Boolean.TRUE, rail.getStateFromMeta(rail.getMetaFromState(world.getBlockState(pos))).getValue(PoweredRail.POWERED));
        assertEquals(Boolean.FALSE, rail.getStateFromMeta(rail.getMetaFromState(sloped)).getValue(PoweredRail.POWERED));
    }

    @Test
    public void aRailWhoseGroundGoesDropsAsAnItem() {
        World world = new World();
        PoweredRail rail = (PoweredRail) Blocks.lava;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        world.setBlockState(pos, rail.getDefaultState());
        world.notifyNeighborsOfStateChange(pos.down(), Blocks.STONE);
        assertEquals(false, world.isAirBlock(pos));

        // a cart has just passed: the rail is still powered when its ground goes, and drops once
        AbstractMinecart cart = new AbstractMinecart(world, 0.5D, 64.1D, 0.5D);
        world.spawnEntity(cart);
        // a rail that stays looks for carts on a neighbour's change
        world.notifyNeighborsOfStateChange(pos.down(), Blocks.STONE);
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getValue(PoweredRail.POWERED));
        rail.onBlockAdded(world, pos, world.getBlockState(pos), cart);
        world.removeEntity(cart);
        world.tick();
        world.setBlockToAir(pos.down());
        assertEquals(true, world.isAirBlock(pos));
        assertEquals(1, world.loadedEntityList.size());
    }

    @Test
    public void aRailItemLaysItsRailOnlyOnASolidTop() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        BlockPos stone = new BlockPos(0, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        ItemStack rails = new ItemStack(Blocks.lava, 3);
        // beside the stone there is nothing under the rail: none is laid and the stack keeps its three
        assertEquals(false, player.gameMode.useOn(player, world, rails, stone, Direction.EAST, 1.0F, 0.5F, 0.5F));
        assertEquals(true, world.isAirBlock(stone.east()));
        assertEquals(true, player.gameMode.useOn(player, world, rails, stone, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(Blocks.lava, world.getBlockState(stone.up()).getBlock());
        assertEquals(2, rails.stackSize);
    }
}
