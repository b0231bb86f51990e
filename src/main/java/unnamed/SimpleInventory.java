/*
 * Holds a fixed number of item stack slots in an array, and the long interface method names
 * delegate to the short ones. Changes made through setStack, takeStack and addStack call
 * markDirty, which passes this inventory to each registered listener. removeStack and clear change
 * slots without notifying anyone. Every slot is capped at 64 items, player access and item checks
 * always succeed, and the numeric field accessors store nothing.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.List;

public class SimpleInventory implements Inventory {
    private String name;
    private int size;
    private ItemStack[] stacks;
    /**
     * Created lazily by addListener, so it stays null until the first listener is added.
     */
    private List listeners;
    private boolean hasCustomName;
    private static final String classId = "CL_00001514";

    /**
     * Every slot starts empty (null), and both size and the array length come from slotsCount.
     */
    public SimpleInventory(final String title, final boolean customName, final int slotsCount) {
        this.name = title;
        this.hasCustomName = customName;
        this.size = slotsCount;
        this.stacks = new ItemStack[slotsCount];
    }

    /**
     * A name given as a chat component always counts as custom.
     */
    public SimpleInventory(final ChatComponent name, final int slotsCount) {
        this(name.getName(), true, slotsCount);
    }

    public void addListener(final ResultListener listener) {
        if (this.listeners == null) {
            this.listeners = Lists.newArrayList();
        }
        this.listeners.add(listener);
    }

    public void removeListener(final ResultListener listener) {
        this.listeners.remove(listener);
    }

    @Override
    public ItemStack getStack(final int index) {
        // Indexes outside the array give null instead of throwing, while the other slot methods
        // index the array directly.
        return (index >= 0 && index < this.stacks.length) ? this.stacks[index] : null;
    }

    @Override
    public ItemStack takeStack(final int index, final int count) {
        if (this.stacks[index] != null) {
            // When the request covers the whole stack (for example 5 taken from a stack of 3), the
            // stored object itself is handed over and the slot is emptied.
            if (this.stacks[index].stackSize <= count) {
                final ItemStack stack = this.stacks[index];
                this.stacks[index] = null;
                this.markDirty();
                return stack;
            }
            final ItemStack stack = this.stacks[index].splitStack(count);
            // The split can leave the slot with zero items, and an empty stack is not kept in the
            // slot.
            if (this.stacks[index].stackSize == 0) {
                this.stacks[index] = null;
            }
            this.markDirty();
            return stack;
        }
        else {
            return null;
        }
    }

    public ItemStack addStack(final ItemStack stack) {
        // The rest of the method changes only this copy, never the argument, and the copy is what
        // gets placed in a slot or returned as the leftover.
        final ItemStack remaining = stack.copy();
        for (int slot = 0; slot < this.size; ++slot) {
            final ItemStack existing = this.getStack(slot);
            // Slots are scanned in order, so the first empty slot takes the whole remainder even
            // when a later slot holds a stack it could merge with.
            if (existing == null) {
                this.setStack(slot, remaining);
                this.markDirty();
                return null;
            }
            if (ItemStack.canMerge(existing, remaining)) {
                // Example: slot 0 holds 60 of an item whose max is 64 and 10 are added, so limit =
                // 64 and moved = min(10, 4) = 4. Slot 0 reaches 64, and the remaining 6 go to the
                // next empty slot.
                final int limit = Math.min(this.getStackLimit(), existing.getMaxStackSize());
                final int moved = Math.min(remaining.stackSize, limit - existing.stackSize);
                if (moved > 0) {
                    existing.stackSize += moved;
                    remaining.stackSize -= moved;
                    if (remaining.stackSize <= 0) {
                        this.markDirty();
                        return null;
                    }
                }
            }
        }
        // Listeners are told only if some items were merged, and an unchanged leftover tells the
        // caller that nothing fit.
        if (remaining.stackSize != stack.stackSize) {
            this.markDirty();
        }
        return remaining;
    }

    @Override
    public ItemStack removeStack(final int index) {
        // Unlike takeStack, emptying a slot here does not call markDirty.
        if (this.stacks[index] != null) {
            final ItemStack stack = this.stacks[index];
            this.stacks[index] = null;
            return stack;
        }
        return null;
    }

    @Override
    public void setStack(final int index, final ItemStack stack) {
        this.stacks[index] = stack;
        // The slot stores the argument itself, so trimming an oversized stack to the 64 limit also
        // changes the caller's stack.
        if (stack != null && stack.stackSize > this.getStackLimit()) {
            stack.stackSize = this.getStackLimit();
        }
        this.markDirty();
    }

    @Override
    public int getSize() {
        return this.size;
    }

    // The inventory's readers (the villager's food-sharing goal) use the other names of getSize,
    // getStack and setStack.
    @Override
    public int getSizeInventory() {
        return this.getSize();
    }

    @Override
    public ItemStack getStackInSlot(final int index) {
        return this.getStack(index);
    }

    @Override
    public void setInventorySlotContents(final int index, final ItemStack stack) {
        this.setStack(index, stack);
    }

    // A slot takes from the inventory under these names (a click on an enchanting table's slot).
    @Override
    public ItemStack decrStackSize(final int index, final int count) {
        return this.takeStack(index, count);
    }

    @Override
    public ItemStack removeStackFromSlot(final int index) {
        return this.removeStack(index);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public boolean hasCustomName() {
        return this.hasCustomName;
    }

    public void setCustomName(final String inventoryTitleIn) {
        this.hasCustomName = true;
        this.name = inventoryTitleIn;
    }

    @Override
    public ChatComponent getDisplayName() {
        return this.hasCustomName() ? new Tooltip(this.getName()) : new PlainTooltip(this.getName());
    }

    @Override
    public int getStackLimit() {
        return 64;
    }

    @Override
    public void markDirty() {
        // Listeners run in the order they were added, once per entry, so a listener added twice
        // runs twice.
        if (this.listeners != null) {
            for (int i = 0; i < this.listeners.size(); ++i) {
                ((ResultListener)this.listeners.get(i)).onResult(this);
            }
        }
    }

    @Override
    public boolean isUsableByPlayer(final PlayerEntity player) {
        return true;
    }

    @Override
    public void openInventory(final PlayerEntity player) {
    }

    @Override
    public void closeInventory(final PlayerEntity player) {
    }

    @Override
    public boolean isItemValidForSlot(final int index, final ItemStack stack) {
        return true;
    }

    @Override
    public int getField(final int id) {
        return 0;
    }

    @Override
    public void setField(final int id, final int value) {
    }

    @Override
    public int getFieldCount() {
        return 0;
    }

    @Override
    public void clear() {
        // Empties every slot without calling markDirty.
        for (int i = 0; i < this.stacks.length; ++i) {
            this.stacks[i] = null;
        }
    }
}
