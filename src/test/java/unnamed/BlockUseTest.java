package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BlockUseTest {
    private static boolean use(BlockBreakTracker server, World world, PlayerEntity player, BlockPos pos) {
        return server.useOn(player, world, null, pos, Direction.UP, 0.5F, 0.5F, 0.5F);
    }

    @Test
    public void aPlayersUseThroughTheServerSwitchesTheComparatorsMode() {
        World world = new World();
        Block comparator = Blocks.UNPOWERED_COMPARATOR;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, comparator.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        BlockBreakTracker server = new BlockBreakTracker(world);

        // the server's use reaches the comparator's own use, which turns compare into subtract and back
        assertTrue(use(server, world, player, pos));
        assertEquals(ComparatorMode.SUBTRACT, world.getBlockState(pos).getValue(RedstoneComparator.MODE));
        use(server, world, player, pos);
        assertEquals(ComparatorMode.COMPARE, world.getBlockState(pos).getValue(RedstoneComparator.MODE));

        // a player who may not edit leaves it as it is
        player.abilities.mayBuild = false;
        assertFalse(use(server, world, player, pos));
        assertEquals(ComparatorMode.COMPARE, world.getBlockState(pos).getValue(RedstoneComparator.MODE));
    }

    @Test
    public void aSecondPlayerOnAnOccupiedBedIsToldSoOnTheirClient() {
        World world = new World();
        world.dimension.setSleepAllowed(true);
        BlockPos foot = new BlockPos(0, 64, 0);
        BlockState bed = Blocks.BED.getDefaultState().withProperty(BlockBed.FACING, Direction.NORTH);
        world.setBlockState(foot, bed);
        world.setBlockState(foot.north(), bed.withProperty(BlockBed.PART, BedPart.HEAD));
        EntryHolder sleeper = new EntryHolder(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "a"));
        EntryHolder other = new EntryHolder(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "b"));
        world.spawnEntityInWorld(sleeper);
        use(sleeper.gameMode, world, sleeper, foot);
        use(other.gameMode, world, other, foot);
        ChatPacket chat = (ChatPacket) other.playerConnection.sentPackets.get(other.playerConnection.sentPackets.size() - 1);
        assertEquals("tile.bed.occupied", chat.getChatComponent().getUnformattedText());
    }

    @Test
    public void aBedMadeFromItsMetadataFacesByItAndIsUsedAsOne() {
        World world = new World();
        BlockPos foot = new BlockPos(0, 64, 0);
        // the foot and the head (bit 3) facing north (horizontal index 2), as a chunk's metadata gives them
        world.setBlockState(foot, Blocks.BED.getStateFromMeta(2));
        world.setBlockState(foot.north(), Blocks.BED.getStateFromMeta(10));
        assertEquals(Direction.NORTH, world.getBlockState(foot).getValue(BlockBed.FACING));
        assertEquals(BedPart.FOOT, world.getBlockState(foot).getValue(BlockBed.PART));
        EntryHolder watcher = new EntryHolder(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "watcher"));
        watcher.setPosition(0.5D, 64.0D, 20.5D);
        world.spawnEntityInWorld(watcher);
        // the click on the foot goes to the head, and in a world without sleep the bed goes
        assertTrue(use(new BlockBreakTracker(world), world, new PlayerEntity(world, null), foot));
        assertTrue(world.isAirBlock(foot.north()));
        assertTrue(world.isAirBlock(foot));
        // in a blast at the head's centre
        java.util.List<Packet> sent = watcher.playerConnection.sentPackets;
        ExplosionPacket blast = (ExplosionPacket) sent.get(sent.size() - 1);
        assertEquals(0.5D, blast.getX(), 0.0D);
        assertEquals(64.5D, blast.getY(), 0.0D);
        assertEquals(-0.5D, blast.getZ(), 0.0D);
    }

    @Test
    public void aBedHalfWhoseOtherHalfGoesIsRemovedAndOnlyTheFootDropsTheBed() {
        World world = new World();
        BlockPos foot = new BlockPos(0, 64, 0);
        BlockState bed = Blocks.BED.getDefaultState().withProperty(BlockBed.FACING, Direction.NORTH);
        world.setBlockState(foot, bed);
        world.setBlockState(foot.north(), bed.withProperty(BlockBed.PART, BedPart.HEAD));
        world.setBlockToAir(foot);
        world.notifyNeighborsOfStateChange(foot, Blocks.AIR);
        assertTrue(world.isAirBlock(foot.north()));
        assertTrue(world.getLoadedEntities().isEmpty());

        world.setBlockState(foot, bed);
        world.notifyNeighborsOfStateChange(foot.north(), Blocks.AIR);
        assertTrue(world.isAirBlock(foot));
        assertSame(Items.bed, ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
    }

    @Test
    public void whereSleepIsAllowedTheFirstPlayerSleepsAndTheBedIsThenTaken() {
        World world = new World();
        world.dimension = new WorldProvider(0);
        world.dimension.setSleepAllowed(true);
        BlockPos foot = new BlockPos(0, 64, 0);
        BlockState bed = Blocks.BED.getDefaultState().withProperty(BlockBed.FACING, Direction.NORTH);
        world.setBlockState(foot, bed);
        world.setBlockState(foot.north(), bed.withProperty(BlockBed.PART, BedPart.HEAD));
        PlayerEntity sleeper = new PlayerEntity(world, null);
        PlayerEntity other = new PlayerEntity(world, null);
        world.players.add(sleeper);
        world.players.add(other);

        // the use on the foot puts the player in the bed at the head, which is marked occupied
        assertTrue(use(new BlockBreakTracker(world), world, sleeper, foot));
        assertEquals(foot.north(), sleeper.bedLocation);
        assertEquals(true, world.getBlockState(foot.north()).getValue(BlockBed.OCCUPIED));
        // its data value is the occupied head's facing north: 2 | 8 | 4
        assertEquals(14, Blocks.BED.getMetaFromState(world.getBlockState(foot.north())));
        // a second player finds it taken and does not sleep
        assertTrue(use(new BlockBreakTracker(world), world, other, foot.north()));
        assertFalse(other.isSleeping());
        // once the sleeper is up, standing on the first free spot around the head, the stale mark is cleared and the
        // other player gets the bed
        for (int x = -1; x <= 1; ++x) {
            world.setBlockState(new BlockPos(x, 63, -2), Blocks.OBSIDIAN.getDefaultState());
        }
        sleeper.wakeUpPlayer(false, false, false);
        assertEquals(new BlockPos(-1, 64, -2), new BlockPos(sleeper.posX, sleeper.posY, sleeper.posZ));
        use(new BlockBreakTracker(world), world, other, foot.north());
        assertTrue(other.isSleeping());
        assertFalse(world.isAirBlock(foot));
        // with floor only at the far corner beside the foot, the other player gets up there
        for (int x = -1; x <= 1; ++x) {
            world.setBlockToAir(new BlockPos(x, 63, -2));
        }
        world.setBlockState(new BlockPos(1, 63, 1), Blocks.OBSIDIAN.getDefaultState());
        other.wakeUpPlayer(false, false, false);
        assertEquals(new BlockPos(1, 64, 1), new BlockPos(other.posX, other.posY, other.posZ));
    }

    @Test
    public void aRightClickUseUsesTheStackUpOutsideCreative() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        BlockBreakTracker server = player.gameMode;
        server.player = player;
        ItemStack snowballs = new ItemStack(Items.throwableItem, 3);
        int slot = player.inventory.currentItem;
        player.inventory.mainInventory[slot] = snowballs;

        // survival: the throw uses one
        server.setGameMode(GameMode.SURVIVAL);
        assertTrue(server.interactWith(player, world, snowballs));
        assertEquals(2, snowballs.stackSize);
        assertEquals(1, world.entities.size());

        // creative: the item itself uses none up, so nothing counts as changed
        server.setGameMode(GameMode.CREATIVE);
        // the change is sent: the abilities (a creative player may fly), then the list's game mode
        java.util.List<Packet> sent = player.playerConnection.sentPackets;
        assertTrue(((PlayerAbilitiesPacket) sent.get(sent.size() - 2)).isAllowFlying());
        assertTrue(sent.get(sent.size() - 1) instanceof PlayerListItem);
        assertFalse(server.interactWith(player, world, snowballs));
        assertEquals(2, snowballs.stackSize);

        // adventure: the throw uses one, and the last one leaves the hand empty
        server.setGameMode(GameMode.ADVENTURE);
        snowballs.stackSize = 1;
        assertTrue(server.interactWith(player, world, snowballs));
        assertEquals(null, player.inventory.mainInventory[slot]);

        // a spectator does not use it at all
        server.setGameMode(GameMode.SPECTATOR);
        ItemStack kept = new ItemStack(Items.throwableItem, 2);
        assertFalse(server.interactWith(player, world, kept));
        assertEquals(2, kept.stackSize);
    }

    @Test
    public void aRightClickUseSendsThePlayersItemsToItsClient() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        ItemStack snowballs = new ItemStack(Items.throwableItem, 3);
        player.inventory.mainInventory[player.inventory.currentItem] = snowballs;
        assertTrue(player.gameMode.interactWith(player, world, snowballs));
        Packet last = player.playerConnection.sentPackets.get(player.playerConnection.sentPackets.size() - 1);
        int sent = 0;
        for (ItemStack stack : ((WindowItemsPacket) last).getItemStacks()) sent += stack == null ? 0 : stack.stackSize;
        assertEquals(2, sent);
    }

    @Test
    public void theRegisteredBoatIsPutOnTheBlockThePlayerLooksAt() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        BlockBreakTracker server = player.gameMode;
        server.player = player;
        server.setGameMode(GameMode.SURVIVAL);
        world.setBlockState(new BlockPos(0, 64, 2), Blocks.STONE.getDefaultState());
        // facing south (yaw 0), looking 45 degrees down onto the stone two blocks ahead
        player.setPosition(0.5D, 65.0D, 0.5D);
        player.rotationPitch = 45.0F;
        ItemStack boats = new ItemStack(Items.boat, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = boats;
        // looking up at the sky, the boat meets no block: none is put and the stack stays in the hand
        player.rotationPitch = -45.0F;
        assertFalse(server.interactWith(player, world, boats));
        assertSame(boats, player.inventory.mainInventory[player.inventory.currentItem]);
        player.rotationPitch = 45.0F;

        assertTrue(server.interactWith(player, world, boats));
        EntityBoat boat = (EntityBoat) world.entities.get(0);
        assertEquals(0.5D, boat.posX, 0.0D);
        assertEquals(65.0D, boat.posY, 0.0D);
        assertEquals(2.5D, boat.posZ, 0.0D);
        // its yaw is the player's snapped to a quarter turn, less 90: facing south (0), -90
        assertEquals(-90.0F, boat.rotationYaw, 0.0F);

        // just turned to face west (yaw 90) and moved this tick: the look and eye are the current ones
        world.setBlockState(new BlockPos(-2, 64, 0), Blocks.STONE.getDefaultState());
        player.prevRotationYaw = 60.0F;
        player.prevRotationPitch = 30.0F;
        player.rotationYaw = 90.0F;
        player.prevPosX = 1.5D;
        player.prevPosY = 64.0D;
        player.prevPosZ = 1.5D;
        assertTrue(server.interactWith(player, world, boats));
        boat = (EntityBoat) world.entities.get(1);
        assertEquals(-1.5D, boat.posX, 0.0D);
        assertEquals(0.5D, boat.posZ, 0.0D);
        assertEquals(0.0F, boat.rotationYaw, 0.0F);
        // on snow the boat stands a block higher, and in creative no boat is used up
        world.setBlockState(new BlockPos(-2, 64, 0), Blocks.SNOW.getDefaultState());
        server.setGameMode(GameMode.CREATIVE);
        ItemStack more = new ItemStack(Items.boat, 2);
        Items.boat.onItemRightClick(more, world, player);
        assertEquals(66.0D, ((EntityBoat) world.entities.get(2)).posY, 0.0D);
        assertEquals(2, more.stackSize);
    }

    @Test
    public void theBoatIsNotPutWhereABlockStandsInItsRoom() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.player = player;
        player.gameMode.setGameMode(GameMode.SURVIVAL);
        // the look meets the stone at (0, 65, 2); the boat would stand on it, into the stone at (0, 67, 2)
        world.setBlockState(new BlockPos(0, 65, 2), Blocks.STONE.getDefaultState());
        world.setBlockState(new BlockPos(0, 67, 2), Blocks.STONE.getDefaultState());
        player.setPosition(0.5D, 65.0D, 0.5D);
        player.rotationPitch = 45.0F;
        ItemStack boats = new ItemStack(Items.boat, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = boats;

        player.gameMode.interactWith(player, world, boats);
        assertTrue(world.entities.isEmpty());
        assertEquals(2, boats.stackSize);
    }

    @Test
    public void theClientsBoatIsUsedBesideALightningBoltTheServerSpawned() {
        Main main = Main.start();
        // a bolt at (0.5, 65, 2.5), in the boat's look sweep
        main.connection.receivePacket(new SpawnGlobalEntityPacket(7, 16, 65 * 32, 80, 1));
        main.game.world.setBlockState(new BlockPos(0, 64, 2), Blocks.STONE.getDefaultState());
        ClientPlayerEntity player = main.game.player;
        player.setPosition(0.5D, 65.0D, 0.5D);
        player.rotationPitch = 45.0F;
        ItemStack boats = new ItemStack(Items.boat, 2);

        Items.boat.onItemRightClick(boats, main.game.world, player);
        assertEquals(1, boats.stackSize);
        // the client's world does not spawn the boat itself
        for (Object entity : main.game.world.entities) assertFalse(entity instanceof EntityBoat);
    }

    @Test
    public void theItemUsedOnTheWaterThePlayerLooksAtIsTakenForABucket() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        BlockBreakTracker server = player.gameMode;
        server.player = player;
        server.setGameMode(GameMode.SURVIVAL);
        // still water two blocks ahead, looked at 45 degrees down
        world.setBlockState(new BlockPos(0, 64, 2), Blocks.FIRE_PRIMARY.getDefaultState());
        player.setPosition(0.5D, 65.0D, 0.5D);
        player.rotationPitch = 45.0F;
        ItemStack stack = new ItemStack(Items.fluidSpreadBehavior, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = stack;

        assertTrue(server.interactWith(player, world, stack));
        assertEquals(1, stack.stackSize);
        assertSame(Items.BUCKET, player.inventory.mainInventory[player.inventory.currentItem + 1].getItem());
        assertEquals(1, player.getStatFileWriter().readStat(StatList.objectUseStats[Item.getIdFromItem(Items.fluidSpreadBehavior)]));
        // turned a little, the look's ray crosses the water's top and side planes in one step: it still hits a face
        player.rotationYaw = 10.0F;
        assertTrue(server.interactWith(player, world, stack));
        assertEquals(2, player.getStatFileWriter().readStat(StatList.objectUseStats[Item.getIdFromItem(Items.fluidSpreadBehavior)]));
        // the last one used leaves the bucket in hand
        assertSame(Items.BUCKET, player.inventory.mainInventory[player.inventory.currentItem].getItem());
    }

    @Test
    public void theItemUsedWithTheHeadInStillWaterTakesFromIt() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        world.setBlockState(new BlockPos(0, 65, 0), Blocks.FIRE_PRIMARY.getDefaultState());
        player.setPosition(0.5D, 64.0D, 0.5D);
        ItemStack stack = new ItemStack(Items.fluidSpreadBehavior, 2);
        for (int i = 0; i < player.inventory.mainInventory.length; i++) player.inventory.mainInventory[i] = new ItemStack(Items.bow);
        player.inventory.mainInventory[player.inventory.currentItem] = stack;
        player.gameMode.interactWith(player, world, stack);
        assertEquals(1, stack.stackSize);
        // with no room in the inventory the bucket is dropped
        assertSame(Items.BUCKET, ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
    }

    @Test
    public void theItemUsedOnFlowingWaterIsKept() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        world.setBlockState(new BlockPos(0, 64, 2), Blocks.FLOWING_WATER.getDefaultState().withProperty(LiquidBlock.LEVEL, 3));
        player.setPosition(0.5D, 65.0D, 0.5D);
        player.rotationPitch = 45.0F;
        ItemStack stack = new ItemStack(Items.fluidSpreadBehavior, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = stack;
        player.gameMode.interactWith(player, world, stack);
        assertEquals(2, stack.stackSize);
    }

    @Test
    public void aPlayersUseOfTheEmptyFlowerPotPlantsTheHeldSapling() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        Block pot = Blocks.FLOWER_POT;
        // setting the block makes the pot's own tile entity for an empty pot (its getPlantTileForType)
        world.setBlockState(pos, pot.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        ItemStack saplings = new ItemStack(Blocks.sapling, 2, 0);
        player.inventory.mainInventory[player.inventory.currentItem] = saplings;

        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        assertSame(Item.getItemFromBlock(Blocks.sapling), ((PotTileEntity) world.getBlockEntity(pos)).getPlantBlock());
        assertEquals(1, saplings.stackSize);
        // the renderer's state of the pot shows the sapling in it
        assertEquals(PotContents.OAK_SAPLING, pot.getActualState(world.getBlockState(pos), world, pos).getValue(PlantBlock2.CONTENTS));
        // a full pot takes no second plant
        assertFalse(use(new BlockBreakTracker(world), world, player, pos));
        assertEquals(1, saplings.stackSize);
        assertSame(saplings, player.inventory.mainInventory[player.inventory.currentItem]);
    }

    @Test
    public void theFlowerPotTakesTheWorldsFlowersMushroomsAndCactus() {
        for (Block plant : new Block[] {Blocks.YELLOW_FLOWER, Blocks.RED_FLOWER, Blocks.BROWN_MUSHROOM, Blocks.RED_MUSHROOM, (Block) Blocks.CACTUS}) {
            World world = new World();
            BlockPos pos = new BlockPos(0, 64, 0);
            world.setBlockState(pos, Blocks.FLOWER_POT.getDefaultState());
            PlayerEntity player = new PlayerEntity(world, null);
            player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(plant);
            assertTrue(use(new BlockBreakTracker(world), world, player, pos));
            // the last one planted leaves the hand empty
            assertNull(player.inventory.mainInventory[player.inventory.currentItem]);
        }
        // but no block that is not a plant
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.FLOWER_POT.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Blocks.STONE);
        assertFalse(use(new BlockBreakTracker(world), world, player, pos));
    }

    @Test
    public void aFlowerPotBrokenByASurvivalPlayerDropsThePotAndItsPlant() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.setGameMode(GameMode.SURVIVAL);
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockPos empty = new BlockPos(2, 64, 0);
        world.setBlockState(pos, Blocks.FLOWER_POT.getDefaultState());
        world.setBlockState(empty, Blocks.FLOWER_POT.getDefaultState());
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack((Block) Blocks.CACTUS);
        assertTrue(use(player.gameMode, world, player, pos));
        // planting left the hand empty, and the stand-in player harvests nothing empty-handed: hold an item
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(new Item());
        assertTrue(player.gameMode.finishBreak(pos));
        assertEquals(2, world.getLoadedEntities().size());
        assertSame(Item.getItemFromBlock((Block) Blocks.CACTUS), ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
        assertSame(Items.flowerPot, ((EntityItem) world.getLoadedEntities().get(1)).getEntityItem().getItem());
        // an empty pot drops only itself
        assertTrue(player.gameMode.finishBreak(empty));
        assertEquals(3, world.getLoadedEntities().size());
        assertSame(Items.flowerPot, ((EntityItem) world.getLoadedEntities().get(2)).getEntityItem().getItem());
    }

    @Test
    public void aFernPutInAFlowerPotShowsInItAsAFern() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.FLOWER_POT.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Blocks.DEAD_BUSH, 1, BushType.FERN.getMeta());
        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        assertEquals(PotContents.FERN, Blocks.FLOWER_POT.getActualState(world.getBlockState(pos), world, pos).getValue(PlantBlock2.CONTENTS));
    }

    @Test
    public void aFlowerPotWhoseFloorGoesDropsThePotAndIsCleared() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.FLOWER_POT.getDefaultState());
        world.notifyNeighborsOfStateChange(pos.down(), Blocks.AIR);
        assertTrue(world.isAirBlock(pos));
        assertSame(Items.flowerPot, ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
        // a carpet's top counts as a floor (its isSideSolid): a pot on one stays
        world.setBlockState(pos.down(2), Blocks.STONE.getDefaultState());
        world.setBlockState(pos.down(), Blocks.CARPET.getDefaultState());
        world.setBlockState(pos, Blocks.FLOWER_POT.getDefaultState());
        world.notifyNeighborsOfStateChange(pos.down(), Blocks.CARPET);
        assertSame(Blocks.FLOWER_POT, world.getBlockState(pos).getBlock());
    }

    @Test
    public void aBrokenFlowerDropsItsKind() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, ((FlowerTypeBase) Blocks.RED_FLOWER).getVariant(FlowerType.ALLIUM.getMeta()));
        world.destroyBlock(pos, true);
        assertEquals(FlowerType.ALLIUM.getMeta(), ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getMetadata());
    }

    @Test
    public void aBrokenChiseledQuartzBlockDropsItsKindAndAPillarLyingAlongXTheUprightPillar() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.quartzBlock.getDefaultState().withProperty(LogBlock.VARIANT, LogType.CHISELED));
        world.setBlockState(new BlockPos(1, 64, 0), Blocks.quartzBlock.getDefaultState().withProperty(LogBlock.VARIANT, LogType.LINES_X));
        world.destroyBlock(new BlockPos(0, 64, 0), true);
        world.destroyBlock(new BlockPos(1, 64, 0), true);
        assertEquals(LogType.CHISELED.getMetadata(), ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getMetadata());
        assertEquals(LogType.LINES_Y.getMetadata(), ((EntityItem) world.getLoadedEntities().get(1)).getEntityItem().getMetadata());
    }

    @Test
    public void aSpawnerBrokenWithDropsDropsNothing() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.MOB_SPAWNER.getDefaultState());
        world.destroyBlock(pos, true);
        assertTrue(world.isAirBlock(pos));
        // only its experience lies there
        assertTrue(world.getLoadedEntities().get(0) instanceof ExperienceOrb);
        assertEquals(1, world.getLoadedEntities().size());
        // stone beside it drops its one item
        world.setBlockState(pos, Blocks.STONE.getDefaultState());
        world.destroyBlock(pos, true);
        assertEquals(2, world.getLoadedEntities().size());
    }

    @Test
    public void anEmptyHandedAdventurePlayerCannotBreakABlock() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.setGameMode(GameMode.ADVENTURE);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState());

        assertFalse(player.gameMode.finishBreak(pos));
        assertSame(Blocks.STONE, world.getBlockState(pos).getBlock());
    }

    @Test
    public void aCreativePlayerHoldingASwordBreaksNoBlock() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.setGameMode(GameMode.CREATIVE);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(new ItemSword());
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState());

        // as the client's controller refuses it, the server breaks nothing for a held sword in creative
        assertFalse(player.gameMode.finishBreak(pos));
        assertSame(Blocks.STONE, world.getBlockState(pos).getBlock());
    }

    @Test
    public void grassBrokenByAPlayerWithTheSheepsShearsDropsTheGrassOfItsKind() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        BlockBreakTracker server = player.gameMode;
        server.player = player;
        server.setGameMode(GameMode.ADVENTURE);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.shears, 1);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.DEAD_BUSH.getStateFromMeta(2));

        assertTrue(server.finishBreak(pos));
        assertTrue(world.isAirBlock(pos));
        ItemStack drop = ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem();
        assertSame(Item.getItemFromBlock(Blocks.DEAD_BUSH), drop.getItem());
        assertEquals(2, drop.getMetadata());
    }

    @Test
    public void boneMealUsedThroughTheServerOnAStemGrowsItAndIsUsedUp() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.PUMPKIN_STEM.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        ItemStack boneMeal = new ItemStack(Items.bonemeal, 3);

        // the stem's canGrow, canUseBonemeal and performBonemeal add 2 to 5 to its age
        assertTrue(new BlockBreakTracker(world).useOn(player, world, boneMeal, pos, Direction.UP, 0.5F, 0.5F, 0.5F));
        int age = (Integer) world.getBlockState(pos).getValue(StemBlock.AGE);
        assertTrue(age >= 2 && age <= 5);
        assertEquals(2, boneMeal.stackSize);

        // a fully grown stem takes none
        world.setBlockState(pos, Blocks.PUMPKIN_STEM.getDefaultState().withProperty(StemBlock.AGE, 7));
        new BlockBreakTracker(world).useOn(player, world, boneMeal, pos, Direction.UP, 0.5F, 0.5F, 0.5F);
        assertEquals(2, boneMeal.stackSize);
    }

    @Test
    public void anAdventurePlayersBoneMealLeavesAStemAsItIs() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.PUMPKIN_STEM.getDefaultState());
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.setGameMode(GameMode.ADVENTURE);
        ItemStack boneMeal = new ItemStack(Items.bonemeal, 3);

        assertFalse(player.gameMode.useOn(player, world, boneMeal, pos, Direction.UP, 0.5F, 0.5F, 0.5F));
        assertEquals(0, (int) (Integer) world.getBlockState(pos).getValue(StemBlock.AGE));
        assertEquals(3, boneMeal.stackSize);
    }

    @Test
    public void boneMealGrowsGrassIntoTallGrassButNotADeadBush() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        PlayerEntity player = new PlayerEntity(world, null);
        world.setBlockState(pos, Blocks.DEAD_BUSH.getDefaultState());
        ItemStack boneMeal = new ItemStack(Items.bonemeal, 2);
        assertFalse(new BlockBreakTracker(world).useOn(player, world, boneMeal, pos, Direction.UP, 0.5F, 0.5F, 0.5F));
        // the plant block's (DeadBushBlock's) own growth hooks: grass may grow, and grows into tall grass
        world.setBlockState(pos, Blocks.DEAD_BUSH.getDefaultState().withProperty(DeadBushBlock.TYPE_PROPERTY, BushType.GRASS));
        assertTrue(new BlockBreakTracker(world).useOn(player, world, boneMeal, pos, Direction.UP, 0.5F, 0.5F, 0.5F));
        assertSame(Blocks.TALL_GRASS, world.getBlockState(pos).getBlock());
        assertEquals(1, boneMeal.stackSize);
    }

    @Test
    public void boneMealUsedOnGrassGrowsPlantsOnTheGrassAroundIt() {
        World world = new World();
        for (int x = -8; x <= 8; ++x)
            for (int z = -8; z <= 8; ++z)
                world.setBlockState(new BlockPos(x, 64, z), Blocks.GRASS.getDefaultState());
        int before = world.blocks.size();
        world.random = new java.util.Random(1);
        ItemStack boneMeal = new ItemStack(Items.bonemeal, 1);
        // the grass block's (SnowyBiome's) growth puts tall grass or a flower on the grass above it and round it;
        // its walks go on through the plants it grew, so they spread past the 3x3 round the block
        assertTrue(new BlockBreakTracker(world).useOn(new PlayerEntity(world, null), world, boneMeal, new BlockPos(0, 64, 0), Direction.UP, 0.5F, 0.5F, 0.5F));
        assertTrue(world.blocks.size() > before + 9);
        BlockPos grown = null;
        int flowers = 0, grass = 0;
        for (BlockPos p : world.blocks.keySet()) {
            assertTrue(p.getY() == 64 || p.getY() == 65 && world.getBlockState(p.down()).getBlock() == Blocks.GRASS);
            if (p.getY() == 65 && !(world.getBlockState(p).getBlock() instanceof FlowerTypeBase)) { grown = p; grass++; }
            if (world.getBlockState(p).getBlock() instanceof FlowerTypeBase) flowers++;
        }
        // one try in eight grows a flower, the rest tall grass
        assertTrue(flowers > 0 && grass > 3 * flowers);
        assertEquals(0, boneMeal.stackSize);
        // the tall grass it grows is the grass plant, which bone meal grows in turn
        assertTrue(new BlockBreakTracker(world).useOn(new PlayerEntity(world, null), world, new ItemStack(Items.bonemeal, 1), grown, Direction.UP, 0.5F, 0.5F, 0.5F));
    }

    @Test
    public void stoneBrokenWithDropsDropsCobblestoneAndGraniteDropsItselfByItsMetadata() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState());
        world.destroyBlock(pos, true);
        assertSame(Item.getItemFromBlock(Blocks.COBBLESTONE), ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
        // the granite the chunk decorator lays is the stone block's own variant
        world.setBlockState(pos, Blocks.STONE.getDefaultState().withProperty(StoneBlock.VARIANT, StoneType.GRANITE));
        world.destroyBlock(pos, true);
        ItemStack granite = ((EntityItem) world.getLoadedEntities().get(1)).getEntityItem();
        assertSame(Item.getItemFromBlock(Blocks.STONE), granite.getItem());
        assertEquals(StoneType.GRANITE.getMetadata(), granite.getMetadata());
    }

    @Test
    public void aPlayersUseThroughTheServerSwitchesTheTemplesLeverOnAndOff() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        // facing north, on the wall south of it, as the jungle temple sets it
        world.setBlockState(pos.south(), Blocks.COBBLESTONE.getDefaultState());
        world.setBlockState(pos, Blocks.hookBlock.getStateFromMeta(TripwireHookBlock.getMetaForFacing(Direction.NORTH)));
        PlayerEntity player = new PlayerEntity(world, null);
        BlockBreakTracker server = new BlockBreakTracker(world);
        assertTrue(use(server, world, player, pos));
        assertEquals(Boolean.TRUE, world.getBlockState(pos).getValue(TripwireHookBlock.POWERED));
        use(server, world, player, pos);
        assertEquals(Boolean.FALSE, world.getBlockState(pos).getValue(TripwireHookBlock.POWERED));
    }

    @Test
    public void aLeverSwitchedByAPlayerTriggersTheCommandBlockBesideItAndClearsItWhenSwitchedOff() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos.south(), Blocks.COBBLESTONE.getDefaultState());
        world.setBlockState(pos, Blocks.hookBlock.getStateFromMeta(TripwireHookBlock.getMetaForFacing(Direction.NORTH)));
        world.setBlockState(pos.east(), Blocks.commandBlock.getDefaultState());
        // the command block set in the world makes its own block entity
        assertTrue(world.getBlockEntity(pos.east()) instanceof TileEntityTripWire);
        PlayerEntity player = new PlayerEntity(world, null);
        BlockBreakTracker server = new BlockBreakTracker(world);
        use(server, world, player, pos);
        assertEquals(Boolean.TRUE, world.getBlockState(pos.east()).getValue(TripWire.TRIGGERED));
        use(server, world, player, pos);
        assertEquals(Boolean.FALSE, world.getBlockState(pos.east()).getValue(TripWire.TRIGGERED));
    }

    @Test
    public void aNamedBrewingStandPlacedByAPlayersUseKeepsItsName() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState());
        ItemStack stack = new ItemStack(Item.getItemFromBlock(new BrewingStandBlock()), 2);
        NBTTagCompound display = new NBTTagCompound();
        display.setString("Name", "Lab");
        stack.setTagCompound(new NBTTagCompound());
        stack.getTagCompound().setTag("display", display);
        PlayerEntity player = new PlayerEntity(world, null);

        // the use on the stone's top places the stand above it, which takes the stack's name
        assertTrue(new BlockBreakTracker(world).useOn(player, world, stack, pos, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals("Lab", ((BrewingStandTileEntity) world.getBlockEntity(pos.up())).getName());
    }

    @Test
    public void usingAnAnvilOpensTheAnvilWindowForThePlayer() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.anvil.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);

        // the anvil's use hands the first-commit anvil window to the player, which opens the anvil container
        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        assertTrue(player.openContainer instanceof AnvilContainer);
    }

    @Test
    public void aPlayersUseOfAContainerBlockWithABlockInHandPlacesNoBlockAgainstIt() {
        for (Block container : new Block[] {Blocks.furnace, Blocks.LIT_FURNACE, Blocks.dispenserBlock, Blocks.dropper, Blocks.ENDER_CHEST, Blocks.trappedChest}) {
            World world = new World();
            BlockPos pos = new BlockPos(0, 64, 0);
            world.setBlockState(pos, container.getDefaultState());
            ItemStack stone = new ItemStack(Item.getItemFromBlock(Blocks.STONE), 5);
            assertTrue(new BlockBreakTracker(world).useOn(new PlayerEntity(world, null), world, stone, pos, Direction.UP, 0.5F, 1.0F, 0.5F));
            assertTrue(world.isAirBlock(pos.up()));
            assertEquals(5, stone.stackSize);
            // a sneaking player holding it places it there
            PlayerEntity sneaking = new PlayerEntity(world, null);
            sneaking.inventory.mainInventory[sneaking.inventory.currentItem] = stone;
            sneaking.setSneaking(true);
            assertTrue(new BlockBreakTracker(world).useOn(sneaking, world, stone, pos, Direction.UP, 0.5F, 1.0F, 0.5F));
            assertEquals(Blocks.STONE, world.getBlockState(pos.up()).getBlock());
        }
    }

    @Test
    public void usingABrewingStandOpensItsWindowOverItsSlots() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.brewingStandBlock.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        ((BrewingStandTileEntity) world.getBlockEntity(pos)).setInventorySlotContents(3, new ItemStack(Items.stick));

        // the stand's use hands its block entity to the player, whose open window is the one its createContainer makes
        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        assertSame(Items.stick, player.openContainer.getSlot(3).getStack().getItem());
    }

    @Test
    public void aHopperBrokenByAPlayerIsGoneAndDropsItself() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.gameMode.setGameMode(GameMode.SURVIVAL);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(new Item());
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.hopper.getDefaultState());
        // the hopper's breakBlock, after its contents, updates comparators (replaceBlock) and does not put itself back
        assertTrue(player.gameMode.finishBreak(pos));
        assertTrue(world.isAirBlock(pos));
        assertSame(Item.getItemFromBlock(Blocks.hopper), ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
        // the player's harvest counts the block's mined statistic
        assertEquals(1, player.getStatFileWriter().readStat(StatList.blockStats[Block2.getIdFromBlock(Blocks.hopper)]));
    }

    @Test
    public void usingAnEnchantingTableOpensItsEnchantingWindowForThePlayer() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.enchantingTable.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        player.setPosition(2.5D, 64.0D, 0.5D);

        // the table's block entity makes the enchanting container at the table, which the player may use while it stands
        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        assertTrue(((EnchantContainer) player.openContainer).canInteractWith(player));
        // as far as 8 blocks from the table's centre, and no farther
        player.setPosition(8.5D, 64.5D, 0.5D);
        assertTrue(((EnchantContainer) player.openContainer).canInteractWith(player));
        player.setPosition(9.5D, 64.5D, 0.5D);
        assertFalse(((EnchantContainer) player.openContainer).canInteractWith(player));
    }

    @Test
    public void aPlayersUseOfTheCauldronWashesTheTopLayerOffTheHeldBanner() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.cropBlock.getDefaultState().withProperty(CropBlock.LEVEL, 3));
        PlayerEntity player = new PlayerEntity(world, null);
        ItemStack banner = new ItemStack(Items.BANNER, 2, 4);
        NBTTagList patterns = new NBTTagList();
        patterns.appendTag(new NBTTagCompound());
        banner.getSubCompound("BlockEntityTag", true).setTag("Patterns", patterns);
        player.inventory.mainInventory[player.inventory.currentItem] = banner;
        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        // of two held banners one is washed into the next free slot, and the one left in hand keeps its layer
        assertEquals(1, BannerPatterns.getPatternCountOf(player.inventory.getCurrentItem()));
        assertEquals(0, BannerPatterns.getPatternCountOf(player.inventory.mainInventory[player.inventory.currentItem + 1]));
        // with its last layer gone the washed banner keeps no tag, so it stacks with plain banners
        assertFalse(player.inventory.mainInventory[player.inventory.currentItem + 1].hasTagCompound());
        assertEquals(2, (int) (Integer) world.getBlockState(pos).getValue(CropBlock.LEVEL));
        // the washed banner went into the inventory, so none is dropped
        assertTrue(world.loadedEntityList.isEmpty());
        // the last banner held is washed in the hand
        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        assertEquals(0, BannerPatterns.getPatternCountOf(player.inventory.getCurrentItem()));
        // an empty cauldron washes nothing
        player.inventory.mainInventory[player.inventory.currentItem] = banner;
        world.setBlockState(pos, Blocks.cropBlock.getDefaultState());
        use(new BlockBreakTracker(world), world, player, pos);
        assertEquals(1, BannerPatterns.getPatternCountOf(player.inventory.getCurrentItem()));
    }

    @Test
    public void theBottleAPlayerFillsAtTheCauldronIsSentToItsClientAndGoesInTheBrewingStand() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.cropBlock.getDefaultState().withProperty(CropBlock.LEVEL, 3));
        EntryHolder player = new EntryHolder(world, null);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.bonemeal, 2);
        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        assertTrue(player.playerConnection.sentPackets.get(0) instanceof WindowItemsPacket);
        assertTrue(new BrewingStandTileEntity().isItemValidForSlot(0, player.inventory.mainInventory[1]));
        // one of the two bottles is used up and the water drops a level
        assertEquals(1, player.inventory.getCurrentItem().stackSize);
        assertEquals(2, (int) (Integer) world.getBlockState(pos).getValue(CropBlock.LEVEL));
        // the last bottle used leaves the hand empty, and an empty cauldron fills no bottle
        use(new BlockBreakTracker(world), world, player, pos);
        assertNull(player.inventory.getCurrentItem());
        world.setBlockState(pos, Blocks.cropBlock.getDefaultState());
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.bonemeal);
        use(new BlockBreakTracker(world), world, player, pos);
        assertEquals(1, player.inventory.getCurrentItem().stackSize);
    }

    @Test
    public void aPlayersUseOfTheCauldronWithLeatherBootsWashesThemInItsWater() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.cropBlock.getDefaultState().withProperty(CropBlock.LEVEL, 3));
        PlayerEntity player = new PlayerEntity(world, null);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.leatherBoots);
        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        assertEquals(2, (int) (Integer) world.getBlockState(pos).getValue(CropBlock.LEVEL));
    }

    @Test
    public void aPlayersUseOfTheEmptyCauldronWithTheWaterBucketFillsItAndGivesBackTheBucket() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.cropBlock.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.waterBucket);
        assertTrue(use(new BlockBreakTracker(world), world, player, pos));
        assertEquals(3, (int) (Integer) world.getBlockState(pos).getValue(CropBlock.LEVEL));
        assertSame(Items.bucket, player.inventory.mainInventory[player.inventory.currentItem].getItem());
        // the full cauldron leaves a second water bucket full
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.waterBucket);
        use(new BlockBreakTracker(world), world, player, pos);
        assertSame(Items.waterBucket, player.inventory.mainInventory[player.inventory.currentItem].getItem());
    }

    @Test
    public void aFlowerPotBrokenDropsItsPlant() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.FLOWER_POT.getDefaultState().withProperty(PlantBlock2.LEGACY_DATA, 9));
        world.setBlockState(pos, Blocks.air.getDefaultState());
        assertSame(Item.getItemFromBlock(Blocks.cactus), ((EntityItem) world.loadedEntityList.get(0)).getEntityItem().getItem());
    }

    @Test
    public void aFlowerPotACreativePlayerBreaksDropsNoPlant() {
        World world = new World();
        EntryHolder player = new EntryHolder(world, null);
        player.abilities.instabuild = true;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.FLOWER_POT.getDefaultState().withProperty(PlantBlock2.LEGACY_DATA, 9));
        assertTrue(player.gameMode.finishBreak(pos));
        assertTrue(world.loadedEntityList.isEmpty());
    }

    @Test
    public void theStandOrPotABrokenOneDropsPlacesItAgainWithItsBlockEntity() {
        for (Block block : new Block[] {Blocks.brewingStandBlock, Blocks.FLOWER_POT}) {
            World world = new World();
            EntryHolder player = new EntryHolder(world, null);
            BlockPos pos = new BlockPos(0, 64, 0);
            world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
            world.setBlockState(pos, block.getDefaultState());
            TileEntity made = world.getBlock(pos);
            player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.stick);
            assertTrue(player.gameMode.finishBreak(pos));
            ItemStack drop = ((EntityItem) world.entities.get(world.entities.size() - 1)).getEntityItem();
            assertTrue(player.gameMode.useOn(player, world, drop, pos.down(), Direction.UP, 0.5F, 1.0F, 0.5F));
            assertSame(block, world.getBlockState(pos).getBlock());
            assertSame(made.getClass(), world.getBlock(pos).getClass());
        }
    }

    @Test
    public void aFlowerPotIsNotPutOnAWallsSideWithNoFloorUnderIt() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.STONE.getDefaultState());
        PlayerEntity player = new PlayerEntity(world, null);
        assertFalse(new BlockBreakTracker(world).useOn(player, world, new ItemStack(Items.flowerPot), pos, Direction.EAST, 1.0F, 0.5F, 0.5F));
        assertTrue(world.isAirBlock(pos.east()));
    }
}
