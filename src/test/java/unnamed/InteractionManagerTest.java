package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

/** Breaking a block through the client's player controller: over ticks in survival, at once in creative. */
public class InteractionManagerTest extends ModuleTestBase {
    @Test
    public void aBlockBreaksAfterEnoughTicksInSurvivalAndAtOnceInCreative() {
        // a block of hardness 0.5 takes 1/15 of a break a tick
        final int[] calls = new int[2];
        Block block = new Block(Material.STONE) {
            {
                setHardness(0.5F);
            }

            @Override
            public void onBlockClicked(BaseLevel world, BlockPos pos, EntityPlayer player) {
                calls[0]++;
            }

            @Override
            public void onBlockDestroyed(BaseLevel world, BlockPos pos, BlockState state) {
                calls[1]++;
            }
        };
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, block.getDefaultState());
        PlayerControllerMP controller = game.playerController;

        assertTrue(controller.tryStartBreakBlock(pos, Direction.UP));
        assertEquals(1, sent(PlayerActionPacket.class).size());
        // the digging message is the first-commit BlockTargetPacket
        BlockTargetPacket start = (BlockTargetPacket) last(sent(PlayerActionPacket.class));
        assertEquals(SyncData.START_DESTROY_BLOCK, start.getData());
        assertEquals(70, start.getTarget().getY());
        int ticks = 0;
        while (!game.world.isAirBlock(pos) && ticks < 100) {
            assertTrue(controller.updateBlockRemoving(pos, Direction.UP));
            ticks++;
        }
        assertEquals(15, ticks);
        // start and stop were sent; letting go after the break sends no abort
        controller.resetBlockRemoving();
        assertEquals(2, sent(PlayerActionPacket.class).size());
        assertFalse(controller.isDestroyingBlock(pos));
        // the block was told of the start click and of its end, once each
        assertEquals(1, calls[0]);
        assertEquals(1, calls[1]);
        // the hitting sound went with the 1st, 5th, 9th and 13th tick
        assertEquals(4, game.getSoundHandler().played.size());

