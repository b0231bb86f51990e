package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class BrewingStandTest {
    /** An item that the stand takes as an ingredient; its stack's damage is what it adds to a potion. */
    private static final Item INGREDIENT = new Item() {
        @Override
        public boolean isValid(ItemStack stack) {
            return true;
        }
    };

    @Test
    public void theStandSetInAWorldShowsItsBottlesAndBrewsThemAfter400WorldTicks() {
        World world = new World();
        Block block = Blocks.brewingStandBlock;
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, block.getDefaultState());
        // setting the block made its own stand (its createBlockEntity), kept at the position; the world's tick updates it
        BrewingStandTileEntity stand = (BrewingStandTileEntity) world.getBlockEntity(pos);
        stand.setInventorySlotContents(0, new ItemStack(Items.POTION, 1, 0));
        stand.setInventorySlotContents(2, new ItemStack(Items.POTION, 1, 0));
        stand.setInventorySlotContents(3, new ItemStack(INGREDIENT, 2, 16));

        // the first tick starts a 400-tick brew and shows the two bottles on the block
        world.tick();
        assertEquals(400, stand.getField(0));
        BlockState shown = world.getBlockState(pos);
        assertEquals(true, shown.getValue(BrewingStandBlock.BOTTLE_SLOTS[0]));
        assertEquals(false, shown.getValue(BrewingStandBlock.BOTTLE_SLOTS[1]));
        assertEquals(true, shown.getValue(BrewingStandBlock.BOTTLE_SLOTS[2]));

        for (int i = 0; i < 399; i++) {
            world.tick();
        }
        assertEquals(1, stand.getField(0));
        assertEquals(0, stand.getStackInSlot(0).getMetadata());
        world.tick();

        // brewed: the ingredient's value is combined into each potion, and one ingredient is used
        assertEquals(16, stand.getStackInSlot(0).getMetadata());
        assertEquals(16, stand.getStackInSlot(2).getMetadata());
        assertNull(stand.getStackInSlot(1));
        assertEquals(1, stand.getStackInSlot(3).stackSize);

        // the same ingredient changes nothing now, so no new brew starts
        world.tick();
        assertEquals(0, stand.getField(0));
    }

    @Test
    public void aStandThatGoesDropsTheBottlesItHeld() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.brewingStandBlock.getDefaultState());
        BrewingStandTileEntity stand = (BrewingStandTileEntity) world.getBlockEntity(pos);
        stand.setInventorySlotContents(0, new ItemStack(Items.POTION, 1, 0));
        stand.setInventorySlotContents(2, new ItemStack(Items.POTION, 1, 16));
        world.setBlockToAir(pos);
        assertEquals(2, world.getLoadedEntities().size());
        assertSame(Items.POTION, ((EntityItem) world.getLoadedEntities().get(0)).getEntityItem().getItem());
    }

    @Test
    public void takingTheIngredientOutStopsTheBrewAndTheSlotsOnlyTakeWhatFits() {
        World world = new World();
        BrewingStandTileEntity stand = new BrewingStandTileEntity();
        stand.setWorldObj(world);
        stand.setInventorySlotContents(1, new ItemStack(Items.POTION, 1, 0));
        stand.setInventorySlotContents(3, new ItemStack(INGREDIENT, 1, 4));
        stand.update();
        stand.update();
        assertEquals(399, stand.getField(0));
        stand.removeStackFromSlot(3);
        stand.update();
        assertEquals(0, stand.getField(0));
        assertEquals(0, stand.getStackInSlot(1).getMetadata());

        assertEquals(true, stand.isItemValidForSlot(0, new ItemStack(Items.SPLASH_POTION)));
        assertEquals(false, stand.isItemValidForSlot(0, new ItemStack(INGREDIENT)));
        assertEquals(true, stand.isItemValidForSlot(3, new ItemStack(INGREDIENT)));
        assertEquals(false, stand.isItemValidForSlot(3, new ItemStack(Items.POTION)));
    }

    @Test
    public void aBrewChangesOnlyAPotionWhoseEffectsTheIngredientChanges() {
        // the stand asks the potion item for the effects of the kind before and after the ingredient (1 and 1 | 4)
        java.util.List poison = java.util.Arrays.asList(new PotionEffect(Potion.poison.getId(), 400));
        Items.POTION.setEffects(1, poison);
        Items.POTION.setEffects(5, poison);
        BrewingStandTileEntity stand = new BrewingStandTileEntity();
        stand.setWorldObj(new World());
        stand.setInventorySlotContents(0, new ItemStack(Items.POTION, 1, 1));
        stand.setInventorySlotContents(3, new ItemStack(INGREDIENT, 1, 4));
        stand.update();
        assertEquals(0, stand.getField(0));
        // a potion whose effects the ingredient changes (8 to 8 | 4) is brewed into the new kind
        Items.POTION.setEffects(8, poison);
        Items.POTION.setEffects(12, java.util.Arrays.asList(new PotionEffect(Potion.poison.getId(), 900)));
        stand.setInventorySlotContents(0, new ItemStack(Items.POTION, 1, 8));
        for (int i = 0; i < 401; i++) {
            stand.update();
        }
        assertEquals(12, stand.getStackInSlot(0).getMetadata());
    }

    @Test
    public void aPlainItemBrewsNothingAnotherIngredientStopsTheBrewAndTheLastIngredientLeavesItsSlot() {
        BrewingStandTileEntity stand = new BrewingStandTileEntity();
        stand.setWorldObj(new World());
        stand.setInventorySlotContents(0, new ItemStack(Items.POTION, 1, 0));
        // an item that is no ingredient starts no brew
        stand.setInventorySlotContents(3, new ItemStack(new Item(), 1, 4));
        stand.update();
        assertEquals(0, stand.getField(0));
        // a brew started with one ingredient stops once another kind is put in its place
        stand.setInventorySlotContents(3, new ItemStack(INGREDIENT, 1, 4));
        stand.update();
        stand.setInventorySlotContents(3, new ItemStack(new Item() {
            @Override
            public boolean isValid(ItemStack stack) {
                return true;
            }
        }, 1, 4));
        stand.update();
        assertEquals(0, stand.getField(0));
        // brewed to the end, the last ingredient is used up and its slot left empty
        for (int i = 0; i < 401; i++) {
            stand.update();
        }
        assertEquals(4, stand.getStackInSlot(0).getMetadata());
        assertNull(stand.getStackInSlot(3));
    }

    @Test
    public void aDropperAboveTheStandFeedsItsIngredientSlotAndKeepsAPotion() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.brewingStandBlock.getDefaultState());
        world.setBlockState(pos.up(), Blocks.dropper.getStateFromMeta(0));
        DispenserTileEntity dropper = (DispenserTileEntity) world.getBlockEntity(pos.up());
        BrewingStandTileEntity stand = (BrewingStandTileEntity) world.getBlockEntity(pos);
        // the top reaches only the ingredient slot, which takes no potion: a potion is kept in the dropper
        dropper.setInventorySlotContents(0, new ItemStack(Items.POTION, 1, 0));
        ((DispenserBlock) Blocks.dropper).updateTick(world, pos.up(), world.getBlockState(pos.up()), new java.util.Random());
        assertNull(stand.getStackInSlot(0));
        assertNull(stand.getStackInSlot(3));
        assertEquals(1, dropper.getStackInSlot(0).stackSize);
        dropper.setInventorySlotContents(0, new ItemStack(INGREDIENT, 2));
        ((DispenserBlock) Blocks.dropper).updateTick(world, pos.up(), world.getBlockState(pos.up()), new java.util.Random());
        assertEquals(1, stand.getStackInSlot(3).stackSize);
    }

    @Test
    public void aBurningFurnaceSmeltsItsInputByTheSmeltingTable() {
        World world = new World();
        // the furnace block set in the world makes its own furnace, which the world's tick updates
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.furnace.getDefaultState());
        TileEntityFurnace furnace = (TileEntityFurnace) world.getBlockEntity(new BlockPos(0, 64, 0));
        furnace.setInventorySlotContents(0, new ItemStack(Blocks.IRON_ORE, 2));
        // unlit, it cooks nothing as the world ticks
        world.tick();
        assertEquals(0, furnace.getField(2));

        furnace.setField(0, 1000);
        for (int i = 0; i < 199; i++) {
            world.tick();
        }
        assertEquals(199, furnace.getField(2));
        assertNull(furnace.getStackInSlot(2));
        world.tick();

        // one ore became the table's ingot, and the screen reads it as burning
        assertSame(Items.IRON_INGOT, furnace.getStackInSlot(2).getItem());
        assertEquals(1, furnace.getStackInSlot(0).stackSize);
        assertEquals(0, furnace.getField(2));
        assertEquals(true, IArmorFurnace.isBurning(furnace));
    }

    @Test
    public void theFurnaceBakesAVillagersPotatoAndStacksWhatItGivesOnBurningSheepsAndPigsAndAVillageChestsOnes() {
        World world = new World();
        Sheep sheep = new Sheep(world);
        sheep.setOnFire(10);
        sheep.dropFewItems(false, 0);
        // after the wool, the cooked mutton the burning sheep drops
        ItemStack cooked = ((EntityItem) world.entities.get(1)).getEntityItem();
        PigEntity pig = new PigEntity(world);
        pig.setOnFire(10);
        pig.dropFewItems(false, 0);
        ItemStack cookedChop = ((EntityItem) world.entities.get(world.entities.size() - 1)).getEntityItem();
        ItemStack[][] cases = {{new ItemStack(Items.MUTTON), cooked}, {new ItemStack(Items.PORKCHOP), cookedChop},
            {new ItemStack(Blocks.IRON_ORE), new ItemStack(Items.ironIngot)},
            {new ItemStack(Blocks.EMERALD_ORE), new ItemStack(Items.emerald)}, {new ItemStack(Items.potato), new ItemStack(Items.BAKED_POTATO)}};
        for (ItemStack[] c : cases) {
            world.setBlockState(new BlockPos(0, 64, 0), Blocks.furnace.getDefaultState());
            TileEntityFurnace furnace = (TileEntityFurnace) world.getBlockEntity(new BlockPos(0, 64, 0));
            furnace.setInventorySlotContents(0, c[0]);
            furnace.setInventorySlotContents(2, c[1]);
            furnace.setField(0, 1000);
            for (int i = 0; i < 200; i++) world.tick();
            assertEquals(2, furnace.getStackInSlot(2).stackSize);
            world.setBlockState(new BlockPos(0, 64, 0), Blocks.air.getDefaultState());
        }
    }

    @Test
    public void theWorldsCollisionsMeetTheStandsRodAndItsBase() {
        World world = new World();
        world.setBlockState(new BlockPos(0, 64, 0), Blocks.brewingStandBlock.getDefaultState());
        java.util.List boxes = world.getCollidingBoundingBoxes(null, new AxisAlignedBB(-1, 63, -1, 2, 66, 2));
        assertEquals(2, boxes.size());
        assertEquals(0.875, ((BoundingBox) boxes.get(0)).maxY - 64, 1e-6);
    }

    @Test
    public void theStandsComparatorOutputIsTheFillOfItsBlockEntitysSlots() {
        World world = new World();
        BlockPos pos = new BlockPos(0, 64, 0);
        world.setBlockState(pos, Blocks.brewingStandBlock.getDefaultState());
        BrewingStandTileEntity stand = (BrewingStandTileEntity) world.getBlockEntity(pos);
        assertEquals(0, Blocks.brewingStandBlock.getComparatorInputOverride(world, pos));
        stand.setInventorySlotContents(0, new ItemStack(Items.POTION, 1, 0));
        assertEquals(1, Blocks.brewingStandBlock.getComparatorInputOverride(world, pos));
    }

    @Test
    public void aRightClickInTheStandsWindowTakesHalfItsIngredients() {
        PlayerEntity player = new PlayerEntity(new World(), null);
        BrewingStandTileEntity stand = new BrewingStandTileEntity();
        stand.setInventorySlotContents(3, new ItemStack(INGREDIENT, 10));
        stand.createContainer(player.inventory, player).slotClick(3, 1, 0, player);
        assertEquals(5, player.inventory.getItemStack().stackSize);
        assertEquals(5, stand.getStackInSlot(3).stackSize);
    }

    @Test
    public void theStandsWindowSlotsTakeOnlyWhatTheStandTakes() {
        PlayerEntity player = new PlayerEntity(new World(), null);
        BrewingStandTileEntity stand = new BrewingStandTileEntity();
        SlotContainer window = stand.createContainer(player.inventory, player);
        player.inventory.setItemStack(new ItemStack(Items.bow));
        window.slotClick(3, 0, 0, player);
        window.slotClick(0, 0, 0, player);
        assertNull(stand.getStackInSlot(3));
        assertNull(stand.getStackInSlot(0));
        assertSame(Items.bow, player.inventory.getItemStack().getItem());
        player.inventory.setItemStack(new ItemStack(INGREDIENT));
        window.slotClick(3, 0, 0, player);
        assertSame(INGREDIENT, stand.getStackInSlot(3).getItem());
    }
}
