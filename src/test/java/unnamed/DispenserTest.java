package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DispenserTest {
    /** A dispenser facing east (metadata 5) at the given place, holding the given inventory. */
    private static BlockSource source(final World world, final BlockPos pos, final DispenserTileEntity inventory) {
        return new BlockSource() {
            public World getWorld() { return world; }
            public BlockPos getBlockPos() { return pos; }
            public BlockPos getPos() { return pos; }
            public BlockPos getPosition() { return pos; }
            public int getBlockMetadata() { return 5; }
            public int getBlockMeta() { return 5; }
            public int getMetadata() { return 5; }
            public TileEntity getBlockTileEntity() { return inventory; }
        };
    }

    @Test
    public void aDispenserFiresItsBucketsAtTheWaterInFront() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        FireBlock water = new FireBlock(Material.flagsLitCollidable);
        DropperBlock dispenser = new DropperBlock();
        ItemStack buckets = new ItemStack(Items.bucket, 2);
        dispenser.setInventorySlotContents(4, buckets);
        BlockSource source = source(world, pos, dispenser);
        ChargedBowAction pickUp = new ChargedBowAction();

        // the only stack held is the one picked to fire
        assertEquals(4, dispenser.getRandomSlot());

        // a source block in front is taken up: one bucket goes, a filled one joins the inventory
        world.setBlockState(pos.east(), water.getDefaultState());
        ItemStack left = pickUp.dispense(source, dispenser.getStackInSlot(4));
        assertTrue(world.isAirBlock(pos.east()));
        assertSame(buckets, left);
        assertEquals(1, left.stackSize);
        assertSame(Items.liquidBucket, dispenser.getStackInSlot(0).getItem());

        // with the last bucket, the stack itself becomes the filled bucket
        world.setBlockState(pos.east(), water.getDefaultState());
        left = pickUp.dispense(source, buckets);
        assertSame(Items.liquidBucket, left.getItem());
        assertEquals(1, left.stackSize);

        // flowing water (level above 0) is not taken
        world.setBlockState(pos.east(), water.getDefaultState().withProperty(LiquidBlock.LEVEL, 3));
        ItemStack one = new ItemStack(Items.bucket, 3);
        pickUp.dispense(source, one);
        assertSame(water, world.getBlockState(pos.east()).getBlock());
        assertNull(dispenser.getStackInSlot(1));
    }

    @Test
    public void aFullDispenserThrowsOutTheBucketItFillsAndADefaultItemOneAtATime() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        DropperBlock dispenser = new DropperBlock();
        for (int i = 0; i < 9; i++) {
            dispenser.setInventorySlotContents(i, new ItemStack(Items.bucket, 2));
        }
        world.setBlockState(pos.east(), Blocks.WATER.getDefaultState());
        DispenserBlock.behaviorRegistry.getObject(Items.bucket).dispense(source(world, pos, dispenser), dispenser.getStackInSlot(0));
        EntityItem thrown = (EntityItem) world.getLoadedEntities().get(0);
        assertSame(Items.liquidBucket, thrown.getEntityItem().getItem());
        assertEquals(1.5D, thrown.posX, 1e-6D);

        // an item with no action of its own: one is thrown out, the rest kept
        ItemStack sticks = new ItemStack(Items.stick, 3);
        assertSame(sticks, DispenserBlock.behaviorRegistry.getObject(Items.stick).dispense(source(world, pos, dispenser), sticks));
        assertEquals(2, sticks.stackSize);
        assertEquals(2, world.getLoadedEntities().size());
    }

    @Test
    public void aDropperInTheWorldDropsItsBucketAndPutsItIntoAContainerInFront() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.dropper.getStateFromMeta(5));
        DropperBlock dropper = (DropperBlock) world.getBlockEntity(pos);
        ItemStack buckets = new ItemStack(Items.bucket, 2);
        dropper.setInventorySlotContents(0, buckets);
        world.setBlockState(pos.east(), Blocks.WATER.getDefaultState());

        // the water is left: the bucket is dropped, not used
        ((DispenserBlock) Blocks.dropper).updateTick(world, pos, world.getBlockState(pos), new java.util.Random());
        assertSame(Blocks.WATER, world.getBlockState(pos.east()).getBlock());
        assertSame(Items.bucket, ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());

        world.setBlockState(pos.east(), Blocks.dispenserBlock.getDefaultState());
        ((DispenserBlock) Blocks.dropper).updateTick(world, pos, world.getBlockState(pos), new java.util.Random());
        assertSame(Items.bucket, ((DispenserTileEntity) world.getBlockEntity(pos.east())).getStackInSlot(0).getItem());
        assertNull(dropper.getStackInSlot(0));
    }

    @Test
    public void aDispenserInTheWorldPoweredByAButtonFiresItsBucketWhenItsUpdateIsDue() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.dispenserBlock.getStateFromMeta(5));
        DropperBlock dispenser = new DropperBlock();
        ItemStack buckets = new ItemStack(Items.bucket, 2);
        dispenser.setInventorySlotContents(4, buckets);
        world.setBlockEntity(pos, dispenser);
        world.setBlockState(pos.east(), new FireBlock(Material.flagsLitCollidable).getDefaultState());
        ButtonBlock button = new ButtonBlock(false) { };
        world.setBlockState(pos.west(2), Blocks.STONE.getDefaultState());
        world.setBlockState(pos.west(), button.getDefaultState().withProperty(ButtonBlock.FACING, Direction.EAST));

        // the press reaches the dispenser as a neighbour change; it fires when its update is due (tick rate 10)
        button.onBlockActivated((BaseLevel) world, pos.west(), world.getBlockState(pos.west()), new PlayerEntity(world, null), Direction.EAST, 0.5F, 0.5F, 0.5F);
        assertTrue(!world.isAirBlock(pos.east()));
        for (int i = 0; i < 10; i++) {
            world.tick();
        }
        assertTrue(world.isAirBlock(pos.east()));
        assertEquals(1, buckets.stackSize);
        assertSame(Items.liquidBucket, dispenser.getStackInSlot(0).getItem());
        // the shot's change in front tells the dispenser, still pressed, again: it fires no second time
        for (int i = 0; i < 20; i++) {
            world.tick();
        }
        assertEquals(1, buckets.stackSize);
        assertTrue(world.loadedEntityList.isEmpty());
    }

    @Test
    public void aDispenserFillsTheBucketACowTakesAndFiresItAsAFilledBucket() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        DropperBlock dispenser = new DropperBlock();
        ItemStack bucket = new ItemStack(Items.BUCKET, 1);
        world.setBlockState(pos.east(), Blocks.WATER.getDefaultState());
        DispenserBlock.behaviorRegistry.getObject(Items.BUCKET).dispense(source(world, pos, dispenser), bucket);
        assertTrue(world.isAirBlock(pos.east()));
        assertTrue(DispenserBlock.behaviorRegistry.getObject(bucket.getItem()) instanceof FilledBucketDispenseBehavior);
    }

    @Test
    public void theDispenserPicksEachHeldStackAlikeAndFillsTheFirstFreeSlot() {
        DispenserTileEntity dispenser = new DispenserTileEntity();
        assertEquals(-1, dispenser.getRandomSlot());
        Item item = new Item();
        dispenser.setInventorySlotContents(1, new ItemStack(item, 1));
        dispenser.setInventorySlotContents(3, new ItemStack(item, 1));
        dispenser.setInventorySlotContents(7, new ItemStack(item, 1));
        int[] picked = new int[9];
        for (int i = 0; i < 3000; i++) {
            picked[dispenser.getRandomSlot()]++;
        }
        assertEquals(3000, picked[1] + picked[3] + picked[7]);
        for (int slot : new int[] {1, 3, 7}) {
            assertTrue("slot " + slot + " picked " + picked[slot], picked[slot] > 800 && picked[slot] < 1200);
        }

        assertEquals(0, dispenser.addItem(new ItemStack(item, 2)));
        assertEquals(2, dispenser.addItem(new ItemStack(item, 2)));
        // too big a stack is cut to the slot limit
        ItemStack big = new ItemStack(item, 100);
        dispenser.setInventorySlotContents(8, big);
        assertEquals(64, big.stackSize);
        // taking part splits the stack; taking all hands over the stored stack and empties the slot
        assertEquals(10, dispenser.decrStackSize(8, 10).stackSize);
        assertEquals(54, dispenser.getStackInSlot(8).stackSize);
        assertSame(big, dispenser.decrStackSize(8, 99));
        assertNull(dispenser.getStackInSlot(8));
    }

    @Test
    public void aDispenserPlacesASkullFacingUpOnAirInFrontOnly() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        ItemStack skulls = new ItemStack(Items.skull, 2, 0);

        ItemStack left = new SkullOwnerUpdater().dispense(source(world, pos, null), skulls);
        assertSame(skulls, left);
        assertEquals(1, left.stackSize);
        BlockState placed = world.getBlockState(pos.east());
        assertSame(Blocks.SKULL, placed.getBlock());
        assertEquals(Direction.UP, placed.getValue(SkullBlock.FACING));
        assertTrue(world.getBlock(pos.east()) instanceof SkullTileEntity);

        // the place is taken now: nothing is placed and the stack is kept
        new SkullOwnerUpdater().dispense(source(world, pos, null), skulls);
        assertEquals(1, skulls.stackSize);
    }

    @Test
    public void theDispenserBehaviourForPumpkinsPlacesOneOnAirInFront() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        ItemStack pumpkins = new ItemStack(ItemType2.getItemFromBlock(GameBlocks.pumpkin), 2);
        Bootstrap.register();
        ItemThrowAction behaviour = DispenserBlock.behaviorRegistry.getObject(pumpkins.getItem());

        assertSame(pumpkins, behaviour.dispense(source(world, pos, null), pumpkins));
        assertSame(Blocks.PUMPKIN, world.getBlockState(pos.east()).getBlock());
        assertEquals(1, pumpkins.stackSize);
        // the place is taken now: the stack is kept
        behaviour.dispense(source(world, pos, null), pumpkins);
        assertEquals(1, pumpkins.stackSize);
    }

    @Test
    public void aDispenserDueToFireItsFlintAndSteelSetsFireOnAirInFront() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.dispenserBlock.getStateFromMeta(5));
        DropperBlock dispenser = new DropperBlock();
        ItemStack flint = new ItemStack(Items.flintAndSteel, 1);
        dispenser.setInventorySlotContents(0, flint);
        world.setBlockEntity(pos, dispenser);
        world.setBlockState(pos.east().down(), Blocks.PLANKS.getDefaultState());

        ((DispenserBlock) Blocks.dispenserBlock).updateTick(world, pos, world.getBlockState(pos), new java.util.Random());
        assertSame(Blocks.fire, world.getBlockState(pos.east()).getBlock());
        assertSame(flint, dispenser.getStackInSlot(0));
    }

    @Test
    public void aDispenserDueToFireItsFlintAndSteelAtTntTakesTheTntAway() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.dispenserBlock.getStateFromMeta(5));
        world.setBlockState(pos.east(), GameBlocks.tnt.getDefaultState());
        DispenserTileEntity inventory = (DispenserTileEntity) world.getBlockEntity(pos);
        inventory.setInventorySlotContents(0, new ItemStack(Items.flintAndSteel, 1));

        ((DispenserBlock) Blocks.dispenserBlock).updateTick(world, pos, world.getBlockState(pos), new java.util.Random());
        assertTrue(world.isAirBlock(pos.east()));
    }

    @Test
    public void aDispenserDueToFireItsCommandBlockPlacesItUntriggeredOnAirInFront() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.dispenserBlock.getStateFromMeta(5));
        DropperBlock dispenser = new DropperBlock();
        dispenser.setInventorySlotContents(0, new ItemStack(ItemType2.getItemFromBlock(GameBlocks.commandBlock), 1));
        world.setBlockEntity(pos, dispenser);

        ((DispenserBlock) Blocks.dispenserBlock).updateTick(world, pos, world.getBlockState(pos), new java.util.Random());
        // the first-commit behaviour places the command block, which makes its own block entity, with its TRIGGERED unset
        assertTrue(world.getBlockEntity(pos.east()) instanceof TileEntityTripWire);
        assertEquals(Boolean.FALSE, world.getBlockState(pos.east()).getValue(TripWire.TRIGGERED));
        assertNull(dispenser.getStackInSlot(0));
    }

    @Test
    public void aDispenserDueToFireItsTntPutsPrimedTntInTheMiddleOfTheBlockInFront() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.dispenserBlock.getStateFromMeta(5));
        DispenserTileEntity inventory = (DispenserTileEntity) world.getBlockEntity(pos);
        inventory.setInventorySlotContents(0, new ItemStack(ItemType2.getItemFromBlock(GameBlocks.tnt), 2));

        ((DispenserBlock) Blocks.dispenserBlock).updateTick(world, pos, world.getBlockState(pos), new java.util.Random());
        Entity tnt = (EntityTNTPrimed) world.getLoadedEntities().get(0);
        assertEquals(1.5D, tnt.posX, 1e-9D);
        assertEquals(64.0D, tnt.posY, 1e-9D);
        assertEquals(0.5D, tnt.posZ, 1e-9D);
        assertEquals(1, inventory.getStackInSlot(0).stackSize);
    }

    @Test
    public void aClientWorldsDispenserUsesUpAPumpkinButPlacesNone() {
        World world = new World();
        world.isRemote = true;
        BlockPos pos = new BlockPos(0, 64, 0);
        Bootstrap.register();
        ItemStack pumpkins = new ItemStack(ItemType2.getItemFromBlock(GameBlocks.pumpkin), 2);
        DispenserBlock.behaviorRegistry.getObject(pumpkins.getItem()).dispense(source(world, pos, null), pumpkins);
        assertEquals(1, pumpkins.stackSize);
        assertTrue(world.isAirBlock(pos.east()));
    }

    @Test
    public void aDispensersSavedItemsNameAndLockComeBackThroughItsData() {
        DispenserTileEntity saved = new DispenserTileEntity();
        saved.setInventorySlotContents(0, new ItemStack(Items.arrow, 5, 0));
        saved.setInventorySlotContents(2, new ItemStack(Items.arrow, 16, 0));
        saved.setContents(new LockCode("key"));
        saved.setCustomName("Trap");
        NbtCompound tag = new NbtCompound();
        saved.writeToNbt(tag);
        DataStream wire = new DataStream(io.netty.buffer.Unpooled.buffer());
        wire.writeNbt(tag);

        // the data the game gives a block entity reaches both the lock (its container's hook) and the slots
        DispenserTileEntity loaded = new DispenserTileEntity();
        loaded.setTileEntityData(wire.readNbt());
        assertEquals(16, loaded.getStackInSlot(2).stackSize);
        assertSame(Items.arrow, loaded.getStackInSlot(2).getItem());
        assertEquals(5, loaded.getStackInSlot(0).stackSize);
        assertEquals("Trap", loaded.getName());
        assertTrue(loaded.isLocked());
    }

    @Test
    public void aDispensedExperienceBottleFliesOnAsTheWorldTicks() {
        Bootstrap.register();
        World world = new World();
        ItemStack bottles = new ItemStack(Items.experienceBottle, 2);
        DispenserBlock.behaviorRegistry.getObject(Items.experienceBottle).dispense(source(world, new BlockPos(0, 64, 0), null), bottles);
        assertEquals(1, bottles.stackSize);
        // thrown at a quarter more speed than other throwables
        ScaledBoxEntity bottle = (ScaledBoxEntity) world.getLoadedEntities().get(0);
        assertEquals(1.25D, bottle.motionX, 1e-6D);
        assertEquals(1.2D, bottle.posX, 1e-6D);
        world.tick();
        assertEquals(2.45D, bottle.posX, 1e-6D);
        // it is drawn as the bottle item it was thrown from
        assertSame(Items.experienceBottle, ((ThrownItemRenderer) Main.start().game.renderManager.getEntityRenderer(bottle)).item);
    }

    @Test
    public void aDispensedEggIsThrownAndBreaksOnTheStoneItFliesInto() {
        Bootstrap.register();
        World world = new World();
        world.setBlockState(new BlockPos(3, 64, 0), Blocks.STONE.getDefaultState());
        ItemStack eggs = new ItemStack(Items.egg, 2);
        DispenserBlock.behaviorRegistry.getObject(Items.egg).dispense(source(world, new BlockPos(0, 64, 0), null), eggs);
        assertEquals(1, eggs.stackSize);
        CrackParticleEffect egg = (CrackParticleEffect) world.getLoadedEntities().get(0);
        for (int i = 0; i < 4; ++i) world.tick();
        assertTrue(egg.isDead);
    }

    @Test
    public void aDispensedSnowballArrowAndFireChargeAreFiredAsTheirProjectilesThatFlyOnAsTheWorldTicks() {
        Bootstrap.register();
        Item[] items = {Items.snowball, Items.arrow, Items.fireCharge};
        Class[] kinds = {SnowballEntity.class, ArrowEntity.class, SmallFireballEntity.class};
        for (int k = 0; k < items.length; ++k) {
            World world = new World();
            ItemStack stack = new ItemStack(items[k], 2);
            DispenserBlock.behaviorRegistry.getObject(items[k]).dispense(source(world, new BlockPos(0, 64, 0), null), stack);
            assertEquals(1, stack.stackSize);
            Entity projectile = (Entity) kinds[k].cast(world.getLoadedEntities().get(0));
            world.tick();
            assertEquals(2.2D, projectile.posX, 1e-6D);
        }
    }

    @Test
    public void theDispenserHasItsFireworksBehaviourForTheItemARocketIsDrawnAs() {
        Bootstrap.register();
        Item drawn = ((ThrownItemRenderer) Main.start().game.renderManager.getRenderer(FireworkRocketEntity.class)).item;
        assertTrue(DispenserBlock.behaviorRegistry.getObject(drawn) instanceof FireworksDispenseBehavior);
    }

    @Test
    public void aDispenserFiresItsLastBucketAtLavaInFrontAndHoldsALavaBucket() {
        Bootstrap.register();
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.dispenserBlock.getStateFromMeta(5));
        DispenserTileEntity inventory = (DispenserTileEntity) world.getBlockEntity(pos);
        inventory.setInventorySlotContents(0, new ItemStack(Items.bucket, 1));
        world.setBlockState(pos.east(), Blocks.LAVA.getDefaultState());

        ((DispenserBlock) Blocks.dispenserBlock).updateTick(world, pos, world.getBlockState(pos), new java.util.Random());
        assertTrue(world.isAirBlock(pos.east()));
        assertSame(Items.lavaBucket, inventory.getStackInSlot(0).getItem());
    }
}
