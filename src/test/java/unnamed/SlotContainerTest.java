package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class SlotContainerTest {
    @Test
    public void clicksSplitPlaceMergeAndMoveStacksBetweenSlots() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        DispenserTileEntity box = new DispenserTileEntity();
        InventoryContainer container = new InventoryContainer(player.inventory, box, player);
        PlayerInventory hand = player.inventory;
        Item item = new Item();
        box.setInventorySlotContents(0, new ItemStack(item, 10));
        // 9 slots of the box, then 27 of the player's main rows, then the 9 of the hotbar
        assertEquals(45, container.slots.size());

        // a right click with an empty hand takes half, rounded up
        container.slotClick(0, 1, 0, player);
        assertEquals(5, hand.getItemStack().stackSize);
        assertEquals(5, box.getStackInSlot(0).stackSize);

        // a left click on an empty slot puts the whole held stack there
        container.slotClick(1, 0, 0, player);
        assertNull(hand.getItemStack());
        assertEquals(5, box.getStackInSlot(1).stackSize);

        // picking a stack up and clicking a slot of the same item merges them
        container.slotClick(0, 0, 0, player);
        assertNull(box.getStackInSlot(0));
        container.slotClick(1, 0, 0, player);
        assertNull(hand.getItemStack());
        assertEquals(10, box.getStackInSlot(1).stackSize);

        // a shift click moves the stack to the player's slots, the last hotbar slot first, and returns it
        assertEquals(10, container.slotClick(1, 0, 1, player).stackSize);
        assertNull(box.getStackInSlot(1));
        assertEquals(10, hand.getStackInSlot(8).stackSize);
        assertSame(item, hand.getStackInSlot(8).getItem());

        // a number key (mode 2) swaps that hotbar slot with the clicked slot
        container.slotClick(2, 8, 2, player);
        assertNull(hand.getStackInSlot(8));
        assertEquals(10, box.getStackInSlot(2).stackSize);

        // swapping a box slot with an occupied hotbar slot puts the hotbar's stack in the first free main slot
        hand.setInventorySlotContents(8, new ItemStack(Items.bow, 1));
        container.slotClick(2, 8, 2, player);
        assertEquals(10, hand.getStackInSlot(8).stackSize);
        assertSame(Items.bow, hand.getStackInSlot(0).getItem());
        assertNull(box.getStackInSlot(2));

        // over a slot of the player's own (container slot 9 is main slot 9) the two stacks trade places
        hand.setInventorySlotContents(9, new ItemStack(item, 3));
        container.slotClick(9, 0, 2, player);
        assertEquals(3, hand.getStackInSlot(0).stackSize);
        assertSame(Items.bow, hand.getStackInSlot(9).getItem());

        // with no free slot left, a number key over an occupied box slot moves nothing
        for (int i = 0; i < 36; i++) {
            if (hand.getStackInSlot(i) == null) hand.setInventorySlotContents(i, new ItemStack(Items.bow, 1));
        }
        box.setInventorySlotContents(3, new ItemStack(new Item(), 4));
        container.slotClick(3, 8, 2, player);
        assertEquals(4, box.getStackInSlot(3).stackSize);
        assertEquals(10, hand.getStackInSlot(8).stackSize);
        // nor does a shift click
        container.slotClick(3, 0, 1, player);
        assertEquals(4, box.getStackInSlot(3).stackSize);
        // but over a slot of the player's own the two stacks still trade places
        container.slotClick(9, 8, 2, player);
        assertEquals(10, hand.getStackInSlot(9).stackSize);
        assertSame(Items.bow, hand.getStackInSlot(8).getItem());
    }

    @Test
    public void aDragSpreadsTheHeldStackEvenlyAndADoubleClickGathersItBack() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        DispenserTileEntity box = new DispenserTileEntity();
        InventoryContainer container = new InventoryContainer(player.inventory, box, player);
        Item item = new Item();
        player.inventory.setItemStack(new ItemStack(item, 10));
        box.setInventorySlotContents(0, new ItemStack(item, 2));

        // start a left drag, pass over three slots, let go: each gets floor(10 / 3) on top of what it holds, one stays in the hand
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        for (int slot = 0; slot < 3; slot++) {
            container.slotClick(slot, SlotContainer.packDragData(1, 0), 5, player);
        }
        container.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        assertEquals(5, box.getStackInSlot(0).stackSize);
        for (int slot = 1; slot < 3; slot++) {
            assertEquals(3, box.getStackInSlot(slot).stackSize);
        }
        assertEquals(1, player.inventory.getItemStack().stackSize);
        assertEquals(1, SlotContainer.calculateFillLevel(box));

        // a double click on an empty slot gathers the matching stacks back into the hand, and leaves an unlike one
        player.inventory.setInventorySlotContents(0, new ItemStack(Items.bow, 1));
        container.slotClick(5, 0, 6, player);
        assertEquals(12, player.inventory.getItemStack().stackSize);
        assertSame(Items.bow, player.inventory.getStackInSlot(0).getItem());
        assertNull(box.getStackInSlot(0));
        assertNull(box.getStackInSlot(2));
        assertEquals(0, SlotContainer.calculateFillLevel(box));
        // a double click on the box's first slot, now empty, gathers too
        box.setInventorySlotContents(2, new ItemStack(item, 2));
        container.slotClick(0, 0, 6, player);
        assertEquals(14, player.inventory.getItemStack().stackSize);

        // three held dragged over four slots reach only the first three, one each, and leave the hand empty
        player.inventory.setItemStack(new ItemStack(item, 3));
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        for (int slot = 0; slot < 4; slot++) {
            container.slotClick(slot, SlotContainer.packDragData(1, 0), 5, player);
        }
        container.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        assertEquals(1, box.getStackInSlot(2).stackSize);
        assertNull(box.getStackInSlot(3));
        assertNull(player.inventory.getItemStack());

        // a full box reads 15
        for (int slot = 0; slot < 9; slot++) {
            box.setInventorySlotContents(slot, new ItemStack(item, 64));
        }
        assertEquals(15, SlotContainer.calculateFillLevel(box));

        // a drag skips a slot of another item and the outside, and at release a slot filled since it was passed
        for (int slot = 0; slot < 9; slot++) box.setInventorySlotContents(slot, null);
        box.setInventorySlotContents(0, new ItemStack(Items.bow, 1));
        player.inventory.setItemStack(new ItemStack(item, 10));
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        for (int slot : new int[] {0, -999, 1, 2}) container.slotClick(slot, SlotContainer.packDragData(1, 0), 5, player);
        box.setInventorySlotContents(2, new ItemStack(Items.bow, 1));
        container.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        assertEquals(5, box.getStackInSlot(1).stackSize);
        assertEquals(1, box.getStackInSlot(2).stackSize);
        assertEquals(5, player.inventory.getItemStack().stackSize);
        // dragged onto a like stack of 60, the slot stops at 64 and the rest stays in the hand
        box.setInventorySlotContents(1, new ItemStack(item, 60));
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        container.slotClick(1, SlotContainer.packDragData(1, 0), 5, player);
        container.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        assertEquals(64, box.getStackInSlot(1).stackSize);
        assertEquals(1, player.inventory.getItemStack().stackSize);
        // and onto 10 bows it stops at the bow's max of 16
        box.setInventorySlotContents(5, new ItemStack(Items.bow, 10));
        player.inventory.setItemStack(new ItemStack(Items.bow, 10));
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        container.slotClick(5, SlotContainer.packDragData(1, 0), 5, player);
        container.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        assertEquals(16, box.getStackInSlot(5).stackSize);
        assertEquals(4, player.inventory.getItemStack().stackSize);
        // a drag begun with an empty hand, or broken by a plain click (itself ignored), spreads nothing
        player.inventory.setItemStack(null);
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        player.inventory.setItemStack(new ItemStack(item, 4));
        container.slotClick(3, SlotContainer.packDragData(1, 0), 5, player);
        container.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        container.slotClick(3, SlotContainer.packDragData(1, 0), 5, player);
        container.slotClick(4, 0, 0, player);
        container.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        assertNull(box.getStackInSlot(3));
        assertNull(box.getStackInSlot(4));
        assertEquals(4, player.inventory.getItemStack().stackSize);
        // nor does one started again midway, or one whose hand was emptied midway
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        container.slotClick(3, SlotContainer.packDragData(1, 0), 5, player);
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        container.slotClick(4, SlotContainer.packDragData(1, 0), 5, player);
        container.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        container.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        container.slotClick(3, SlotContainer.packDragData(1, 0), 5, player);
        player.inventory.setItemStack(null);
        container.slotClick(4, SlotContainer.packDragData(1, 0), 5, player);
        player.inventory.setItemStack(new ItemStack(item, 4));
        container.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        assertNull(box.getStackInSlot(3));
        assertNull(box.getStackInSlot(4));
        // a right drag puts one in each slot passed
        container.slotClick(-999, SlotContainer.packDragData(0, 1), 5, player);
        container.slotClick(3, SlotContainer.packDragData(1, 1), 5, player);
        container.slotClick(4, SlotContainer.packDragData(1, 1), 5, player);
        container.slotClick(-999, SlotContainer.packDragData(2, 1), 5, player);
        assertEquals(1, box.getStackInSlot(4).stackSize);
        assertEquals(2, player.inventory.getItemStack().stackSize);
    }

    @Test
    public void thePlainNamedInventoryMergesAddedStacksAndItsSlotsMoveThem() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        InventoryBasic box = new InventoryBasic(null, 5);
        InventoryContainer container = new InventoryContainer(player.inventory, box, player);
        Item item = new Item();
        box.setInventorySlotContents(0, new ItemStack(item, 60));
        assertEquals(41, container.slots.size());

        // an added stack fills the first stack up to 64, the rest goes into the next free slot
        assertNull(box.addStack(new ItemStack(item, 10)));
        assertEquals(64, box.getStackInSlot(0).stackSize);
        assertEquals(6, box.getStackInSlot(1).stackSize);

        // a shift click on the box's slot moves that stack to the player's last hotbar slot
        container.slotClick(1, 0, 1, player);
        assertNull(box.getStackInSlot(1));
        assertEquals(6, player.inventory.getStackInSlot(8).stackSize);

        // the box's listeners hear of a held stack clicked onto a like one, and of shift clicks topping one up whole or in part
        box.setInventorySlotContents(1, new ItemStack(item, 10));
        for (int slot = 2; slot < 5; slot++) box.setInventorySlotContents(slot, new ItemStack(Items.bow, 1));
        int[] changes = {0};
        box.addListener(inventory -> changes[0]++);
        player.inventory.setItemStack(new ItemStack(item, 2));
        container.slotClick(1, 0, 0, player);
        assertEquals(1, changes[0]);
        // container slot 40 is hotbar 8, 39 hotbar 7
        container.slotClick(40, 0, 1, player);
        assertEquals(18, box.getStackInSlot(1).stackSize);
        assertEquals(2, changes[0]);
        player.inventory.setInventorySlotContents(7, new ItemStack(item, 60));
        container.slotClick(39, 0, 1, player);
        assertEquals(64, box.getStackInSlot(1).stackSize);
        assertEquals(3, changes[0]);
    }

    @Test
    public void aClickSwapsUnlikeStacksAndTheDropKeyAndCreativeMiddleClickTakeFromASlot() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        DispenserTileEntity box = new DispenserTileEntity();
        InventoryContainer container = new InventoryContainer(player.inventory, box, player);
        PlayerInventory hand = player.inventory;
        Item item = new Item();
        box.setInventorySlotContents(0, new ItemStack(item, 5));

        // a left click with another item swaps the held stack and the slot's
        hand.setItemStack(new ItemStack(Items.bow, 1));
        container.slotClick(0, 0, 0, player);
        assertSame(Items.bow, box.getStackInSlot(0).getItem());
        assertEquals(5, hand.getItemStack().stackSize);

        // a right click outside the window drops one of the held stack
        container.slotClick(-999, 1, 0, player);
        assertEquals(4, hand.getItemStack().stackSize);
        assertEquals(1, world.loadedEntityList.size());

        // the drop key (mode 4) drops one from the slot, with control the whole slot, the first slot too
        box.setInventorySlotContents(0, null);
        container.slotClick(0, 0, 0, player);
        container.slotClick(0, 0, 4, player);
        assertEquals(3, box.getStackInSlot(0).stackSize);
        container.slotClick(0, 1, 4, player);
        assertNull(box.getStackInSlot(0));
        assertEquals(3, world.loadedEntityList.size());

        // the middle click (mode 3) takes a full stack's copy only in creative, leaving the slot as it was
        box.setInventorySlotContents(0, new ItemStack(item, 2));
        container.slotClick(0, 2, 3, player);
        assertNull(hand.getItemStack());
        player.abilities.instabuild = true;
        container.slotClick(0, 2, 3, player);
        assertEquals(64, hand.getItemStack().stackSize);
        assertEquals(2, box.getStackInSlot(0).stackSize);

        // a left click over a like stack fills the slot only up to its limit; one outside the window drops the rest held
        box.setInventorySlotContents(2, new ItemStack(item, 60));
        container.slotClick(2, 0, 0, player);
        assertEquals(64, box.getStackInSlot(2).stackSize);
        assertEquals(60, hand.getItemStack().stackSize);
        container.slotClick(-999, 0, 0, player);
        assertNull(hand.getItemStack());
        assertEquals(4, world.loadedEntityList.size());

        // closing the window drops what is still held
        hand.setItemStack(new ItemStack(item, 2));
        container.onContainerClosed(player);
        assertNull(hand.getItemStack());
        assertEquals(5, world.loadedEntityList.size());

        // a right click outside the window with the last one held leaves the hand empty
        hand.setItemStack(new ItemStack(item, 1));
        container.slotClick(-999, 1, 0, player);
        assertNull(hand.getItemStack());

        // a left click over a like stack also fills it only up to its item's max: the bow's is 16
        box.setInventorySlotContents(3, new ItemStack(Items.bow, 10));
        hand.setItemStack(new ItemStack(Items.bow, 10));
        container.slotClick(3, 0, 0, player);
        assertEquals(16, box.getStackInSlot(3).stackSize);
        assertEquals(4, hand.getItemStack().stackSize);

        // a held stack as large as the slot's limit still swaps with an unlike one
        hand.setItemStack(new ItemStack(new Item(), 64));
        container.slotClick(0, 0, 0, player);
        assertEquals(64, box.getStackInSlot(0).stackSize);
        assertSame(item, hand.getItemStack().getItem());

        // a right click puts one held item on an empty slot and adds one to a like stack
        assertNull(container.slotClick(1, 1, 0, player));
        assertEquals(1, box.getStackInSlot(1).stackSize);
        assertEquals(1, hand.getItemStack().stackSize);
        hand.setItemStack(new ItemStack(item, 3));
        container.slotClick(1, 1, 0, player);
        assertEquals(2, box.getStackInSlot(1).stackSize);
        assertEquals(2, hand.getItemStack().stackSize);

        // with an empty hand, clicks on an empty slot, outside, or with the middle button change nothing; a pick-up returns the stack's copy
        hand.setItemStack(null);
        assertNull(container.slotClick(4, 0, 0, player));
        assertNull(container.slotClick(-999, 0, 0, player));
        assertNull(container.slotClick(-999, 1, 0, player));
        assertNull(container.slotClick(1, 2, 0, player));
        assertNull(hand.getItemStack());
        assertEquals(2, container.slotClick(1, 0, 0, player).stackSize);
        // clicks past the slots and a number key past the hotbar move nothing
        assertNull(container.slotClick(45, 0, 0, player));
        assertNull(container.slotClick(45, 0, 1, player));
        assertNull(container.slotClick(45, 0, 2, player));
        assertNull(container.slotClick(-1, 0, 2, player));
        container.slotClick(3, 9, 2, player);
        container.slotClick(3, -1, 2, player);
        assertEquals(16, box.getStackInSlot(3).stackSize);

        // a held dye over a dye of another colour swaps with it instead of merging
        box.setInventorySlotContents(4, new ItemStack(Items.DYE, 3, 1));
        hand.setItemStack(new ItemStack(Items.DYE, 5, 4));
        container.slotClick(4, 0, 0, player);
        assertEquals(5, box.getStackInSlot(4).stackSize);
        assertEquals(1, hand.getItemStack().getItemDamage());
        // over a held stack the creative middle click and the drop key take nothing, nor do they from an empty slot
        container.slotClick(4, 2, 3, player);
        assertEquals(1, hand.getItemStack().getItemDamage());
        container.slotClick(4, 0, 4, player);
        assertEquals(5, box.getStackInSlot(4).stackSize);
        hand.setItemStack(null);
        container.slotClick(5, 2, 3, player);
        container.slotClick(5, 1, 4, player);
        assertNull(hand.getItemStack());
        // and past the slots these and a double click with an empty hand do nothing
        assertNull(container.slotClick(45, 2, 3, player));
        assertNull(container.slotClick(45, 1, 4, player));
        assertNull(container.slotClick(45, 0, 6, player));
    }

    @Test
    public void aShiftClickFromThePlayersSlotsTopsUpTheBoxsStackFirst() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        DispenserTileEntity box = new DispenserTileEntity();
        InventoryContainer container = new InventoryContainer(player.inventory, box, player);
        Item item = new Item();
        box.setInventorySlotContents(1, new ItemStack(item, 50));
        player.inventory.setInventorySlotContents(9, new ItemStack(item, 30));

        // container slot 9 is the player's first main slot: 14 fill the box's 50 up to 64, 16 go to its first empty slot
        container.slotClick(9, 0, 1, player);
        assertEquals(64, box.getStackInSlot(1).stackSize);
        assertEquals(16, box.getStackInSlot(0).stackSize);
        assertNull(player.inventory.getStackInSlot(9));

        // a stack that merges whole leaves the box's empty slots empty
        player.inventory.setInventorySlotContents(10, new ItemStack(item, 10));
        container.slotClick(10, 0, 1, player);
        assertEquals(26, box.getStackInSlot(0).stackSize);
        assertNull(box.getStackInSlot(2));

        // an unlike stack passes the box's taken slots to its first empty one
        player.inventory.setInventorySlotContents(11, new ItemStack(Items.bow, 1));
        container.slotClick(11, 0, 1, player);
        assertSame(Items.bow, box.getStackInSlot(2).getItem());

        // back from the box the 26 join the like stack in the player's first main slot, the last one the scan reaches
        player.inventory.setInventorySlotContents(9, new ItemStack(item, 10));
        container.slotClick(0, 0, 1, player);
        assertEquals(36, player.inventory.getStackInSlot(9).stackSize);

        // into a box of full like stacks a shift click moves nothing, not even into the player's empty slot after it
        for (int slot = 0; slot < 9; slot++) box.setInventorySlotContents(slot, new ItemStack(item, 64));
        player.inventory.setInventorySlotContents(9, null);
        player.inventory.setInventorySlotContents(10, new ItemStack(item, 5));
        container.slotClick(10, 0, 1, player);
        assertNull(player.inventory.getStackInSlot(9));
        assertEquals(5, player.inventory.getStackInSlot(10).stackSize);
        // with room for one, a shift click moves one and leaves the rest; on an empty slot it does nothing
        box.setInventorySlotContents(8, new ItemStack(item, 63));
        container.slotClick(10, 0, 1, player);
        assertEquals(64, box.getStackInSlot(8).stackSize);
        assertEquals(4, player.inventory.getStackInSlot(10).stackSize);
        assertNull(container.slotClick(9, 0, 1, player));
    }

    @Test
    public void aClickWithALikeStackOnTheFurnacesOutputTakesTheOutputWhenItAllFits() {
        PlayerEntity player = new PlayerEntity(new World(), null);
        TileEntityFurnace furnace = new TileEntityFurnace();
        InventoryContainer container = new InventoryContainer(player.inventory, furnace);
        Item item = new Item();
        // slot 2 is the output, which takes nothing put in: 10 there and 60 held do not fit in one stack
        furnace.setInventorySlotContents(2, new ItemStack(item, 10));
        player.inventory.setItemStack(new ItemStack(item, 60));
        container.slotClick(2, 0, 0, player);
        assertEquals(10, furnace.getStackInSlot(2).stackSize);
        assertEquals(60, player.inventory.getItemStack().stackSize);
        // another item held takes nothing either
        player.inventory.setItemStack(new ItemStack(new Item(), 54));
        container.slotClick(2, 0, 0, player);
        assertEquals(10, furnace.getStackInSlot(2).stackSize);
        // 54 held and the 10 make a full stack, all of it in the hand
        player.inventory.setItemStack(new ItemStack(item, 54));
        container.slotClick(2, 0, 0, player);
        assertNull(furnace.getStackInSlot(2));
        assertEquals(64, player.inventory.getItemStack().stackSize);
        // a dye of another colour, or a like stack with a tag, takes nothing either
        furnace.setInventorySlotContents(2, new ItemStack(Items.DYE, 3, 1));
        player.inventory.setItemStack(new ItemStack(Items.DYE, 5, 4));
        container.slotClick(2, 0, 0, player);
        assertEquals(3, furnace.getStackInSlot(2).stackSize);
        furnace.setInventorySlotContents(2, new ItemStack(item, 3));
        ItemStack tagged = new ItemStack(item, 5);
        tagged.setTagCompound(new NBTTagCompound());
        tagged.getTagCompound().setInteger("Mark", 1);
        player.inventory.setItemStack(tagged);
        container.slotClick(2, 0, 0, player);
        assertEquals(3, furnace.getStackInSlot(2).stackSize);
    }

    @Test
    public void aMiddleDragFillsEachSlotWithAFullStackOnlyInCreative() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        DispenserTileEntity box = new DispenserTileEntity();
        InventoryContainer container = new InventoryContainer(player.inventory, box, player);
        player.inventory.setItemStack(new ItemStack(new Item(), 10));

        // in survival the middle drag (mode 2) is refused: the slots stay empty and the hand keeps its stack
        middleDrag(container, player);
        assertNull(box.getStackInSlot(0));
        assertEquals(10, player.inventory.getItemStack().stackSize);

        // in creative each slot passed over gets a full stack
        player.abilities.instabuild = true;
        middleDrag(container, player);
        assertEquals(64, box.getStackInSlot(0).stackSize);
        assertEquals(64, box.getStackInSlot(1).stackSize);
    }

    private static void middleDrag(SlotContainer container, PlayerEntity player) {
        container.slotClick(-999, SlotContainer.packDragData(0, 2), 5, player);
        container.slotClick(0, SlotContainer.packDragData(1, 2), 5, player);
        container.slotClick(1, SlotContainer.packDragData(1, 2), 5, player);
        container.slotClick(-999, SlotContainer.packDragData(2, 2), 5, player);
    }

    @Test
    public void aRightDoubleClickGathersFromTheLastSlotBackAndEmptiesPartStacksBeforeFullOnes() {
        World world = new World();
        PlayerEntity player = new PlayerEntity(world, null);
        DispenserTileEntity box = new DispenserTileEntity();
        InventoryContainer container = new InventoryContainer(player.inventory, box, player);
        Item item = new Item();
        box.setInventorySlotContents(0, new ItemStack(item, 30));
        player.inventory.setInventorySlotContents(4, new ItemStack(item, 30));
        player.inventory.setInventorySlotContents(8, new ItemStack(item, 64));
        player.inventory.setItemStack(new ItemStack(item, 10));

        // button 1 scans from the last slot (hotbar 8, full, left for the second pass), so hotbar 4 is emptied first
        container.slotClick(5, 1, 6, player);
        assertEquals(64, player.inventory.getItemStack().stackSize);
        assertNull(player.inventory.getStackInSlot(4));
        assertEquals(6, box.getStackInSlot(0).stackSize);
        assertEquals(64, player.inventory.getStackInSlot(8).stackSize);

        // with only a full stack left, the second pass takes from it
        box.setInventorySlotContents(0, null);
        player.inventory.setItemStack(new ItemStack(item, 60));
        container.slotClick(5, 1, 6, player);
        assertEquals(64, player.inventory.getItemStack().stackSize);
        assertEquals(60, player.inventory.getStackInSlot(8).stackSize);
        // over a slot that still holds a stack it gathers nothing
        player.inventory.setItemStack(new ItemStack(item, 10));
        container.slotClick(44, 1, 6, player);
        assertEquals(10, player.inventory.getItemStack().stackSize);
        // nor does one outside the window
        container.slotClick(-999, 1, 6, player);
        assertEquals(10, player.inventory.getItemStack().stackSize);
    }

    @Test
    public void aStackWhoseTagHoldsAnArrayMergesWithItsCopy() {
        PlayerEntity player = new PlayerEntity(new World(), null);
        DispenserTileEntity box = new DispenserTileEntity();
        InventoryContainer container = new InventoryContainer(player.inventory, box, player);
        ItemStack star = new ItemStack(new Item(), 2);
        star.setTagCompound(new NBTTagCompound());
        star.getTagCompound().setIntArray("Colors", new int[] {0xFF0000});
        box.setInventorySlotContents(0, star);
        box.setInventorySlotContents(1, star.copy());
        // the copy's colours are another array of the same colours, so clicking it onto the first stack merges them
        container.slotClick(1, 0, 0, player);
        container.slotClick(0, 0, 0, player);
        assertNull(player.inventory.getItemStack());
        assertEquals(4, box.getStackInSlot(0).stackSize);
        // but clicked onto a like stack without a tag, it swaps with it
        box.setInventorySlotContents(1, new ItemStack(star.getItem(), 3));
        container.slotClick(0, 0, 0, player);
        container.slotClick(1, 0, 0, player);
        assertEquals(4, box.getStackInSlot(1).stackSize);
        assertEquals(3, player.inventory.getItemStack().stackSize);
        // shift-clicked, the tagged stack passes the untagged one in hotbar 8, and a double click with an untagged one gathers only that
        player.inventory.setInventorySlotContents(8, player.inventory.getItemStack());
        player.inventory.setItemStack(new ItemStack(star.getItem(), 1));
        container.slotClick(1, 0, 1, player);
        assertEquals(4, player.inventory.getStackInSlot(7).stackSize);
        container.slotClick(0, 0, 6, player);
        assertEquals(4, player.inventory.getItemStack().stackSize);
        assertEquals(4, player.inventory.getStackInSlot(7).stackSize);
    }

    @Test
    public void aShiftClickedDyeKeepsItsColourBesideADyeOfAnother() {
        PlayerEntity player = new PlayerEntity(new World(), null);
        DispenserTileEntity box = new DispenserTileEntity();
        InventoryContainer container = new InventoryContainer(player.inventory, box, player);
        box.setInventorySlotContents(0, new ItemStack(Items.DYE, 3, 1));
        player.inventory.setInventorySlotContents(8, new ItemStack(Items.DYE, 5, 4));
        // the dye's damage is its colour: the red dye goes to a free slot instead of onto the lapis
        container.slotClick(0, 0, 1, player);
        assertEquals(5, player.inventory.getStackInSlot(8).stackSize);
        assertEquals(1, player.inventory.getStackInSlot(7).getItemDamage());
    }

    @Test
    public void thePlayersArmourSlotsTakeOnlyArmourOfTheirPlace() {
        PlayerEntity player = new PlayerEntity(new World(), null);
        player.inventory.setItemStack(new ItemStack(Items.boots0));
        // slot 5 is the helmet's, 8 the boots'
        player.inventoryContainer.slotClick(5, 0, 0, player);
        assertNull(player.inventory.armorInventory[3]);
        player.inventoryContainer.slotClick(8, 0, 0, player);
        assertSame(Items.boots0, player.inventory.armorInventory[0].getItem());
        // a drag of plain items over the helmet's slot and slot 9 puts them all in slot 9
        player.inventory.setItemStack(new ItemStack(new Item(), 10));
        SlotContainer slots = player.inventoryContainer;
        slots.slotClick(-999, SlotContainer.packDragData(0, 0), 5, player);
        slots.slotClick(5, SlotContainer.packDragData(1, 0), 5, player);
        slots.slotClick(9, SlotContainer.packDragData(1, 0), 5, player);
        slots.slotClick(-999, SlotContainer.packDragData(2, 0), 5, player);
        assertEquals(10, slots.getSlot(9).getStack().stackSize);
    }

    @Test
    public void everyWayOfTakingTheCraftedResultUsesUpOneOfEachIngredient() {
        PlayerEntity player = new PlayerEntity(new World(), null);
        SlotContainer container = player.inventoryContainer;
        // slot 0 is the result of the 2x2 grid in slots 1 to 4: four sand make sandstone
        for (int slot = 1; slot < 5; slot++) container.getSlot(slot).setStack(new ItemStack(Blocks.sand, 6, SandType.SAND.getMetadata()));
        // the drop key, a click with an empty hand, a click with the result held
        container.slotClick(0, 0, 4, player);
        assertEquals(5, container.getSlot(1).getStack().stackSize);
        container.slotClick(0, 0, 0, player);
        assertEquals(4, container.getSlot(4).getStack().stackSize);
        container.slotClick(0, 0, 0, player);
        assertEquals(3, container.getSlot(1).getStack().stackSize);
        // the number key to an empty hotbar slot, then to one holding a bow
        container.slotClick(0, 0, 2, player);
        assertEquals(2, container.getSlot(1).getStack().stackSize);
        player.inventory.setInventorySlotContents(1, new ItemStack(Items.bow, 1));
        container.slotClick(0, 1, 2, player);
        assertEquals(1, container.getSlot(1).getStack().stackSize);
        // a double click gathers the last result and the two in the hotbar into the hand's two
        container.slotClick(20, 0, 6, player);
        assertNull(container.getSlot(1).getStack());
        assertEquals(5, player.inventory.getItemStack().stackSize);
    }

    @Test
    public void aNumberKeyOverAWornPieceMovesItToAnEmptyHotbarSlot() {
        PlayerEntity player = new PlayerEntity(new World(), null);
        player.inventory.armorInventory[0] = new ItemStack(Items.boots0);
        // the number key 1 (mode 2, button 0) over the boots' slot 8
        player.inventoryContainer.slotClick(8, 0, 2, player);
        assertNull(player.inventory.armorInventory[0]);
        assertSame(Items.boots0, player.inventory.getStackInSlot(0).getItem());
        // a plain item on the number key 2 stays out of the empty boots' slot, and swapped with worn boots it makes room
        player.inventory.setInventorySlotContents(1, new ItemStack(new Item(), 1));
        player.inventoryContainer.slotClick(8, 1, 2, player);
        assertNull(player.inventory.armorInventory[0]);
        player.inventory.armorInventory[0] = new ItemStack(Items.boots0);
        player.inventoryContainer.slotClick(8, 1, 2, player);
        assertNull(player.inventory.armorInventory[0]);
        assertSame(Items.boots0, player.inventory.getStackInSlot(1).getItem());
    }
}
