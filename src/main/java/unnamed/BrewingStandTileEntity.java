package unnamed;

import java.util.Arrays;
import java.util.List;

/**
 * Tile entity for a brewing stand: slots 0-2 hold bottles and slot 3 holds the ingredient, which
 * is brewed into them once brewTime counts down from 400 to 0.
 */
public class BrewingStandTileEntity extends LockableContainer implements Inventory, ISidedInventory
{

    /**
     * Automation on the top face reaches only the ingredient slot.
     */
    private static final int[] SLOTS_FOR_UP = new int[] {3};
    /**
     * Every face except the top reaches only the three bottle slots.
     */
    private static final int[] SLOTS_FOR_SIDES = new int[] {0, 1, 2};

    /** The ItemStacks currently placed in the slots of the brewing stand */
    private ItemStack[] itemStacks = new ItemStack[4];
    /**
     * Ticks left in the current brew. 0 means idle, and a new brew starts at 400.
     */
    private int brewTime;

    /**
     * Whether each of the three bottle slots of the stand currently holds a stack
     */
    private boolean[] filledSlots;

    /**
     * The ingredient item present when brewing started; brewing stops if it changes
     */
    private Item ingredientItem;
    private String customName;
    private static final String CLASS_ID = "CL_00000345";

    /**
     * Get the name of this object.
     */
    @Override
    public String getName()
    {
        return hasCustomName() ? customName : "container.brewing";
    }

    /**
     * Returns true if this thing is named
     */
    @Override
    public boolean hasCustomName()
    {
        // An empty string counts as no name, so the default name is used.
        return customName != null && customName.length() > 0;
    }

    public void setCustomName(String name)
    {
        customName = name;
    }

    /**
     * Returns the number of slots in the inventory.
     */
    @Override
    public int getSizeInventory()
    {
        return itemStacks.length;
    }

    @Override
    public void update()
    {
        // A running brew is counted down first. A new brew is only considered once brewTime is
        // already 0.
        if (brewTime > 0) {
            --brewTime;

            if (brewTime == 0) {
                brewItems();
                markDirty();
            }
            else if (!canBrew()) {
                brewTime = 0;
                markDirty();
            }
            else if (ingredientItem != itemStacks[3].getItem()) {
                brewTime = 0;
                markDirty();
            }
        }
        else if (canBrew()) {
            brewTime = 400;
            ingredientItem = itemStacks[3].getItem();
        }

        // Block-state updates happen only off the remote side.
        if (!worldObj.isRemote) {
            boolean[] flags = getFilledSlots();

            // filledSlots starts as null, so the first server-side tick always pushes the block
            // state.
            if (!Arrays.equals(flags, filledSlots)) {
                filledSlots = flags;
                BlockState BlockState = worldObj.getBlockState(getPos());

                // filledSlots is already updated, so this state is not retried until slot
                // occupancy changes again.
                if (!(BlockState.getBlock() instanceof BrewingStandBlock)) {
                    return;
                }

                // flags has 3 entries, so BOTTLE_SLOTS must not be longer than 3.
                for (int i = 0; i < BrewingStandBlock.BOTTLE_SLOTS.length; ++i) {
                    BlockState = BlockState.withProperty(BrewingStandBlock.BOTTLE_SLOTS[i], flags[i]);
                }

                worldObj.setBlockState(pos, BlockState, 2);
            }
        }
    }

    /**
     * True only with a valid non-empty ingredient and at least one potion bottle whose metadata
     * the ingredient would change usefully.
     */
    private boolean canBrew() {
        if (itemStacks[3] != null && itemStacks[3].stackSize > 0) {
            ItemStack stack = itemStacks[3];

            if (!stack.getItem().isValid(stack)) {
                return false;
            }
            else {
                boolean flag = false;

                for (int i = 0; i < 3; ++i) {
                    if (itemStacks[i] != null && itemStacks[i].getItem() == Items.POTION) {
                        int j = itemStacks[i].getMetadata();
                        int k = applyIngredient(j, stack);

                        // Turning a non-reagent into a reagent always counts.
                        if (!PotionHelper.isReagent(j) && PotionHelper.isReagent(k)) {
                            return true;
                        }

                        List potionEffects = Items.POTION.getEffects(j);
                        List potionEffects1 = Items.POTION.getEffects(k);

                        // Otherwise the metadata must change, and the new effect list must be
                        // non-null and differ from the old one (or the old one is null).
                        if ((j <= 0 || potionEffects != potionEffects1) && (potionEffects == null || !potionEffects.equals(potionEffects1) && potionEffects1 != null) && j != k) {
                            return true;
                        }
                    }
                }

                return flag;
            }
        }
        else {
            return false;
        }
    }

