package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

/** The pick-block key in creative puts the item the block under the cursor gives into the held hotbar slot. */
public class PickBlockKeyTest extends ModuleTestBase {
    @Test
    public void thePickedBlocksItemGoesIntoTheHeldSlotAndToTheServer() {
        game.playerController.setGameType(GameMode.CREATIVE);
        player.inventory.currentItem = 3;
        Object[] picks = {Blocks.BED, Items.bed, Blocks.iron_trapdoor, Items.iron_door, Blocks.spruce_trapdoor, Items.spruce_door,
                Blocks.birch_trapdoor, Items.birch_door, Blocks.jungle_trapdoor, Items.jungle_door, Blocks.acacia_trapdoor, Items.acacia_door,
                Blocks.dark_oak_trapdoor, Items.dark_oak_door, Blocks.OAK_DOOR, Items.oak_door, Blocks.cropBlock, Items.wheat,
                Blocks.TRIPWIRE, Items.redstone, Blocks.PUMPKIN_STEM, Items.PUMPKIN_SEEDS, Blocks.MELON_STEM, Items.MELON_SEEDS, new BrewingStandBlock(), Items.brewing_stand,
                Blocks.STONE_PLATE, Item.getItemFromBlock(Blocks.GOLD_PLATE), Blocks.UNPOWERED_COMPARATOR, Items.COMPARATOR, Blocks.doubleStoneSlab, Item.getItemFromBlock(Blocks.StoneSlab), Blocks.FLOWER_POT, Items.flowerPot};
        BlockPos pos = new BlockPos(2, 70, 0);
        for (int i = 0; i < picks.length; i += 2) {
            game.world.setBlockState(pos, ((Block2) picks[i]).getDefaultState());
            game.objectMouseOver = new MovingObjectPosition(MovingObjectType.BLOCK, new Vector3d2(2.5D, 70.5D, 0.5D), Direction.UP, pos);
            game.pressKey(Minecraft.gameSettings.keyBindPickBlock.getKeyCode());
            assertSame(picks[i + 1], player.inventory.mainInventory[3].getItem());
            assertSame(player.inventory.mainInventory[3], game.playerController.creativeSlots.get(39));
            // the server is sent the creative inventory action with the slot and the stack
            assertEquals(39, ((BlockStateData2) last(sent(BlockStateData2.class))).getMeta());
        }
        // a potted plant gives the plant, with its damage
        ((PotTileEntity) game.world.getBlockEntity(pos)).setPlant(Item.getItemFromBlock(Blocks.sapling), 2);
        game.pressKey(Minecraft.gameSettings.keyBindPickBlock.getKeyCode());
        assertSame(Item.getItemFromBlock(Blocks.sapling), player.inventory.mainInventory[3].getItem());
        assertEquals(2, player.inventory.mainInventory[3].getMetadata());
        // a spawner and an end portal give no item (their getSnowFeature and getItemDropped), so the held stack stays
        for (Block block : new Block[] {Blocks.MOB_SPAWNER, Blocks.PORTAL}) {
            game.world.setBlockState(pos, block.getDefaultState());
            game.pressKey(Minecraft.gameSettings.keyBindPickBlock.getKeyCode());
            assertSame(Item.getItemFromBlock(Blocks.sapling), player.inventory.mainInventory[3].getItem());
        }
        // a fern gives the bush's item with the fern's damage
        game.world.setBlockState(pos, Blocks.DEAD_BUSH.getStateFromMeta(BushType.FERN.getMeta()));
        game.pressKey(Minecraft.gameSettings.keyBindPickBlock.getKeyCode());
        assertEquals(BushType.FERN.getMeta(), player.inventory.mainInventory[3].getMetadata());
        // a granite stone gives the stone item with the granite's damage, the damage its drop takes
        game.world.setBlockState(pos, Blocks.STONE.getStateFromMeta(1));
        game.pressKey(Minecraft.gameSettings.keyBindPickBlock.getKeyCode());
        assertEquals(1, player.inventory.mainInventory[3].getMetadata());
        // a birch sapling gives the sapling item with the birch's damage, the damage its drop takes
        game.world.setBlockState(pos, Blocks.sapling.getStateFromMeta(TreeType.BIRCH.getMetadata()));
        game.pressKey(Minecraft.gameSettings.keyBindPickBlock.getKeyCode());
        assertEquals(TreeType.BIRCH.getMetadata(), player.inventory.mainInventory[3].getMetadata());
    }
}
