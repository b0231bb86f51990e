package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BlockItemTest {
    @Test
    public void aSignItemPlacesAStandingOrAWallSignBesideTheClickedFace() {
        World world = new World();
        EntityPlayer player = new EntityPlayer(world, null);
        Item item = Items.sign;
        ItemStack stack = new ItemStack(item, 3);
        BlockPos stone = new BlockPos(0, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());

        // on top: a standing sign, turned from the player's yaw in sixteenths (yaw 90 gives 12)
        player.rotationYaw = 90.0F;
        assertTrue(item.onItemUse(stack, player, world, stone, Direction.UP, 0.5F, 1.0F, 0.5F));
        BlockState standing = world.getBlockState(stone.up());
        assertSame(Blocks.plantBlock, standing.getBlock());
        assertEquals(Integer.valueOf(12), standing.getValue(RotationProperties.ROTATION));
        assertEquals(2, stack.stackSize);

        // on a side: a wall sign facing the clicked side
        assertTrue(item.onItemUse(stack, player, world, stone, Direction.EAST, 1.0F, 0.5F, 0.5F));
        BlockState wall = world.getBlockState(stone.east());
        assertSame(Blocks.wallSign, wall.getBlock());
        assertEquals(Direction.EAST, wall.getValue(FacingProperties.FACING));
        assertEquals(1, stack.stackSize);

        // nothing goes under a block, nor against a block that is not solid
        assertFalse(item.onItemUse(stack, player, world, stone, Direction.DOWN, 0.5F, 0.0F, 0.5F));
        assertFalse(item.onItemUse(stack, player, world, stone.up(5), Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(1, stack.stackSize);
    }

    @Test
    public void aSignItemUsedOnAFaceWithABlockBeforeItPutsNoSignThere() {
        World world = new World();
        ItemStack stack = new ItemStack(Items.sign, 1);
        BlockPos stone = new BlockPos(0, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        world.setBlockState(stone.east(), Blocks.StoneSlab.getDefaultState());

        // the upper half of the stone's side shows above the bottom slab before it, which stays
        assertFalse(Items.sign.onItemUse(stack, new EntityPlayer(world, null), world, stone, Direction.EAST, 1.0F, 0.9F, 0.5F));
        assertSame(Blocks.StoneSlab, world.getBlockState(stone.east()).getBlock());
    }

    @Test
    public void aSignAServerPlayerPlacesSendsItsClientTheSignEditorAtTheSign() {
        World world = new World();
        BlockPos stone = new BlockPos(0, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        EntryHolder player = new EntryHolder(world, null);
        assertTrue(player.gameMode.useOn(player, world, new ItemStack(Items.sign, 2), stone, Direction.NORTH, 0.5F, 0.5F, 0.0F));
        assertEquals(stone.north(), ((SignEditorOpenPacket) player.playerConnection.sentPackets.get(0)).getSignPosition());
    }

    @Test
    public void anEyeUsedOnAPortalFrameThroughTheServerIsSetInIt() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        BlockBreakTracker server = new BlockBreakTracker(world);
        BlockPos frame = new BlockPos(0, 64, 0);
        world.setBlockState(frame, Blocks.PORTAL_FRAME.getDefaultState());
        ItemStack eyes = new ItemStack(Items.ENDER_EYE, 2);

        assertTrue(server.useOn(player, world, eyes, frame, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(true, world.getBlockState(frame).getValue(PortalFrameBlock.HAS_EYE));
        assertEquals(1, eyes.stackSize);
    }

    @Test
    public void theLastEyeSetInARingOfTwelveFramesOpensThePortalInside() {
        World world = new World();
        BlockState frame = Blocks.PORTAL_FRAME.getDefaultState().withProperty(PortalFrameBlock.FACING, Direction.SOUTH).withProperty(PortalFrameBlock.HAS_EYE, true);
        for (int k = -1; k <= 1; k++) {
            world.setBlockState(new BlockPos(k, 64, -2), frame);
            world.setBlockState(new BlockPos(k, 64, 2), frame);
            world.setBlockState(new BlockPos(-2, 64, k), frame);
            world.setBlockState(new BlockPos(2, 64, k), frame);
        }
        // the last eye goes into the corner of its row the frame scan reaches last, so the ring's first filled frame is not the used one; the frames left empty are in the far columns across and beside
        BlockPos last = new BlockPos(-1, 64, -2), far = new BlockPos(1, 64, 2), side = new BlockPos(2, 64, 1);
        world.setBlockState(last, frame.withProperty(PortalFrameBlock.HAS_EYE, false));
        world.setBlockState(far, frame.withProperty(PortalFrameBlock.HAS_EYE, false));
        ItemStack eyes = new ItemStack(Items.ENDER_EYE, 4);
        PlayerEntity player = new PlayerEntity(world, null);

        // with a frame across still empty the ring stays shut, and a filled frame takes no eye
        assertTrue(eyes.getItem().onItemUse(eyes, player, world, last, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertTrue(world.isAirBlock(new BlockPos(0, 64, 0)));
        assertFalse(eyes.getItem().onItemUse(eyes, player, world, last, Direction.UP, 0.5F, 1.0F, 0.5F));
        // and with one beside still empty
        world.setBlockState(last, frame.withProperty(PortalFrameBlock.HAS_EYE, false));
        world.setBlockState(far, frame);
        world.setBlockState(side, frame.withProperty(PortalFrameBlock.HAS_EYE, false));
        eyes.getItem().onItemUse(eyes, player, world, last, Direction.UP, 0.5F, 1.0F, 0.5F);
        assertTrue(world.isAirBlock(new BlockPos(0, 64, 0)));
        world.setBlockState(last, frame.withProperty(PortalFrameBlock.HAS_EYE, false));
        world.setBlockState(side, frame);
        eyes.getItem().onItemUse(eyes, player, world, last, Direction.UP, 0.5F, 1.0F, 0.5F);
        for (int x = -1; x <= 1; x++) for (int z = -1; z <= 1; z++) assertSame(Blocks.PORTAL, world.getBlockState(new BlockPos(x, 64, z)).getBlock());
        // the portal is the end portal block, which stops no one: a player steps into it instead of onto it
        assertTrue(world.getCollidingBoundingBoxes(null, new AxisAlignedBB(-1.0D, 64.0D, -1.0D, 2.0D, 65.0D, 2.0D)).isEmpty());
        // and one who steps into it is set alight
        player.setPosition(0.5D, 64.5D, 0.5D);
        player.moveEntity(0.0D, -0.1D, 0.0D);
        assertTrue(player.isBurning());
    }

    @Test
    public void theItemOfABlockWithVariantsNamesEachStackByItsMetadata() {
        Bootstrap.register();
        // the coloured block's item adds the colour its block keeps under the stack's metadata, the yellow flower's the flower kind
        assertTrue(new ItemStack(Blocks.coloredBlock, 1, DyeColor2.RED.getMetadata()).getDisplayName().endsWith(".red"));
        assertTrue(new ItemStack(Blocks.coloredBlock, 1, DyeColor2.WHITE.getMetadata()).getDisplayName().endsWith(".white"));
        assertTrue(new ItemStack(Blocks.YELLOW_FLOWER, 1, 0).getDisplayName().endsWith(".dandelion"));
        // the sponge's: wet for metadata 1, dry for 0
        assertTrue(new ItemStack(Blocks.SPONGE, 1, 1).getDisplayName().endsWith(".wet"));
        assertTrue(new ItemStack(Blocks.SPONGE, 1, 0).getDisplayName().endsWith(".dry"));
        assertTrue(new ItemStack(Blocks.RED_FLOWER, 1, 1).getDisplayName().endsWith(".blue_orchid"));
        // the leaves' item names the tree kind
        assertTrue(new ItemStack(Blocks.LEAVES, 1, 1).getDisplayName().endsWith(".spruce"));
        // the second log's item names the tree kinds from the fifth on
        assertTrue(new ItemStack(Blocks.LOG2, 1, 1).getDisplayName().endsWith(".dark_oak"));
        // the stone slab's item names the slab kind
        assertTrue(new ItemStack(Blocks.StoneSlab, 1, StoneSlabType.SAND.getMetadata()).getDisplayName().endsWith(".sand"));
    }

    @Test
    public void aCactusItemPlacesACactusOfItsDamagesAge() {
        World world = new World();
        BlockPos dirt = new BlockPos(0, 64, 0);
        world.setBlockState(dirt, Blocks.DIRT.getDefaultState());
        ItemStack stack = new ItemStack(Blocks.CACTUS, 1, 5);
        assertTrue(stack.getItem().onItemUse(stack, new PlayerEntity(world, null), world, dirt, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(Integer.valueOf(5), world.getBlockState(dirt.up()).getValue(CropBlock2.AGE));
        // on stone it places none
        BlockPos stone = new BlockPos(4, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        assertFalse(stack.getItem().onItemUse(stack, new PlayerEntity(world, null), world, stone, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertTrue(world.isAirBlock(stone.up()));
    }

    @Test
    public void aSlabUsedOnTheGroundIsABottomSlabTheNextOfItsKindJoins() {
        Bootstrap.register();
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        BlockPos stone = new BlockPos(0, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        ItemStack slabs = new ItemStack(Blocks.StoneSlab, 3, StoneSlabType.SAND.getMetadata());

        assertTrue(slabs.getItem().onItemUse(slabs, player, world, stone, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(SlabType.BOTTOM, world.getBlockState(stone.up()).getValue(SlabProperties.HALF));
        // the stone slab's item is the first-commit slab item: a sandstone slab on a bottom sandstone slab joins it
        assertTrue(slabs.getItem().onItemUse(slabs, player, world, stone.up(), Direction.UP, 0.5F, 0.5F, 0.5F));
        assertSame(Blocks.doubleStoneSlab, world.getBlockState(stone.up()).getBlock());
        assertEquals(StoneSlabType.SAND, world.getBlockState(stone.up()).getValue(StoneSlabBlock.VARIANT));
        assertEquals(1, slabs.stackSize);

        // beside a block that is not a slab it places a slab of its kind as the block item does
        assertTrue(slabs.getItem().onItemUse(slabs, player, world, stone.up(), Direction.EAST, 1.0F, 0.5F, 0.5F));
        assertEquals(StoneSlabType.SAND, world.getBlockState(stone.up().east()).getValue(StoneSlabBlock.VARIANT));
        assertEquals(0, slabs.stackSize);
    }

    @Test
    public void aRedSandOrCoarseDirtItemPlacesItsKind() {
        Bootstrap.register();
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        BlockPos stone = new BlockPos(0, 64, 0);
        world.setBlockState(stone, Blocks.STONE.getDefaultState());
        ItemStack redSand = new ItemStack(Blocks.sand, 1, SandType.RED_SAND.getMetadata());
        ItemStack coarseDirt = new ItemStack(Blocks.dirt, 1, DirtType.COARSE_DIRT.getMetadata());

        assertTrue(redSand.getItem().onItemUse(redSand, player, world, stone, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(SandType.RED_SAND, world.getBlockState(stone.up()).getValue(SandBlock.VARIANT));
        assertTrue(coarseDirt.getItem().onItemUse(coarseDirt, player, world, stone.up(), Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(DirtType.COARSE_DIRT, world.getBlockState(stone.up(2)).getValue(WoolBlocks.VARIANT));
    }

    @Test
    public void aSlabJoinsATopSlabOfItsKindFromBelowAndGoesAboveASlabOfAnotherKind() {
        Bootstrap.register();
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState sandSlab = Blocks.StoneSlab.getDefaultState().withProperty(StoneSlabBlock.VARIANT, StoneSlabType.SAND);
        world.setBlockState(pos, sandSlab.withProperty(SlabProperties.HALF, SlabType.TOP));
        ItemStack sand = new ItemStack(Blocks.StoneSlab, 2, StoneSlabType.SAND.getMetadata());
        assertTrue(sand.getItem().onItemUse(sand, player, world, pos, Direction.DOWN, 0.5F, 0.5F, 0.5F));
        assertSame(Blocks.doubleStoneSlab, world.getBlockState(pos).getBlock());

        // a cobblestone slab on the top of a bottom sandstone slab leaves it and is put above it
        world.setBlockState(pos, sandSlab.withProperty(SlabProperties.HALF, SlabType.BOTTOM));
        ItemStack cobble = new ItemStack(Blocks.StoneSlab, 2, StoneSlabType.COBBLESTONE.getMetadata());
        assertTrue(cobble.getItem().onItemUse(cobble, player, world, pos, Direction.UP, 0.5F, 0.5F, 0.5F));
        assertSame(Blocks.StoneSlab, world.getBlockState(pos).getBlock());
        assertEquals(StoneSlabType.COBBLESTONE, world.getBlockState(pos.up()).getValue(StoneSlabBlock.VARIANT));
    }

    @Test
    public void anAdventurePlayersSlabDoesNotJoinTheSlabItIsUsedOn() {
        Bootstrap.register();
        World world = new World();
        EntityPlayer player = new EntityPlayer(world, null);
        GameMode.ADVENTURE.applyAbilities(player.abilities);
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.StoneSlab.getDefaultState().withProperty(SlabProperties.HALF, SlabType.BOTTOM).withProperty(StoneSlabBlock.VARIANT, StoneSlabType.SAND));
        ItemStack slabs = new ItemStack(Blocks.StoneSlab, 2, StoneSlabType.SAND.getMetadata());

        assertFalse(slabs.getItem().onItemUse(slabs, player, world, pos, Direction.UP, 0.5F, 0.5F, 0.5F));
        assertSame(Blocks.StoneSlab, world.getBlockState(pos).getBlock());
        assertEquals(2, slabs.stackSize);
    }

    @Test
    public void aRedFlowerItemPlacesTheFlowerKindOfItsDamage() {
        World world = new World();
        BlockPos dirt = new BlockPos(0, 64, 0);
        world.setBlockState(dirt, Blocks.DIRT.getDefaultState());
        ItemStack stack = new ItemStack(Blocks.RED_FLOWER, 1, 1);
        assertTrue(stack.getItem().onItemUse(stack, new PlayerEntity(world, null), world, dirt, Direction.UP, 0.5F, 1.0F, 0.5F));
        assertEquals(FlowerType.BLUE_ORCHID, world.getBlockState(dirt.up()).getValue(((FlowerTypeBase) Blocks.RED_FLOWER).getFlowerType()));
    }
}
