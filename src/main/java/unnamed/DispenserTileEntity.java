/*
 * Holds a nine-slot item inventory for a dispenser container and saves it to NBT. Slots are a
 * plain array where null means empty; decrStackSize, setInventorySlotContents and addItem call
 * markDirty, while removeStackFromSlot and clear do not. getRandomSlot picks an occupied slot with
 * equal chance for each, and writeToNBT and readFromNBT store each non-null stack under a byte
 * Slot index, plus the custom name when one is set.
 */
package unnamed;

import java.util.Random;

public class DispenserTileEntity extends LockableContainer implements IInventory {
   private static final Random RANDOM = new Random();
   /**
    * Nine slots, matching getSizeInventory; a null entry is an empty slot.
    */
   private ItemStack[] slots = new ItemStack[9];
   /** The custom name, or null if none is set. */
   protected String customName;
   private static final String CLASS_ID = "CL_00000352";

   /**
    * Returns the number of slots in the inventory.
    */
   @Override
   public int getSizeInventory() {
      return 9;
   }

   @Override
   public ItemStack getStackInSlot(int i) {
      return slots[i];
   }

   @Override
   public ItemStack decrStackSize(int i, int count) {
      ItemStack stack;

      if (this.slots[i] != null) {
         // When the request covers the whole stack, the stack object itself is returned and the
         // slot emptied; otherwise splitStack takes count items off it.
         if (this.slots[i].stackSize <= count) {
            stack = this.slots[i];
            this.slots[i] = null;
            this.markDirty();
            return stack;
         } else {
            stack = this.slots[i].splitStack(count);

            // A split that leaves zero items clears the slot so no empty stack stays behind.
            if (this.slots[i].stackSize == 0) {
               this.slots[i] = null;
            }

            this.markDirty();
            return stack;
         }
      } else {
         return null;
      }
   }

   @Override
   public ItemStack removeStackFromSlot(int i) {
      // Unlike decrStackSize, this empties the slot without calling markDirty.
      if (this.slots[i] != null) {
         ItemStack stack = this.slots[i];
         this.slots[i] = null;
         return stack;
      } else {
         return null;
      }
   }

   public int getRandomSlot() {
      // Reservoir sampling: the k-th occupied slot replaces the choice with chance 1/k, so each
      // occupied slot is equally likely; with three occupied slots the last one wins with chance
      // 1/3. Returns -1 when every slot is empty.
      int chosen = -1;
      int seen = 1;

      for (int slot = 0; slot < this.slots.length; ++slot) {
         if (this.slots[slot] != null && RANDOM.nextInt(seen++) == 0) {
            chosen = slot;
         }
      }

      return chosen;
   }

   @Override
   public void setInventorySlotContents(int i, ItemStack stack) {
      this.slots[i] = stack;

      // The stack is stored first and then clamped in place to 64, so the caller's stack object
      // changes too.
      if (stack != null && stack.stackSize > this.getInventoryStackLimit()) {
         stack.stackSize = this.getInventoryStackLimit();
      }

      this.markDirty();
   }

   public int addItem(ItemStack stack) {
      for (int i = 0; i < this.slots.length; ++i) {
         // Fills the first slot that is null or holds a stack with no item and returns its index,
         // or -1 when all nine hold items; the stack is never merged into an existing one.
         if (this.slots[i] == null || this.slots[i].getItem() == null) {
            this.setInventorySlotContents(i, stack);
            return i;
         }
      }

      return -1;
   }

   /**
    * Returns the custom name if set, otherwise the default container name.
    */
   @Override
   public String getName() {
      return this.hasCustomName() ? this.customName : "container.dispenser";
   }

   public void setCustomName(String customName) {
      this.customName = customName;
   }

   /**
    * Returns true if this thing is named
    */
   @Override
   public boolean hasCustomName() {
      return this.customName != null;
   }

   @Override
   public void readFromNBT(NBTTagCompound tagCompound) {
      super.readFromNBT(tagCompound);
      // Type 10 selects compound entries in the Items list.
      NBTTagList items = tagCompound.getTagList("Items", 10);
      // The array is rebuilt so slots absent from the list load as empty.
      this.slots = new ItemStack[this.getSizeInventory()];

      for (int index = 0; index < items.tagCount(); ++index) {
         NBTTagCompound itemTag = items.getCompoundTagAt(index);
         // Masking with 255 reads the signed byte as 0 to 255, so indexes of 9 and above fail the
         // bounds check and are skipped.
         int slot = itemTag.getByte("Slot") & 255;

         if (slot >= 0 && slot < this.slots.length) {
            this.slots[slot] = ItemStack.loadItemStackFromNBT(itemTag);
         }
      }

      // Type 8 is a string tag; without it the current customName is kept.
      if (tagCompound.hasKey("CustomName", 8)) {
         this.customName = tagCompound.getString("CustomName");
      }
   }

   @Override
   public void writeToNBT(NBTTagCompound tagCompound) {
      super.writeToNBT(tagCompound);
      NBTTagList items = new NBTTagList();

      for (int slot = 0; slot < this.slots.length; ++slot) {
         if (this.slots[slot] != null) {
            NBTTagCompound itemTag = new NBTTagCompound();
            itemTag.setByte("Slot", (byte) slot);
            this.slots[slot].writeToNBT(itemTag);
            items.appendTag(itemTag);
         }
      }

      tagCompound.setTag("Items", items);

      if (this.hasCustomName()) {
         tagCompound.setString("CustomName", this.customName);
      }
   }

   /**
    * Returns the maximum stack size for an inventory slot.
    */
   @Override
   public int getInventoryStackLimit() {
      return 64;
   }

   @Override
   public boolean isUseableByPlayer(EntityPlayer player) {
      // The player must also be within squared distance 64, that is 8 blocks, of the block's
      // centre.
      return this.world.getBlock(this.pos) != this ? false : player.getDistanceSq((double) this.pos.getX() + 0.5D, (double) this.pos.getY() + 0.5D, (double) this.pos.getZ() + 0.5D) <= 64.0D;
   }

   @Override
   public void openInventory(EntityPlayer player) {}

   @Override
   public void closeInventory(EntityPlayer player) {}

   @Override
   public boolean isItemValidForSlot(int i, ItemStack stack) {
      return true;
   }

   @Override
   public String getGuiID() {
      return "minecraft:dispenser";
   }

   @Override
   public Container createContainer(InventoryPlayer inventory, EntityPlayer player) {
      return new DispenserContainer(inventory, this);
   }

   /**
    * Exposes no fields: getField always returns 0, setField ignores its input and the count is 0.
    */
   @Override
   public int getField(int i) {
      return 0;
   }

   @Override
   public void setField(int i, int value) {}

   @Override
   public int getFieldCount() {
      return 0;
   }

   @Override
   public void clear() {
      // Empties every slot without calling markDirty.
      for (int i = 0; i < this.slots.length; ++i) {
         this.slots[i] = null;
      }
   }
}
