/*
 * Acts as a take-only output slot over a crafting grid held in a second inventory, counting items
 * as they leave and then reporting them. decrStackSize and onCrafting add to the pendingFood
 * count, and onSwapStack passes that count to the stack's onCrafting, resets it and awards the
 * owner's stats by item type. putStack runs onSwapStack first and then uses up one item from each
 * filled grid slot. Leftover items from the recipe go back into the grid, or to the owner's
 * inventory, or are dropped.
 */
package unnamed;

public class AnimalFeedingTask extends Slot
{

            private final IInventory inventory2;
            private final PlayerEntity owner;
            /**
             * Items taken since the last report; onSwapStack uses it and sets it back to zero.
             */
            private int pendingFood;
            private static final String __OBFID = "CL_00001761";

            /**
             * The inventory passed to super backs this slot itself, while inventory2 is the grid
             * that putStack reads and empties. The owner gets the stats and any leftovers.
             */
            public AnimalFeedingTask(final PlayerEntity ownerIn, final IInventory inventory2, final Inventory inventory, final int slotIndex, final int xPosition, final int yPosition) {
                        super(inventory, slotIndex, xPosition, yPosition);
                        this.owner = ownerIn;
                        this.inventory2 = inventory2;
            }

            /**
             * Always refusing means items can only be taken from this slot, never placed in it.
             */
            @Override
            public boolean isItemValid(final ItemStack itemStack) {
                        return false;
            }

            @Override
            public ItemStack decrStackSize(final int amount) {
                        if (this.hasStack()) {
                                    // The count is capped at what the stack holds, so asking for
                                    // 64 from a stack of 4 adds only 4; with no stack nothing is
                                    // added.
                                    this.pendingFood += Math.min(amount, this.getStack().stackSize);
                        }

                        return super.decrStackSize(amount);
            }

            /**
             * Adds the given amount to the pending count and then handles the stack.
             */
            @Override
            protected void onCrafting(final ItemStack itemStack, final int amount) {
                        this.pendingFood += amount;
                        this.onSwapStack(itemStack);
            }

            @Override
            protected void onSwapStack(final ItemStack itemStack) {
                        // A zero count skips the stack callback, and the reset below keeps the
                        // same items from being reported twice.
                        if (this.pendingFood > 0) {
                                    itemStack.onCrafting(this.owner.worldObj, this.owner, this.pendingFood);
                        }

                        this.pendingFood = 0;

                        // The checks are independent rather than else-if, so one item can earn
                        // several stats: a tool not made of WOOD earns both statB and statG.
                        if (itemStack.getItem() == Item.getItemFromBlock(Blocks.blockA)) {
                                    this.owner.addStat(StatList.statA);
                        }

                        if (itemStack.getItem() instanceof ItemTool) {
                                    this.owner.addStat(StatList.statB);
                        }

                        if (itemStack.getItem() == Item.getItemFromBlock(Blocks.blockB)) {
                                    this.owner.addStat(StatList.statC);
                        }

                        if (itemStack.getItem() instanceof ItemArmor) {
                                    this.owner.addStat(StatList.statD);
                        }

                        if (itemStack.getItem() == Items.itemA) {
                                    this.owner.addStat(StatList.statE);
                        }

                        if (itemStack.getItem() == Items.itemB) {
                                    this.owner.addStat(StatList.statF);
                        }

                        if (itemStack.getItem() instanceof ItemTool && ((ItemTool) itemStack.getItem()).getToolMaterial() != ToolMaterial.WOOD) {
                                    this.owner.addStat(StatList.statG);
                        }

                        if (itemStack.getItem() instanceof ItemSpecial) {
                                    this.owner.addStat(StatList.statH);
                        }

                        if (itemStack.getItem() == Item.getItemFromBlock(Blocks.blockC)) {
                                    this.owner.addStat(StatList.statI);
                        }

                        if (itemStack.getItem() == Item.getItemFromBlock(Blocks.blockD)) {
                                    this.owner.addStat(StatList.statJ);
                        }

                        // statK is awarded only when the taken stack holds exactly one item.
                        if (itemStack.getItem() == Items.itemC && itemStack.getCount() == 1) {
                                    this.owner.addStat(StatList.statK);
                        }
            }

            @Override
            public void putStack(final PlayerEntity player, final ItemStack itemStack) {
                        // Stats and the pending count are handled before the grid is used up,
                        // while the taken stack is still the finished result.
                        this.onSwapStack(itemStack);
                        // One leftover entry per grid slot; the loop uses the same index i for
                        // both the array and inventory2.
                        final ItemStack[] remainingItems = CraftingManager.getInstance().getRemainingItems(this.inventory2, player.worldObj);

                        for (int i = 0; i < remainingItems.length; ++i) {
                                    final ItemStack slotStack = this.inventory2.getStackInSlot(i);
                                    final ItemStack remaining = remainingItems[i];

                                    if (slotStack != null) {
                                                // Each filled grid slot loses exactly one item per
                                                // take, whatever its stack size.
                                                this.inventory2.decrStackSize(i, 1);
                                    }

                                    if (remaining != null) {
                                                // A leftover fills its grid slot only if that slot
                                                // emptied just now; otherwise it goes to the owner's
                                                // inventory, and is dropped at the owner if that is
                                                // full.
                                                if (this.inventory2.getStackInSlot(i) == null) {
                                                            this.inventory2.setInventorySlotContents(i, remaining);
                                                } else if (!this.owner.inventory.addItemStackToInventory(remaining)) {
                                                            this.owner.dropPlayerItem(remaining, false);
                                                }
                                    }
                        }
            }
}