    private void brewItems() {
        if (canBrew()) {
            ItemStack ingredient = itemStacks[3];

            for (int i = 0; i < 3; ++i) {
                if (itemStacks[i] != null && itemStacks[i].getItem() == Items.POTION) {
                    int potionId = itemStacks[i].getMetadata();
                    int k = applyIngredient(potionId, ingredient);
                    List effects = Items.POTION.getEffects(potionId);
                    List effects1 = Items.POTION.getEffects(k);

                    // Same tests as canBrew(), so a bottle only changes when canBrew() would
                    // accept it.
                    if ((potionId <= 0 || effects != effects1) && (effects == null || !effects.equals(effects1) && effects1 != null)) {
                        if (potionId != k) {
                            itemStacks[i].setItemDamage(k);
                        }
                    }
                    else if (!PotionHelper.isReagent(potionId) && PotionHelper.isReagent(k)) {
                        itemStacks[i].setItemDamage(k);
                    }
                }
            }

            // The whole ingredient slot is replaced by the container item, whatever its stack
            // size.
            if (ingredient.getItem().hasContainerItem()) {
                itemStacks[3] = new ItemStack(ingredient.getItem().getContainerItem());
            }
            else {
                --itemStacks[3].stackSize;

                // An emptied slot is set to null so canBrew() and writeToNBT treat it as empty.
                if (itemStacks[3].stackSize <= 0) {
                    itemStacks[3] = null;
                }
            }
        }
    }

    /**
     * Applies the given ingredient on the specified potion damage value, returns
     * the resulting potion damage value
     */
    private int applyIngredient(int potionId, ItemStack ingredient) {
        // A null or invalid ingredient returns potionId unchanged, so the caller sees no change.
        return ingredient == null ? potionId : (ingredient.getItem().isValid(ingredient) ? MathHelper.combine(potionId, ingredient.getItem().getMetadata(ingredient)) : potionId);
    }

    /**
     * Reads a tile entity from NBT.
     */
    @Override
    public void readFromNBT(NBTTagCompound compound)
    {
        super.readFromNBT(compound);
        NBTTagList nbtTagList = compound.getTagList("Items", 10);
        // A fresh array leaves slots missing from the tag empty.
        itemStacks = new ItemStack[getSizeInventory()];

        for (int i = 0; i < nbtTagList.tagCount(); ++i) {
            NBTTagCompound tag = nbtTagList.getCompoundTagAt(i);
            byte b1 = tag.getByte("Slot");

            // Slot bytes outside 0-3, including negative values, are skipped.
            if (b1 >= 0 && b1 < itemStacks.length) {
                itemStacks[b1] = ItemStack.loadItemStackFromNBT(tag);
            }
        }

        // brewTime never exceeds 400, so the short used in writeToNBT holds it.
        brewTime = compound.getShort("BrewTime");

        if (compound.hasKey("CustomName", 8)) {
            customName = compound.getString("CustomName");
        }
    }

    /**
     * Writes a tile entity to NBT.
     */
    @Override
    public void writeToNBT(NBTTagCompound compound)
    {
        super.writeToNBT(compound);
        compound.setShort("BrewTime", (short) brewTime);
        NBTTagList nbtTagList = new NBTTagList();

        for (int i = 0; i < itemStacks.length; ++i) {
            if (itemStacks[i] != null) {
                NBTTagCompound slotTag = new NBTTagCompound();
                slotTag.setByte("Slot", (byte) i);
                itemStacks[i].writeToNBT(slotTag);
                nbtTagList.appendTag(slotTag);
            }
        }

        compound.setTag("Items", nbtTagList);

        if (hasCustomName()) {
            compound.setString("CustomName", customName);
        }
    }

    /**
     * Returns the stack in the given slot.
     */
    @Override
    public ItemStack getStackInSlot(int slot)
    {
        // Out-of-range slots read as empty.
        return slot >= 0 && slot < itemStacks.length ? itemStacks[slot] : null;
    }