        controller.setGameType(GameMode.CREATIVE);
        game.world.setBlockState(pos, block.getDefaultState());
        controller.tryStartBreakBlock(pos, Direction.UP);
        assertTrue(game.world.isAirBlock(pos));
        // the creative break is started on the server too
        assertEquals(3, sent(PlayerActionPacket.class).size());
        // held on a block outside the world border, creative breaks nothing
        game.world.getWorldBorder().setTransition(10.0D);
        BlockPos outside = new BlockPos(20, 70, 0);
        game.world.setBlockState(outside, block.getDefaultState());
        for (int i = 0; i < 6; i++) {
            controller.updateBlockRemoving(outside, Direction.UP);
        }
        assertFalse(game.world.isAirBlock(outside));
        assertFalse(controller.tryStartBreakBlock(outside, Direction.UP));
    }

    @Test
    public void aSneakingPlayerWithAStackUsesItOnABlockThatWouldTakeTheClick() {
        Block block = new Block(Material.STONE) {
            @Override
            public boolean canConnectTo(WorldClient world, BlockPos pos, BlockState state, ClientPlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
                return true;
            }
        };
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, block.getDefaultState());
        ItemStack stone = new ItemStack(Blocks.STONE, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = stone;
        player.movementInput.sneak = true;

        assertTrue(game.playerController.rightClickBlock(player, game.world, stone, pos, Direction.UP, new Vec3d(2.5D, 71.0D, 0.5D)));
        assertEquals(Blocks.STONE, game.world.getBlockState(pos.up()).getBlock());
    }

    @Test
    public void aSlabUsedBesideALikeBottomSlabJoinsIt() {
        Bootstrap.register();
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, Blocks.STONE.getDefaultState());
        game.world.setBlockState(pos.east(), Blocks.StoneSlab.getDefaultState().withProperty(SlabProperties.HALF, SlabType.BOTTOM).withProperty(StoneSlabBlock.VARIANT, StoneSlabType.SAND));
        ItemStack slabs = new ItemStack(Blocks.StoneSlab, 2, StoneSlabType.SAND.getMetadata());
        player.inventory.mainInventory[player.inventory.currentItem] = slabs;

        // the slab item's own side check lets the use through, and the slab beside the stone becomes a double slab
        assertTrue(game.playerController.rightClickBlock(player, game.world, slabs, pos, Direction.EAST, new Vec3d(3.0D, 70.5D, 0.5D)));
        assertEquals(Blocks.doubleStoneSlab, game.world.getBlockState(pos.east()).getBlock());
        assertEquals(1, slabs.stackSize);
        // so does one used on the top of a like bottom slab with stone right above it
        game.world.setBlockState(pos.up().east(), Blocks.StoneSlab.getDefaultState().withProperty(SlabProperties.HALF, SlabType.BOTTOM).withProperty(StoneSlabBlock.VARIANT, StoneSlabType.SAND));
        game.world.setBlockState(pos.up(2).east(), Blocks.STONE.getDefaultState());
        assertTrue(game.playerController.rightClickBlock(player, game.world, slabs, pos.up().east(), Direction.UP, new Vec3d(3.5D, 71.5D, 0.5D)));
        assertEquals(Blocks.doubleStoneSlab, game.world.getBlockState(pos.up().east()).getBlock());
    }

    @Test
    public void aRightClickOnADoorOpensItAndPlacesNoBlock() {
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos.down(), Blocks.STONE.getDefaultState());
        game.world.setBlockState(pos, Blocks.OAK_DOOR.getDefaultState());
        game.world.setBlockState(pos.up(), Blocks.OAK_DOOR.getDefaultState().withProperty(BlockTrapDoor.HALF, Half.TOP));
        ItemStack stone = new ItemStack(Blocks.STONE, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = stone;

        // the door takes the click, so the held stone is not used on its side
        assertTrue(game.playerController.rightClickBlock(player, game.world, stone, pos, Direction.WEST, new Vec3d(2.0D, 70.5D, 0.5D)));
        assertEquals(true, game.world.getBlockState(pos).getValue(BlockTrapDoor.OPEN));
        assertTrue(game.world.isAirBlock(pos.west()));
        assertEquals(2, stone.stackSize);
        // sneaking with an empty hand still works the door
        player.inventory.mainInventory[player.inventory.currentItem] = null;
        player.movementInput.sneak = true;
        assertTrue(game.playerController.rightClickBlock(player, game.world, null, pos, Direction.WEST, new Vec3d(2.0D, 70.5D, 0.5D)));
        assertEquals(false, game.world.getBlockState(pos).getValue(BlockTrapDoor.OPEN));
        // a spectator's click is sent, but it neither works the door nor uses the stack
        player.movementInput.sneak = false;
        main.connection.receivePacket(new ChangeGameStatePacket(3, 3.0F));
        int placements = sent(BlockPlacementPacket.class).size();
        assertTrue(game.playerController.rightClickBlock(player, game.world, stone, pos, Direction.WEST, new Vec3d(2.0D, 70.5D, 0.5D)));
        assertEquals(false, game.world.getBlockState(pos).getValue(BlockTrapDoor.OPEN));
        assertTrue(game.world.isAirBlock(pos.west()));
        assertEquals(placements + 1, sent(BlockPlacementPacket.class).size());
    }

    @Test
    public void aRightClickOnACraftingTableTakesTheClickAndPlacesNoBlock() {
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, Blocks.actionBehavior.getDefaultState());
        ItemStack stone = new ItemStack(Blocks.STONE, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = stone;

        assertTrue(game.playerController.rightClickBlock(player, game.world, stone, pos, Direction.UP, new Vec3d(2.5D, 71.0D, 0.5D)));
        assertTrue(game.world.isAirBlock(pos.up()));
        assertEquals(2, stone.stackSize);
        // it takes the click even where the held block could not go
        game.world.setBlockState(pos.up(), Blocks.STONE.getDefaultState());
        assertTrue(game.playerController.rightClickBlock(player, game.world, stone, pos, Direction.UP, new Vec3d(2.5D, 71.0D, 0.5D)));
    }

    @Test
    public void aBlockThatCannotGoOnTheClickedSideSendsNothingAndAnEmptyHandOnStoneUsesNothing() {
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, Blocks.STONE.getDefaultState());
        game.world.setBlockState(pos.up(), Blocks.STONE.getDefaultState());
        ItemStack stone = new ItemStack(Blocks.STONE, 2);
        player.inventory.currentItem = 1;
        player.inventory.mainInventory[1] = stone;

        // the new hotbar slot is sent first, then the use fails before any placement goes out
        assertFalse(game.playerController.rightClickBlock(player, game.world, stone, pos, Direction.UP, new Vec3d(2.5D, 71.0D, 0.5D)));
        assertEquals(1, sent(SyncProgressPacket.class).size());
        assertEquals(0, sent(BlockPlacementPacket.class).size());
        // an empty hand on stone is sent but uses nothing
        assertFalse(game.playerController.rightClickBlock(player, game.world, null, pos, Direction.UP, new Vec3d(2.5D, 71.0D, 0.5D)));
        assertEquals(1, sent(BlockPlacementPacket.class).size());
        // outside the world border nothing is sent
        game.world.getWorldBorder().setTransition(10.0D);
        BlockPos outside = new BlockPos(20, 70, 0);
        game.world.setBlockState(outside, Blocks.STONE.getDefaultState());
        assertFalse(game.playerController.rightClickBlock(player, game.world, null, outside, Direction.UP, new Vec3d(20.5D, 71.0D, 0.5D)));
        assertEquals(1, sent(BlockPlacementPacket.class).size());
    }

    @Test
    public void theBlockIsToldWhereOnItsFaceTheClickLandsAndACreativeUseKeepsTheToolsDamage() {
        final float[] hit = new float[3];
        Block block = new Block(Material.STONE) {
            @Override
            public boolean canConnectTo(WorldClient world, BlockPos pos, BlockState state, ClientPlayerEntity player, Direction side, float hitX, float hitY, float hitZ) {
                hit[0] = hitX;
                hit[1] = hitY;
                hit[2] = hitZ;
                return false;
            }
        };
        BlockPos pos = new BlockPos(2, 70, -3);
        game.world.setBlockState(pos, block.getDefaultState());
        Item tool = new Item() {
            @Override
            public boolean tryActivate(ItemStack stack, PlayerEntity user, BaseLevel world, BlockPos at, Direction side, float hitX, float hitY, float hitZ) {
                stack.setItemDamage(stack.getMetadata() + 1);
                return true;
            }
        }.setMaxDamage(100);
        ItemStack stack = new ItemStack(tool, 1, 3);
        player.inventory.mainInventory[player.inventory.currentItem] = stack;
        main.connection.receivePacket(new ChangeGameStatePacket(3, 1.0F));

        assertTrue(game.playerController.rightClickBlock(player, game.world, stack, pos, Direction.UP, new Vec3d(2.25D, 71.0D, -2.5D)));
        assertEquals(0.25F, hit[0], 0.0F);
        assertEquals(1.0F, hit[1], 0.0F);
        assertEquals(0.5F, hit[2], 0.0F);
        assertEquals(3, stack.getMetadata());
    }

    @Test
    public void aRightClickOnAnAnvilOrEnchantingTableLeavesTheClientsWindowToTheServer() {
        for (Block block : new Block[] {Blocks.anvil, Blocks.enchantingTable}) {
            BlockPos pos = new BlockPos(2, 70, 0);
            game.world.setBlockState(pos, block.getDefaultState());
            player.inventory.mainInventory[9] = null;
            assertTrue(game.playerController.rightClickBlock(player, game.world, null, pos, Direction.UP, new Vec3d(2.5D, 71.0D, 0.5D)));
            // the player's own window is still open, so the server's slot update lands in the player's inventory
            main.connection.receivePacket(new SetSlotPacket(0, 9, new ItemStack(Items.stick, 7)));
            assertEquals(7, player.inventory.mainInventory[9].stackSize);
        }
    }

    @Test
    public void turningToAnotherBlockWhileBreakingAbortsTheFirstAndStartsTheOther() {
        final int[] clicks = new int[1];
        Block block = new Block(Material.STONE) {
            {
                setHardness(0.5F);
            }

            @Override
            public void onBlockClicked(BaseLevel world, BlockPos pos, EntityPlayer player) {
                clicks[0]++;
            }
        };
        BlockPos first = new BlockPos(3, 70, 0);
        BlockPos other = new BlockPos(3, 70, 1);
        game.world.setBlockState(first, block.getDefaultState());
        game.world.setBlockState(other, block.getDefaultState());
        game.playerController.tryStartBreakBlock(first, Direction.UP);
        game.playerController.updateBlockRemoving(first, Direction.UP);
        // a second click on the same block goes on with the break
        game.playerController.tryStartBreakBlock(first, Direction.UP);

        // the new hotbar slot is sent with the turn
        player.inventory.currentItem = 1;
        assertTrue(game.playerController.updateBlockRemoving(other, Direction.UP));
        assertEquals(1, sent(SyncProgressPacket.class).size());
        List<Packet> actions = sent(PlayerActionPacket.class);
        assertEquals(3, actions.size());
        assertEquals(SyncData.ABORT_DESTROY_BLOCK, ((BlockTargetPacket) actions.get(1)).getData());
        assertEquals(first, ((BlockTargetPacket) actions.get(1)).getTarget());
        assertEquals(other, ((BlockTargetPacket) actions.get(2)).getTarget());
        assertTrue(game.playerController.isDestroyingBlock(other));
        assertFalse(game.world.isAirBlock(first));
        // the other block, turned to with the first under way, is not clicked
        assertEquals(1, clicks[0]);
        // stone taken into the empty hand makes it another break
        player.inventory.mainInventory[1] = new ItemStack(Blocks.STONE);
        assertFalse(game.playerController.isDestroyingBlock(other));
        player.inventory.mainInventory[1] = null;
        // the other block gone, the break ends
        game.world.setBlockToAir(other);
        assertFalse(game.playerController.updateBlockRemoving(other, Direction.UP));
        // a block of no hardness breaks on the start click alone
        BlockPos soft = new BlockPos(3, 70, 2);
        game.world.setBlockState(soft, new Block(Material.STONE).getDefaultState());
        game.playerController.tryStartBreakBlock(soft, Direction.UP);
        assertTrue(game.world.isAirBlock(soft));
        // a break let go of starts again on the server at the next click
        game.playerController.tryStartBreakBlock(first, Direction.UP);
        game.playerController.resetBlockRemoving();
        game.playerController.tryStartBreakBlock(first, Direction.UP);
        assertEquals(SyncData.START_DESTROY_BLOCK, ((BlockTargetPacket) last(sent(PlayerActionPacket.class))).getData());
        // a break under way when the server switches to creative ends at the next tick
        main.connection.receivePacket(new ChangeGameStatePacket(3, 1.0F));
        assertTrue(game.playerController.updateBlockRemoving(first, Direction.UP));
        assertTrue(game.world.isAirBlock(first));
    }

    @Test
    public void theGameModeTheServerSetsDecidesWhoMayBreakABlock() {
        Block block = new Block(Material.STONE) {
            {
                setHardness(0.5F);
            }
        };
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, block.getDefaultState());
        PlayerControllerMP controller = game.playerController;
        // a spectator holding an item, and an adventurer with an empty hand, cannot start breaking; with an item the adventurer can
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Blocks.STONE, 1);
        main.connection.receivePacket(new ChangeGameStatePacket(3, 3.0F));
        assertFalse(controller.tryStartBreakBlock(pos, Direction.UP));
        main.connection.receivePacket(new ChangeGameStatePacket(3, 2.0F));
        assertTrue(controller.tryStartBreakBlock(pos, Direction.UP));
        // the same stone keeps the break, another kind of stone makes it another
        assertTrue(controller.isDestroyingBlock(pos));
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Blocks.STONE, 1, 1);
        assertFalse(controller.isDestroyingBlock(pos));
        controller.resetBlockRemoving();
        player.inventory.mainInventory[player.inventory.currentItem] = null;
        assertFalse(controller.tryStartBreakBlock(pos, Direction.UP));
        assertFalse(controller.updateBlockRemoving(pos, Direction.UP));
        // nor can an adventurer whose stack may not break the block
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Blocks.STONE, 1) {
            @Override
            public boolean canBreak(Block2 block) {
                return false;
            }
        };
        assertFalse(controller.tryStartBreakBlock(pos, Direction.UP));
        assertEquals(2, sent(PlayerActionPacket.class).size());

        // in creative a held sword breaks nothing; with the hand empty the block goes once the 5 ticks' wait is over
        main.connection.receivePacket(new ChangeGameStatePacket(3, 1.0F));
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(new ItemSword());
        controller.tryStartBreakBlock(pos, Direction.UP);
        assertFalse(game.world.isAirBlock(pos));
        player.inventory.mainInventory[player.inventory.currentItem] = null;
        for (int i = 0; i < 5; i++) {
            assertTrue(controller.updateBlockRemoving(pos, Direction.UP));
        }
        assertFalse(game.world.isAirBlock(pos));
        assertTrue(controller.updateBlockRemoving(pos, Direction.UP));
        assertTrue(game.world.isAirBlock(pos));
        // that break is started on the server too
        assertEquals(4, sent(PlayerActionPacket.class).size());

        // in survival a sword breaks blocks, and a stack the break uses up leaves the hand
        main.connection.receivePacket(new ChangeGameStatePacket(3, 0.0F));
        ItemStack swords = new ItemStack(new ItemSword(), 2) {
            @Override
            public void onBlockDestroyed(BaseLevel world, Block2 broken, BlockPos at, Player user) {
                stackSize--;
            }
        };
        player.inventory.mainInventory[player.inventory.currentItem] = swords;
        for (int left : new int[] {1, 0}) {
            game.world.setBlockState(pos, new Block(Material.STONE).getDefaultState());
            controller.tryStartBreakBlock(pos, Direction.UP);
            assertTrue(game.world.isAirBlock(pos));
            assertEquals(left == 0 ? null : swords, player.inventory.getCurrentItem());
        }
    }

    @Test
    public void anAdventurePlayersUseKeyPlacesNoBlockAndKeepsTheStack() {
        BlockPos pos = new BlockPos(2, 69, 0);
        game.world.setBlockState(pos, Blocks.STONE.getDefaultState());
        ItemStack stone = new ItemStack(Blocks.STONE, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = stone;
        main.connection.receivePacket(new ChangeGameStatePacket(3, 2.0F));
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.0D, 0.5D), Direction.UP, pos);
        game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
        assertTrue(game.world.isAirBlock(pos.up()));
        assertEquals(2, stone.stackSize);
    }

    @Test
    public void aToolTheServerHandsBackWornKeepsTheBreakGoing() {
        Block block = new Block(Material.STONE) {
            {
                setHardness(0.5F);
            }
        };
        BlockPos pos = new BlockPos(2, 70, 0);
        game.world.setBlockState(pos, block.getDefaultState());
        Item tool = new Item().setMaxDamage(100);
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(tool, 1, 0);
        PlayerControllerMP controller = game.playerController;
        controller.tryStartBreakBlock(pos, Direction.UP);
        for (int i = 0; i < 5; i++) {
            controller.updateBlockRemoving(pos, Direction.UP);
        }

        // the held slot comes back from the server one use worn: the break goes on and ends after its 15 ticks
        main.connection.receivePacket(new SetSlotPacket(0, 36 + player.inventory.currentItem, new ItemStack(tool, 1, 1)));
        assertTrue(controller.isDestroyingBlock(pos));
        // but a stick, the tool with a tag or an empty hand is another break
        ItemStack worn = player.inventory.getCurrentItem();
        ItemStack tagged = new ItemStack(tool, 1, 1);
        tagged.setTagCompound(new NBTTagCompound());
        for (ItemStack other : new ItemStack[] {new ItemStack(Items.stick), tagged, null}) {
            player.inventory.mainInventory[player.inventory.currentItem] = other;
            assertFalse(controller.isDestroyingBlock(pos));
        }
        player.inventory.mainInventory[player.inventory.currentItem] = worn;
        for (int i = 0; i < 10; i++) {
            controller.updateBlockRemoving(pos, Direction.UP);
        }
        assertTrue(game.world.isAirBlock(pos));
        assertEquals(2, sent(PlayerActionPacket.class).size());
    }

    @Test
    public void theUseKeyPlacesInCreativeWithoutUsingUpTheStackAndTheLastThrowLeavesTheHandEmpty() {
        int use = Minecraft.gameSettings.keyBindUseItem.getKeyCode();
        BlockPos pos = new BlockPos(2, 69, 0);
        game.world.setBlockState(pos, Blocks.STONE.getDefaultState());
        ItemStack stone = new ItemStack(Blocks.STONE, 2);
        player.inventory.mainInventory[player.inventory.currentItem] = stone;
        main.connection.receivePacket(new ChangeGameStatePacket(3, 1.0F));
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.0D, 0.5D), Direction.UP, pos);
        game.pressKey(use);
        assertEquals(Blocks.STONE, game.world.getBlockState(pos.up()).getBlock());
        assertEquals(2, stone.stackSize);
        // the placement is the only use sent: none follows in the air
        assertEquals(pos, ((BlockPlacementPacket) last(sent(BlockPlacementPacket.class))).getPosition());

        // in survival the one item left is thrown and the slot is emptied
        main.connection.receivePacket(new ChangeGameStatePacket(3, 0.0F));
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.itemBow, 1);
        game.objectMouseOver = null;
        game.pressKey(use);
        assertEquals(null, player.inventory.getCurrentItem());
        // the use in the air is sent to the server as a placement with no block
        assertEquals(null, ((BlockPlacementPacket) last(sent(BlockPlacementPacket.class))).getPosition());
        // a use in the air that leaves the stack as it was reports no use; one that throws the last bow does
        assertFalse(game.playerController.sendUseItem(player, game.world, stone));
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.itemBow, 1);
        assertTrue(game.playerController.sendUseItem(player, game.world, player.inventory.getCurrentItem()));

        // a spectator's use in the air sends nothing and keeps the stack
        main.connection.receivePacket(new ChangeGameStatePacket(3, 3.0F));
        ItemStack bow = new ItemStack(Items.itemBow, 1);
        player.inventory.mainInventory[player.inventory.currentItem] = bow;
        int placements = sent(BlockPlacementPacket.class).size();
        game.pressKey(use);
        assertEquals(bow, player.inventory.getCurrentItem());
        assertEquals(placements, sent(BlockPlacementPacket.class).size());
        assertFalse(game.playerController.sendUseItem(player, game.world, bow));
    }

    @Test
    public void aBowAimedAtABlockThatTakesNoUseIsUsedInTheAirInCreativeAndSurvival() {
        BlockPos pos = new BlockPos(2, 69, 0);
        game.world.setBlockState(pos, Blocks.STONE.getDefaultState());
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Items.itemBow, 2);
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.0D, 0.5D), Direction.UP, pos);
        for (float mode : new float[] {1.0F, 0.0F}) {
            main.connection.receivePacket(new ChangeGameStatePacket(3, mode));
            game.pressKey(Minecraft.gameSettings.keyBindUseItem.getKeyCode());
            // the use on the block's side is followed by the use in the air
            assertEquals(null, ((BlockPlacementPacket) last(sent(BlockPlacementPacket.class))).getPosition());
        }
        assertEquals(1, player.inventory.getCurrentItem().stackSize);
    }

    @Test
    public void theLastBlockPlacedWithTheUseKeyLeavesTheHandAndASecondUsePlacesNothing() {
        int use = Minecraft.gameSettings.keyBindUseItem.getKeyCode();
        BlockPos pos = new BlockPos(2, 69, 0);
        game.world.setBlockState(pos, Blocks.STONE.getDefaultState());
        player.inventory.mainInventory[player.inventory.currentItem] = new ItemStack(Blocks.STONE, 1);
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.0D, 0.5D), Direction.UP, pos);
        game.pressKey(use);
        assertEquals(null, player.inventory.getCurrentItem());
        game.releaseKey(use);
        game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 71.0D, 0.5D), Direction.UP, pos.up());
        game.pressKey(use);
        assertTrue(game.world.isAirBlock(pos.up(2)));
    }
}
