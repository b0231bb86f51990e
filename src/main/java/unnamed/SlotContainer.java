/*
 * Abstract holder of slots that keeps a cached copy of each slot's stack and pushes differences to
 * registered listeners, and that turns numbered click actions into item moves between slots, the
 * player's hand and the hotbar. addSlot appends to slots and to the cache together, so both lists
 * stay index-aligned for detectAndSendChanges. slotClick dispatches on mode: mode 5 is a drag
 * spread over several calls whose progress lives in dragState, dragMode and dragSlots; the other
 * modes pick up, place, quick-move, swap with the hotbar, clone, drop or gather stacks. A non-drag
 * click that arrives while a drag is in progress only cancels the drag.
 */
package unnamed;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class SlotContainer {
	/**
	 * Last stack sent to listeners for each slot, at the same index as in slots; copies are stored
	 * so changes made in place to a live stack still show up as differences.
	 */
	public List inventoryItemStacks = Lists.newArrayList();
	public List slots = Lists.newArrayList();
	public int windowId;
	/**
	 * Raised by getNextTransactionId; being a short, it wraps to negative after 32767.
	 */
	private short transactionCounter;
	/**
	 * Drag mode (0 split evenly, 1 one each, 2 full stacks) chosen when a drag starts; -1 before
	 * any drag.
	 */
	private int dragMode = -1;
	/**
	 * Drag phase carried between mode 5 clicks: 0 idle or starting, 1 collecting slots, 2
	 * finishing.
	 */
	private int dragState;
	/**
	 * A set, so dragging over the same slot twice adds it once.
	 */
	private final Set dragSlots = Sets.newHashSet();
	protected List listeners = Lists.newArrayList();
	/**
	 * Players for whom isSlotEnabled returns false.
	 */
	private Set disabledSlots = Sets.newHashSet();
	private static final String classId = "CL_00001730";

	/**
	 * The slot's xPos is set to its index, the list size before it is added; the null placeholder
	 * keeps the cache list as long as slots.
	 */
	protected ContainerSlot addSlot(ContainerSlot slot) {
		slot.xPos = this.slots.size();
		this.slots.add(slot);
		this.inventoryItemStacks.add((Object) null);
		return slot;
	}

	/**
	 * The new listener gets the full stack list first; detectAndSendChanges then sends any slot
	 * that differs from the cache to every listener.
	 */
	public void addListener(WorldAccess listener) {
		if (this.listeners.contains(listener)) {
			throw new IllegalArgumentException("Listener already listening");
		} else {
			this.listeners.add(listener);
			listener.onEntitiesChanged(this, this.getItemStacks());
			this.detectAndSendChanges();
		}
	}

	public void removeListener(WorldAccess crafter) {
		this.listeners.remove(crafter);
	}

	public List getItemStacks() {
		ArrayList list = Lists.newArrayList();

		for (int i = 0; i < this.slots.size(); ++i) {
			list.add(((ContainerSlot) this.slots.get(i)).getStack());
		}

		return list;
	}

	/**
	 * Compares ItemStacks and sends them to the listeners.
	 */
	public void detectAndSendChanges() {
		// Only slots whose stack differs from the cached one are stored again and sent, so
		// repeated calls with no change send nothing.
		for (int i = 0; i < this.slots.size(); ++i) {
			ItemStack current = ((ContainerSlot) this.slots.get(i)).getStack();
			ItemStack previous = (ItemStack) this.inventoryItemStacks.get(i);

			if (!ItemStack.areItemStacksEqual(previous, current)) {
				previous = current == null ? null : current.copy();
				this.inventoryItemStacks.set(i, previous);

				for (int j = 0; j < this.listeners.size(); ++j) {
					((WorldAccess) this.listeners.get(j)).playEvent(this, i, previous);
				}
			}
		}
	}

	/**
	 * Always false here; subclasses may override.
	 */
	public boolean canDragTo(PlayerEntity player, int slotId) {
		return false;
	}

	/**
	 * Returns the first slot that reports the same inventory and index, or null when none does.
	 */
	public ContainerSlot getSlotFor(Inventory inventory, int index) {
		for (int i = 0; i < this.slots.size(); ++i) {
			ContainerSlot slot = (ContainerSlot) this.slots.get(i);

			if (slot.isSameInventory(inventory, index)) {
				return slot;
			}
		}

		return null;
	}

	/**
	 * Unlike getSlotIfPresent, an index out of range throws instead of returning null.
	 */
	public ContainerSlot getSlot(int index) {
		return (ContainerSlot) this.slots.get(index);
	}

	private ContainerSlot getSlotIfPresent(int index) {
		return index >= 0 && index < this.slots.size() ? (ContainerSlot) this.slots.get(index) : null;
	}

	/**
	 * Returns the stack held by the given slot.
	 */
	public ItemStack getStackInSlot(PlayerEntity player, int index) {
		// An index out of range throws here before the null check is reached.
		ContainerSlot slot = (ContainerSlot) this.slots.get(index);
		return slot != null ? slot.getStack() : null;
	}

	/**
	 * Handles a click with the given mode and button on a slot; may return a
	 * copy of the clicked slot's stack.
	 */
	public ItemStack slotClick(int slotId, int button, int mode, PlayerEntity player) {
		ItemStack result = null;
		PlayerInventory playerInventory = player.inventory;
		int count;
		ItemStack heldCopy;
		ContainerSlot slot;

		// Mode 5 is a drag: the low two bits of button give the phase and bits 2–3 the drag mode,
		// e.g. packDragData(1, 2) = 9 unpacks to phase 1, mode 2.
		if (mode == 5) {
			int previousDragState = this.dragState;
			this.dragState = extractDragButton(button);

			// A drag may stay in the same phase or go from 1 to 2; any other change, such as 0 to
			// 2, cancels it. Starting with phase 0 from idle passes, because previous and current
			// are both 0.
			if ((previousDragState != 1 || this.dragState != 2) && previousDragState != this.dragState) {
				this.resetDrag();
			} else if (playerInventory.getItemStack() == null) {
				this.resetDrag();
			} else if (this.dragState == 0) {
				this.dragMode = extractDragMode(button);

				if (isValidDragMode(this.dragMode, player)) {
					this.dragState = 1;
					this.dragSlots.clear();
				} else {
					this.resetDrag();
				}
			} else if (this.dragState == 1) {
				slot = this.getSlotIfPresent(slotId);

				// A slot joins only while the held count exceeds the slots already collected, so
				// each slot can receive at least one item.
				if (slot != null && canAddItemToSlot(slot, playerInventory.getItemStack(), true) && slot.isItemValid(playerInventory.getItemStack()) && playerInventory.getItemStack().stackSize > this.dragSlots.size() && this.canDrag(slot)) {
					this.dragSlots.add(slot);
				}
			} else if (this.dragState == 2) {
				if (!this.dragSlots.isEmpty()) {
					// heldCopy is the template each slot's share is cut from; count tracks what
					// stays in the hand.
					heldCopy = playerInventory.getItemStack().copy();
					count = playerInventory.getItemStack().stackSize;
					Iterator iterator = this.dragSlots.iterator();

					while (iterator.hasNext()) {
						ContainerSlot dragSlot = (ContainerSlot) iterator.next();

						if (dragSlot != null && canAddItemToSlot(dragSlot, playerInventory.getItemStack(), true) && dragSlot.isItemValid(playerInventory.getItemStack()) && playerInventory.getItemStack().stackSize >= this.dragSlots.size() && this.canDrag(dragSlot)) {
							ItemStack split = heldCopy.copy();
							int existingSize = dragSlot.hasStack() ? dragSlot.getStack().stackSize : 0;
							// In mode 0, holding 10 over 3 empty slots gives floor(10/3) = 3 each;
							// the slot's existing count is then added back.
							distributeStackSize(this.dragSlots, this.dragMode, split, existingSize);

							if (split.stackSize > split.getMaxStackSize()) {
								split.stackSize = split.getMaxStackSize();
							}

							if (split.stackSize > dragSlot.getItemStackLimit(split)) {
								split.stackSize = dragSlot.getItemStackLimit(split);
							}

							// Only the items added beyond what the slot already held leave the
							// hand: three slots taking 3 each leave 10 - 9 = 1 held.
							count -= split.stackSize - existingSize;
							dragSlot.setStack(split);
						}
					}

					heldCopy.stackSize = count;

					if (heldCopy.stackSize <= 0) {
						heldCopy = null;
					}

					playerInventory.setItemStack(heldCopy);
				}

				this.resetDrag();
			} else {
				this.resetDrag();
			}
		} else if (this.dragState != 0) {
			this.resetDrag();
		} else {
			ItemStack slotStack;
			int amount;
			ItemStack heldStack;

			if ((mode == 0 || mode == 1) && (button == 0 || button == 1)) {
				// -999 means a click outside the slots: button 0 drops the whole held stack,
				// button 1 drops one item.
				if (slotId == -999) {
					if (playerInventory.getItemStack() != null) {
						if (button == 0) {
							player.dropItem(playerInventory.getItemStack(), true);
							playerInventory.setItemStack((ItemStack) null);
						}

						if (button == 1) {
							player.dropItem(playerInventory.getItemStack().splitStack(1), true);

							if (playerInventory.getItemStack().stackSize == 0) {
								playerInventory.setItemStack((ItemStack) null);
							}
						}
					}
				} else if (mode == 1) {
					// Mode 1 quick-moves: the returned copy shows what was there, and
					// quickMoveSlot runs again only while the slot still holds the same item.
					if (slotId < 0) {
						return null;
					}

					slot = this.getSlotIfPresent(slotId);

					if (slot != null && slot.canTakeStack(player)) {
						slotStack = this.getStackInSlot(player, slotId);

						if (slotStack != null) {
							Item item = slotStack.getItem();
							result = slotStack.copy();

							if (slot.getStack() != null && slot.getStack().getItem() == item) {
								this.quickMoveSlot(slotId, button, true, player);
							}
						}
					}
				} else {
					if (slotId < 0) {
						return null;
					}

					slot = this.getSlotIfPresent(slotId);

					if (slot != null) {
						slotStack = slot.getStack();
						heldStack = playerInventory.getItemStack();

						if (slotStack != null) {
							result = slotStack.copy();
						}

						// Empty slot: place the whole held stack (button 0) or one item, capped at
						// the slot's limit.
						if (slotStack == null) {
							if (heldStack != null && slot.isItemValid(heldStack)) {
								count = button == 0 ? heldStack.stackSize : 1;

								if (count > slot.getItemStackLimit(heldStack)) {
									count = slot.getItemStackLimit(heldStack);
								}

								if (heldStack.stackSize >= count) {
									slot.setStack(heldStack.splitStack(count));
								}

								if (heldStack.stackSize == 0) {
									playerInventory.setItemStack((ItemStack) null);
								}
							}
						} else if (slot.canTakeStack(player)) {
							if (heldStack == null) {
								// Empty hand: take the whole stack or half rounded up, so 5 items
								// give 3 to the hand and leave 2.
								count = button == 0 ? slotStack.stackSize : (slotStack.stackSize + 1) / 2;
								heldCopy = slot.decrStackSize(count);
								playerInventory.setItemStack(heldCopy);

								if (slotStack.stackSize == 0) {
									slot.setStack((ItemStack) null);
								}

								slot.putStack(player, playerInventory.getItemStack());
							} else if (slot.isItemValid(heldStack)) {
								// Same item: add as many as fit under both the slot limit and the
								// item's max stack size. With 60 of 64 in the slot and 10 held, 4
								// move and 6 stay held.
								if (slotStack.getItem() == heldStack.getItem() && slotStack.getDamage() == heldStack.getDamage() && ItemStack.areItemsEqual(slotStack, heldStack)) {
									count = button == 0 ? heldStack.stackSize : 1;

									if (count > slot.getItemStackLimit(heldStack) - slotStack.stackSize) {
										count = slot.getItemStackLimit(heldStack) - slotStack.stackSize;
									}

									if (count > heldStack.getMaxStackSize() - slotStack.stackSize) {
										count = heldStack.getMaxStackSize() - slotStack.stackSize;
									}

									heldStack.splitStack(count);

									if (heldStack.stackSize == 0) {
										playerInventory.setItemStack((ItemStack) null);
									}

									slotStack.stackSize += count;
								} else if (heldStack.stackSize <= slot.getItemStackLimit(heldStack)) {
									slot.setStack(heldStack);
									playerInventory.setItemStack(slotStack);
								}
							} else if (slotStack.getItem() == heldStack.getItem() && heldStack.getMaxStackSize() > 1 && (!slotStack.hasSubtypes() || slotStack.getDamage() == heldStack.getDamage()) && ItemStack.areItemsEqual(slotStack, heldStack)) {
								amount = slotStack.stackSize;

								if (amount > 0 && amount + heldStack.stackSize <= heldStack.getMaxStackSize()) {
									heldStack.stackSize += amount;
									slotStack = slot.decrStackSize(amount);

									if (slotStack.stackSize == 0) {
										slot.setStack((ItemStack) null);
									}

									slot.putStack(player, playerInventory.getItemStack());
								}
							}
						}

						slot.onSlotChanged();
					}
				}
			} else if (mode == 2 && button >= 0 && button < 9) {
				slot = this.getSlotIfPresent(slotId);

				if (slot != null && slot.canTakeStack(player)) {
					slotStack = playerInventory.getStackInSlot(button);
					// A direct swap needs an empty hotbar position, or a slot in the player's own
					// inventory that accepts the hotbar item; otherwise a free spot elsewhere in
					// the player's inventory is required.
					boolean canSwap = slotStack == null || slot.inventory == playerInventory && slot.isItemValid(slotStack);
					int emptySlot = -1;

					if (!canSwap) {
						emptySlot = playerInventory.getFirstEmptyStack();
						canSwap |= emptySlot > -1;
					}

					if (slot.hasStack() && canSwap) {
						ItemStack movedStack = slot.getStack();
						playerInventory.setInventorySlotContents(button, movedStack.copy());

						// When the hotbar item cannot go into the slot, it is stored elsewhere in
						// the player's inventory and the slot is emptied.
						if ((slot.inventory != playerInventory || !slot.isItemValid(slotStack)) && slotStack != null) {
							if (emptySlot > -1) {
								playerInventory.storeItemStack(slotStack);
								slot.decrStackSize(movedStack.stackSize);
								slot.setStack((ItemStack) null);
								slot.putStack(player, movedStack);
							}
						} else {
							slot.decrStackSize(movedStack.stackSize);
							slot.setStack(slotStack);
							slot.putStack(player, movedStack);
						}
					} else if (!slot.hasStack() && slotStack != null && slot.isItemValid(slotStack)) {
						playerInventory.setInventorySlotContents(button, (ItemStack) null);
						slot.setStack(slotStack);
					}
				}
			} else if (mode == 3 && player.abilities.instabuild && playerInventory.getItemStack() == null && slotId >= 0) {
				slot = this.getSlotIfPresent(slotId);

				if (slot != null && slot.hasStack()) {
					slotStack = slot.getStack().copy();
					slotStack.stackSize = slotStack.getMaxStackSize();
					playerInventory.setItemStack(slotStack);
				}
			} else if (mode == 4 && playerInventory.getItemStack() == null && slotId >= 0) {
				slot = this.getSlotIfPresent(slotId);

				if (slot != null && slot.hasStack() && slot.canTakeStack(player)) {
					slotStack = slot.decrStackSize(button == 0 ? 1 : slot.getStack().stackSize);
					slot.putStack(player, slotStack);
					player.dropItem(slotStack, true);
				}
			} else if (mode == 6 && slotId >= 0) {
				slot = this.getSlotIfPresent(slotId);
				slotStack = playerInventory.getItemStack();

				if (slotStack != null && (slot == null || !slot.hasStack() || !slot.canTakeStack(player))) {
					// Button 0 scans forward from the first slot, any other button backward from
					// the last.
					amount = button == 0 ? 0 : this.slots.size() - 1;
					count = button == 0 ? 1 : -1;

					for (int pass = 0; pass < 2; ++pass) {
						// The scan stops as soon as the held stack reaches its max size.
						for (int index = amount; index >= 0 && index < this.slots.size() && slotStack.stackSize < slotStack.getMaxStackSize(); index += count) {
							ContainerSlot candidate = (ContainerSlot) this.slots.get(index);

							if (candidate.hasStack() && canAddItemToSlot(candidate, slotStack, true) && candidate.canTakeStack(player) && this.canMergeStack(slotStack, candidate)) {
								ItemStack candidateStack = candidate.getStack();

								// The first pass skips full stacks so partial ones are drained
								// first; the second pass takes from full ones too.
								if (pass != 0 || candidateStack.stackSize != candidateStack.getMaxStackSize()) {
									// With 50 of 64 held and 20 in the candidate, 14 move and 6
									// remain.
									int moved = Math.min(slotStack.getMaxStackSize() - slotStack.stackSize, candidateStack.stackSize);
									ItemStack taken = candidate.decrStackSize(moved);
									slotStack.stackSize += moved;

									if (taken.stackSize <= 0) {
										candidate.setStack((ItemStack) null);
									}

									candidate.putStack(player, taken);
								}
							}
						}
					}
				}

				this.detectAndSendChanges();
			}
		}

		return result;
	}

	public boolean canMergeStack(ItemStack stack, ContainerSlot slot) {
		return true;
	}

	/**
	 * Default quick move re-enters slotClick as a mode 1 click; subclasses can replace it.
	 */
	protected void quickMoveSlot(int index, int amount, boolean flag, PlayerEntity player) {
		this.slotClick(index, amount, 1, player);
	}

	/**
	 * Called when a container is closed; this gives it a last chance to drop
	 * any items.
	 */
	public void onContainerClosed(PlayerEntity player) {
		PlayerInventory playerInventory = player.inventory;

		// Whatever the player still holds in the hand is dropped so it is not left in the hand
		// after closing.
		if (playerInventory.getItemStack() != null) {
			player.dropItem(playerInventory.getItemStack(), false);
			playerInventory.setItemStack((ItemStack) null);
		}
	}

	/**
	 * Called when the given inventory has changed; re-sends changed stacks.
	 */
	public void onCraftMatrixChanged(Inventory inventory) {
		this.detectAndSendChanges();
	}

	/**
	 * Puts an ItemStack in a slot with a specified id.
	 */
	public void putStackInSlot(int index, ItemStack stack) {
		this.getSlot(index).setStack(stack);
	}

	/**
	 * places itemstacks in first x slots, x being array.length
	 */
	public void putStacksInSlots(ItemStack[] stacks) {
		// The array must not be longer than the slot list, or getSlot throws.
		for (int i = 0; i < stacks.length; ++i) {
			this.getSlot(i).setStack(stacks[i]);
		}
	}

	public void updateProgressBar(int id, int value) {}

	/**
	 * Gets a unique transaction ID. Parameter is unused.
	 */
	public short getNextTransactionId(PlayerInventory inventory) {
		++this.transactionCounter;
		return this.transactionCounter;
	}

	/**
	 * determines wether supplied player can use this container
	 */
	public abstract boolean canInteractWith(PlayerEntity playerIn);

	/**
	 * Works on slots startIndex up to but not including endIndex, from endIndex - 1 downward when
	 * reverse is set. Stackable items first top up matching stacks, then any rest goes whole into
	 * the first empty slot. Returns true if anything moved.
	 */
	protected boolean mergeItemStack(ItemStack stack, int startIndex, int endIndex, boolean reverse) {
		boolean merged = false;
		int index = startIndex;

		if (reverse) {
			index = endIndex - 1;
		}

		ContainerSlot slot;
		ItemStack slotStack;

		if (stack.isStackable()) {
			while (stack.stackSize > 0 && (!reverse && index < endIndex || reverse && index >= startIndex)) {
				slot = (ContainerSlot) this.slots.get(index);
				slotStack = slot.getStack();

				if (slotStack != null && slotStack.getItem() == stack.getItem() && (!stack.hasSubtypes() || stack.getDamage() == slotStack.getDamage()) && ItemStack.areItemsEqual(stack, slotStack)) {
					int total = slotStack.stackSize + stack.stackSize;

					if (total <= stack.getMaxStackSize()) {
						stack.stackSize = 0;
						slotStack.stackSize = total;
						slot.onSlotChanged();
						merged = true;
					} else if (slotStack.stackSize < stack.getMaxStackSize()) {
						// With 40 incoming and a slot holding 50 of 64, the slot fills to 64 and
						// 26 remain to place.
						stack.stackSize -= stack.getMaxStackSize() - slotStack.stackSize;
						slotStack.stackSize = stack.getMaxStackSize();
						slot.onSlotChanged();
						merged = true;
					}
				}

				if (reverse) {
					--index;
				} else {
					++index;
				}
			}
		}

		if (stack.stackSize > 0) {
			if (reverse) {
				index = endIndex - 1;
			} else {
				index = startIndex;
			}

			while (!reverse && index < endIndex || reverse && index >= startIndex) {
				slot = (ContainerSlot) this.slots.get(index);
				slotStack = slot.getStack();

				if (slotStack == null) {
					slot.setStack(stack.copy());
					slot.onSlotChanged();
					stack.stackSize = 0;
					merged = true;
					break;
				}

				if (reverse) {
					--index;
				} else {
					++index;
				}
			}
		}

		return merged;
	}

	public static int extractDragMode(int data) {
		// Bits 2 and 3 of the packed value.
		return data >> 2 & 3;
	}

	public static int extractDragButton(int data) {
		return data & 3;
	}

	public static int packDragData(int button, int mode) {
		// Inverse of the two extract methods; only the low two bits of each argument are kept.
		return button & 3 | (mode & 3) << 2;
	}

	public static boolean isValidDragMode(int mode, PlayerEntity player) {
		// Modes 0 and 1 are open to all; mode 2 requires instabuild.
		return mode == 0 ? true : (mode == 1 ? true : mode == 2 && player.abilities.instabuild);
	}

	protected void resetDrag() {
		this.dragState = 0;
		this.dragSlots.clear();
	}

	/**
	 * A missing or empty slot always accepts. A matching stack is accepted when the slot's count,
	 * plus the stack's count unless ignoreSize is set, fits the max: 60 plus 10 against 64 fails,
	 * 60 alone passes.
	 */
	public static boolean canAddItemToSlot(ContainerSlot slot, ItemStack stack, boolean ignoreSize) {
		boolean result = slot == null || !slot.hasStack();

		if (slot != null && slot.hasStack() && stack != null && stack.isItemEqual(slot.getStack()) && ItemStack.areItemsEqual(slot.getStack(), stack)) {
			result |= slot.getStack().stackSize + (ignoreSize ? 0 : stack.stackSize) <= stack.getMaxStackSize();
		}

		return result;
	}

	/**
	 * Sets the stack size for one dragged slot according to the drag mode,
	 * then adds the size already in that slot.
	 */
	public static void distributeStackSize(Set dragSlots, int mode, ItemStack stack, int existingSize) {
		switch (mode) {
			case 0:
				// Whole-number share per slot; the remainder stays in the player's hand.
				stack.stackSize = MathHelper3.floor((float) stack.stackSize / (float) dragSlots.size());
				break;

			case 1:
				stack.stackSize = 1;
				break;

			case 2:
				stack.stackSize = stack.getItem().getMaxStackSize();
		}

		stack.stackSize += existingSize;
	}

	public boolean canDrag(ContainerSlot slot) {
		return true;
	}

	/**
	 * Anything that is not an Inventory counts as 0.
	 */
	public static int getInventoryFillLevel(IInventoryBase inventory) {
		return inventory instanceof Inventory ? calculateFillLevel((Inventory) inventory) : 0;
	}

	/**
	 * Each occupied slot adds its fullness against the smaller of inventory and item limit; the
	 * mean is scaled to 0–14, with 1 added if any slot is occupied. One full slot of 27 gives
	 * floor(0.52) + 1 = 1; all full gives 15; empty gives 0.
	 */
	public static int calculateFillLevel(Inventory inventory) {
		if (inventory == null) {
			return 0;
		} else {
			int filledSlots = 0;
			float fill = 0.0F;

			for (int i = 0; i < inventory.getSizeInventory(); ++i) {
				ItemStack stack = inventory.getStackInSlot(i);

				if (stack != null) {
					fill += (float) stack.stackSize / (float) Math.min(inventory.getInventoryStackLimit(), stack.getMaxStackSize());
					++filledSlots;
				}
			}

			fill /= (float) inventory.getSizeInventory();
			return MathHelper3.floor(fill * 14.0F) + (filledSlots > 0 ? 1 : 0);
		}
	}

	/**
	 * Returns false if the given player was excluded via setSlotEnabled.
	 */
	public boolean isSlotEnabled(PlayerEntity entity) {
		return !this.disabledSlots.contains(entity);
	}

	/**
	 * false adds the player to the excluded set, true removes them.
	 */
	public void setSlotEnabled(PlayerEntity entity, boolean enabled) {
		if (enabled) {
			this.disabledSlots.remove(entity);
		} else {
			this.disabledSlots.add(entity);
		}
	}
}