    /**
     * Takes up to count items from the given slot's stack; taking the whole stack empties the slot.
     */
    @Override
    public ItemStack decrStackSize(int slot, int count)
    {
        if (slot >= 0 && slot < itemStacks.length && itemStacks[slot] != null && itemStacks[slot].stackSize > count) {
            return itemStacks[slot].splitStack(count);
        }
        else if (slot >= 0 && slot < itemStacks.length) {
            ItemStack itemstack = itemStacks[slot];
            itemStacks[slot] = null;
            return itemstack;
        }
        else {
            return null;
        }
    }

    /**
     * Removes and returns the stack in the given slot.
     */
    @Override
    public ItemStack removeStackFromSlot(int slot)
    {
        if (slot >= 0 && slot < itemStacks.length) {
            ItemStack itemstack = itemStacks[slot];
            itemStacks[slot] = null;
            return itemstack;
        }
        else {
            return null;
        }
    }

    /**
     * Sets the given item stack to the specified slot in the inventory.
     */
    @Override
    public void setInventorySlotContents(int slot, ItemStack stack)
    {
        if (slot >= 0 && slot < itemStacks.length) {
            itemStacks[slot] = stack;
        }
    }

    /**
     * Returns the maximum stack size for an inventory slot.
     */
    @Override
    public int getInventoryStackLimit()
    {
        return 64;
    }

    /**
     * Returns true if this is still the tile entity at its position and the player is within 8 blocks of it.
     */
    @Override
    public boolean isUseableByPlayer(EntityPlayer player)
    {
        // Squared distance from the block centre: 64.0 is 8 * 8.
        return worldObj.getBlock(pos) != this ? false : player.getDistanceSq(pos.getX() + 0.5D, pos.getY() + 0.5D, pos.getZ() + 0.5D) <= 64.0D;
    }

    @Override
    public void openInventory(EntityPlayer player)
    {
    }

    @Override
    public void closeInventory(EntityPlayer player)
    {
    }

    /**
     * Returns true if automation is allowed to insert the given stack (ignoring
     * stack size) into the given slot.
     */
    @Override
    public boolean isItemValidForSlot(int slot, ItemStack stack)
    {
        // Slot 3 takes valid ingredients. The bottle slots take potions and splash potions, though
        // canBrew() only brews Items.POTION.
        return slot == 3 ? stack.getItem().isValid(stack) : stack.getItem() == Items.POTION || stack.getItem() == Items.SPLASH_POTION;
    }

    public boolean[] getFilledSlots() {
        boolean[] aboolean = new boolean[3];

        for (int i = 0; i < 3; ++i) {
            if (itemStacks[i] != null) {
                aboolean[i] = true;
            }
        }

        return aboolean;
    }

    /**
     * Returns an array containing the indices of the slots that can be accessed by automation on the given side of
     * this block.
     */
    @Override
    public int[] getSlotsForFace(Direction side)
    {
        // The bottom face gets the bottle slots as well.
        return side == Direction.UP ? SLOTS_FOR_UP : SLOTS_FOR_SIDES;
    }

    /**
     * Returns true if automation can insert the given item in the given slot from
     * the given side. Args: Slot, item, side
     */
    @Override
    public boolean canInsertItem(int slot, ItemStack stack, Direction side)
    {
        return isItemValidForSlot(slot, stack);
    }

    /**
     * Returns true if automation can extract the given item in the given slot from
     * the given side. Args: Slot, item, side
     */
    @Override
    public boolean canExtractItem(int slot, ItemStack stack, Direction side)
    {
        // Extraction is allowed from every slot and side.
        return true;
    }

    @Override
    public String getGuiID()
    {
        return "minecraft:brewing_stand";
    }

    @Override
    public SlotContainer createContainer(InventoryPlayer playerInventory, EntityPlayer playerIn)
    {
        return new ContainerBrewingStand(playerInventory, this);
    }

    @Override
    public int getField(int id)
    {
        // Field 0 is brewTime. Any other id reads as 0.
        switch (id) {
            case 0:
                return brewTime;
            default:
                return 0;
        }
    }

    @Override
    public void setField(int id, int value)
    {
        switch (id) {
            case 0:
                // Other ids are ignored. This must match getFieldCount().
                brewTime = value;
        }
    }

    @Override
    public int getFieldCount()
    {
        return 1;
    }

    @Override
    public void clear()
    {
        for (int i = 0; i < itemStacks.length; ++i) {
            itemStacks[i] = null;
        }
    }
}
