/*
 * Backs an enchanting table screen with two table slots (item and lapis) plus the 36 player
 * inventory slots, offering three enchantments held in enchantLevels and enchantClues. When the
 * table slots change, onCraftMatrixChanged counts nearby bookshelves on the server and derives the
 * offers from a Random seeded with enchantSeed. addListener and detectAndSendChanges push the
 * offers as seven progress-bar values, and updateProgressBar stores them back into the same
 * arrays. canDragTo applies a chosen offer by rebuilding its list with the same seed, so the
 * result matches the clue, then takes a fresh seed and recomputes the offers.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class EnchantContainer extends Container {

  public Inventory slots2;
  /**
   * Level queried for isRemote, block states and air checks around position; server-only work is
   * gated on it.
   */
  private BaseLevel player;
  private BlockPos position;
  private Random rand;
  public int enchantSeed;
  /**
   * Level requirement per offer; 0 means the offer is unavailable.
   */
  public int[] enchantLevels;
  /**
   * Per offer, enchantment id in the low 8 bits and its level above them, or -1 for no clue.
   */
  public int[] enchantClues;
  private static final String classId = "CL_00001745";

  public EnchantContainer(PlayerInventory inventory, BaseLevel level) {
    this(inventory, level, BlockPos.ORIGIN);
  }

  public EnchantContainer(InventoryPlayer inventory, BaseLevel level, BlockPos pos) {
    this.slots2 = new EnchantInventory(this, "Enchant", true, 2);
    this.rand = new Random();
    this.enchantLevels = new int[3];
    this.enchantClues = new int[]{-1, -1, -1};
    this.player = level;
    this.position = pos;
    this.enchantSeed = inventory.player.getXpSeed();
    // Slot index 0 holds the item and index 1 the lapis; later code relies on these indices.
    this.addSlot(new EnchantItemSlot(this, this.slots2, 0, 15, 47));
    this.addSlot(new LapisSlot(this, this.slots2, 1, 35, 47));

    int row;
    int column;
    // Indices 2 to 28 map to inventory slots 9 to 35 and indices 29 to 37 to slots 0 to 8, the
    // range 2 to 38 used when merging.
    for (row = 0; row < 3; ++row) {
      for (column = 0; column < 9; ++column) {
        this.addSlot(new Slot(inventory, column + row * 9 + 9, 8 + column * 18, 84 + row * 18));
      }
    }

    for (row = 0; row < 9; ++row) {
      this.addSlot(new Slot(inventory, row, 8 + row * 18, 142));
    }

  }

  public void addListener(IContainerListener listener) {
    super.addListener(listener);
    listener.sendProgressBarUpdate(this, 0, this.enchantLevels[0]);
    listener.sendProgressBarUpdate(this, 1, this.enchantLevels[1]);
    listener.sendProgressBarUpdate(this, 2, this.enchantLevels[2]);
    // The mask clears the low four bits, so 0x1234567F is sent as 0x12345670.
    listener.sendProgressBarUpdate(this, 3, this.enchantSeed & -16);
    listener.sendProgressBarUpdate(this, 4, this.enchantClues[0]);
    listener.sendProgressBarUpdate(this, 5, this.enchantClues[1]);
    listener.sendProgressBarUpdate(this, 6, this.enchantClues[2]);
  }

  public void detectAndSendChanges() {
    super.detectAndSendChanges();

    for (int i = 0; i < this.listeners.size(); ++i) {
      IContainerListener listener = (IContainerListener) this.listeners.get(i);
      listener.sendProgressBarUpdate(this, 0, this.enchantLevels[0]);
      listener.sendProgressBarUpdate(this, 1, this.enchantLevels[1]);
      listener.sendProgressBarUpdate(this, 2, this.enchantLevels[2]);
      listener.sendProgressBarUpdate(this, 3, this.enchantSeed & -16);
      listener.sendProgressBarUpdate(this, 4, this.enchantClues[0]);
      listener.sendProgressBarUpdate(this, 5, this.enchantClues[1]);
      listener.sendProgressBarUpdate(this, 6, this.enchantClues[2]);
    }

  }

  /**
   * Decodes the ids sent above: 0 to 2 are levels, 3 the seed, 4 to 6 the clues.
   */
  public void updateProgressBar(int id, int value) {
    if (id >= 0 && id <= 2) {
      this.enchantLevels[id] = value;
    } else if (id == 3) {
      this.enchantSeed = value;
    } else if (id >= 4 && id <= 6) {
      this.enchantClues[id - 4] = value;
    } else {
      super.updateProgressBar(id, value);
    }

  }

  public void onCraftMatrixChanged(Inventory inventory) {
    if (inventory == this.slots2) {
      ItemStack stack = inventory.getStackInSlot(0);
      int j;
      if (stack != null && stack.isEnchantable()) {
        if (!this.player.isRemote) {
          int bookshelves = 0;

          // count bookshelves around the table whose path to it is free
          int i;
          // Scans the 8 neighbours at offset (j, i). Only when both heights there are air are
          // shelves counted: two at the doubled offset, plus four more beside a diagonal, giving
          // at most 4×2 + 4×6 = 32.
          for (i = -1; i <= 1; ++i) {
            for (j = -1; j <= 1; ++j) {
              if ((i != 0 || j != 0)
                  && this.player.isAirBlock(this.position.addOffset(j, 0, i))
                  && this.player.isAirBlock(this.position.addOffset(j, 1, i))) {
                if (this.player.getBlockState(this.position.addOffset(j * 2, 0, i * 2)).getBlock()
                    == Blocks.bookshelf) {
                  ++bookshelves;
                }

                if (this.player.getBlockState(this.position.addOffset(j * 2, 1, i * 2)).getBlock()
                    == Blocks.bookshelf) {
                  ++bookshelves;
                }

                if (j != 0 && i != 0) {
                  if (this.player.getBlockState(this.position.addOffset(j * 2, 0, i)).getBlock()
                      == Blocks.bookshelf) {
                    ++bookshelves;
                  }

                  if (this.player.getBlockState(this.position.addOffset(j * 2, 1, i)).getBlock()
                      == Blocks.bookshelf) {
                    ++bookshelves;
                  }

                  if (this.player.getBlockState(this.position.addOffset(j, 0, i * 2)).getBlock()
                      == Blocks.bookshelf) {
                    ++bookshelves;
                  }

                  if (this.player.getBlockState(this.position.addOffset(j, 1, i * 2)).getBlock()
                      == Blocks.bookshelf) {
                    ++bookshelves;
                  }
                }
              }
            }
          }

          // Reseeding makes the levels depend only on enchantSeed, the slot and the shelf count.
          this.rand.setSeed(this.enchantSeed);

          for (i = 0; i < 3; ++i) {
            this.enchantLevels[i] = EnchantmentHelper.calcEnchantmentLevel(this.rand, i, bookshelves, stack);
            this.enchantClues[i] = -1;
            // Slot i needs at least i + 1 levels; a computed 2 for slot 2 becomes 0.
            if (this.enchantLevels[i] < i + 1) {
              this.enchantLevels[i] = 0;
            }
          }

          for (i = 0; i < 3; ++i) {
            if (this.enchantLevels[i] > 0) {
              List list = this.getEnchantmentList(stack, i, this.enchantLevels[i]);
              if (list != null && !list.isEmpty()) {
                // getEnchantmentList reseeds rand, so this pick continues that seeded sequence and
                // is reproducible. An id of 16 at level 3 encodes as 16 | 768 = 784.
                EnchantmentData data = (EnchantmentData) list.get(this.rand.nextInt(list.size()));
                this.enchantClues[i] = data.enchantment.id | data.level << 8;
              }
            }
          }

          this.detectAndSendChanges();
        }
      } else {
        // Clearing happens on both sides without sending changes.
        for (j = 0; j < 3; ++j) {
          this.enchantLevels[j] = 0;
          this.enchantClues[j] = -1;
        }
      }
    }

  }

  /**
   * Performs the enchant for offer id (0 to 2), costing id + 1 lapis and id + 1 experience levels.
   * It needs the player to have at least enchantLevels[id] levels, and instabuild skips both the
   * lapis and the level checks. The client returns true once the checks pass; only the server
   * changes items.
   */
  public boolean canDragTo(PlayerEntity entity, int id) {
    ItemStack item = this.slots2.getStackInSlot(0);
    ItemStack lapis = this.slots2.getStackInSlot(1);
    int cost = id + 1;
    // When not instabuild, this guarantees lapis is non-null with enough items before it is
    // decremented below.
    if ((lapis == null || lapis.stackSize < cost) && !entity.abilities.instabuild) {
      return false;
    } else if (this.enchantLevels[id] > 0 && item != null && (entity.experienceLevel >= cost
        && entity.experienceLevel >= this.enchantLevels[id] || entity.abilities.instabuild)) {
      if (!this.player.isRemote) {
        // Same seed and arguments as the clue computation, so the applied list matches the shown
        // clue.
        List list = this.getEnchantmentList(item, id, this.enchantLevels[id]);
        boolean isBook = item.getItem() == ItemType2.BOOK;
        if (list != null) {
          entity.removeExperienceLevels(cost);
          if (isBook) {
            item.setItem(ItemType2.ENCHANTED_BOOK);
          }

          for (int i = 0; i < list.size(); ++i) {
            EnchantmentData data = (EnchantmentData) list.get(i);
            if (isBook) {
              ItemType2.ENCHANTED_BOOK.addEnchantment(item, data);
            } else {
              item.addEnchantment(data.enchantment, data.level);
            }
          }

          if (!entity.abilities.instabuild) {
            lapis.stackSize -= cost;
            if (lapis.stackSize <= 0) {
              this.slots2.setInventorySlotContents(1, null);
            }
          }

          this.slots2.markDirty();
          // A new seed followed by recomputation replaces all three offers after each enchant.
          this.enchantSeed = entity.getXpSeed();
          this.onCraftMatrixChanged(this.slots2);
        }
      }

      return true;
    } else {
      return false;
    }
  }

  private List getEnchantmentList(ItemStack stack, int id, int level) {
    // Offset by id so each offer draws its own sequence.
    this.rand.setSeed(this.enchantSeed + id);
    List list = EnchantmentHelper.buildEnchantmentList(this.rand, stack, level);
    // Books drop one random entry when more than one was rolled.
    if (stack.getItem() == ItemType2.BOOK && list != null && list.size() > 1) {
      list.remove(this.rand.nextInt(list.size()));
    }

    return list;
  }

  public int getLapisCount() {
    ItemStack lapis = this.slots2.getStackInSlot(1);
    return lapis == null ? 0 : lapis.stackSize;
  }

  public void onContainerClosed(PlayerEntity entity) {
    super.onContainerClosed(entity);
    // The server returns both table slots to the player as dropped items.
    if (!this.player.isRemote) {
      for (int i = 0; i < this.slots2.getSizeInventory(); ++i) {
        ItemStack stack = this.slots2.removeStackFromSlot(i);
        if (stack != null) {
          entity.dropItem(stack, false);
        }
      }

    }
  }

  public boolean canInteractWith(PlayerEntity entity) {
    if (this.player.getBlockState(this.position).getBlock() != Blocks.enchantingTable) {
      return false;
    } else {
      // Squared distance, so the limit is 8 blocks from the block centre.
      return entity.getDistanceSq((double) this.position.getX() + 0.5D, (double) this.position.getY() + 0.5D,
          (double) this.position.getZ() + 0.5D) <= 64.0D;
    }
  }

  /**
   * Shift-click transfer for slot index, returning a copy of the original stack, or null when
   * nothing moved or a merge failed. Table slots go to the player range in reverse; blue dye goes
   * to slot 1. Any other item puts one unit in slot 0 only if that slot is empty and accepts it.
   */
  public ItemStack getStackInSlot(PlayerEntity entity, int index) {
    ItemStack result = null;
    Slot slot = (Slot) this.slots.get(index);
    if (slot != null && slot.hasStack()) {
      ItemStack stack = slot.getStack();
      result = stack.copy();
      if (index == 0) {
        if (!this.mergeItemStack(stack, 2, 38, true)) {
          return null;
        }
      } else if (index == 1) {
        if (!this.mergeItemStack(stack, 2, 38, true)) {
          return null;
        }
      } else if (stack.getItem() == ItemType2.LAPIS
          && DyeColor2.fromDamage(stack.getMetadata()) == DyeColor2.BLUE) {
        if (!this.mergeItemStack(stack, 1, 2, true)) {
          return null;
        }
      } else {
        Slot enchantSlot = (Slot) this.slots.get(0);
        if (enchantSlot.hasStack() || !enchantSlot.isItemValid(stack)) {
          return null;
        }

        // A tagged single stack is moved as a whole copy so its tag is kept.
        if (stack.hasTagCompound() && stack.stackSize == 1) {
          enchantSlot.setStack(stack.copy());
          stack.stackSize = 0;
        } else if (stack.stackSize >= 1) {
          enchantSlot.setStack(new ItemStack(stack.getItem(), 1, stack.getMetadata()));
          --stack.stackSize;
        }
      }

      if (stack.stackSize == 0) {
        slot.setStack((ItemStack) null);
      } else {
        slot.onSlotChanged();
      }

      // An unchanged size means nothing moved, so onTake is not reached.
      if (stack.stackSize == result.stackSize) {
        return null;
      }

      slot.onTake(entity, stack);
    }

    return result;
  }
}
