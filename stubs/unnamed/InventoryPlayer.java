// Stand-in for the game's player inventory: the main and armour stacks, the held slot, the stack on the cursor and
// the player it belongs to. Adding a stack puts it into the first empty main slot.
package unnamed;

public class InventoryPlayer implements IInventory {
    public ItemStack[] mainInventory = new ItemStack[36];
    public ItemStack[] armorInventory = new ItemStack[4];
    public int currentItem;
    public int windowId;
    public Player player;
    private ItemStack itemStack;
    private final java.util.List<Slot> slots = new java.util.ArrayList<Slot>();

    public InventoryPlayer(Player player) {
        this.player = player;
        // The slots of the player's inventory window: 0 to 4 crafting, 5 to 8 the armour from
        // armorInventory[3] down to [0], 9 to 35 the main rows, 36 to 44 the hotbar.
        IInventory crafting = new InventoryBasic(null, 5);
        // An armour slot takes what the first-commit mob's armour slot check (getArmorSlot, 4 the head
        // down to 1 the feet) puts there, so boots go on the feet only.
        for (int i = 0; i < 45; ++i) {
            final int armorSlot = 9 - i;
            this.slots.add(i < 5 ? new Slot(crafting, i, 0, 0) : i < 9 ? new Slot(this, 44 - i, 0, 0) {
                @Override
                public boolean isItemValid(ItemStack stack) {
                    return stack != null && Mob.getArmorSlot(stack) == armorSlot;
                }
            } : new Slot(this, i < 36 ? i : i - 36, 0, 0));
        }
    }

    public static int getHotbarSize() {
        return 9;
    }

    public ItemStack getCurrentItem() {
        return this.currentItem >= 0 && this.currentItem < getHotbarSize() ? this.mainInventory[this.currentItem] : null;
    }

    public ItemStack getHeldItem() {
        return getCurrentItem();
    }

    public int getHeldItemIndex() {
        return this.currentItem;
    }

    public ItemStack getItemStack() {
        return this.itemStack;
    }

    public void setItemStack(ItemStack stack) {
        this.itemStack = stack;
    }

    public int getFirstEmptyStack() {
        for (int i = 0; i < this.mainInventory.length; ++i) {
            if (this.mainInventory[i] == null) {
                return i;
            }
        }
        return -1;
    }

    // The stack is stored in the first empty main slot, whose index is returned.
    public int storeItemStack(ItemStack stack) {
        int slot = getFirstEmptyStack();
        addItemStackToInventory(stack);
        return slot;
    }

    public boolean addItemStackToInventory(ItemStack stack) {
        int slot = getFirstEmptyStack();
        if (stack == null || slot < 0) {
            return false;
        }
        this.mainInventory[slot] = stack;
        return true;
    }

    public boolean addItem(ItemStack stack) {
        return addItemStackToInventory(stack);
    }

    public void damageItem(int index, int amount) {
        decrStackSize(index, amount);
    }

    public Slot getSlot(int index) {
        return index >= 0 && index < this.slots.size() ? this.slots.get(index) : null;
    }

    @Override
    public int getSizeInventory() {
        return this.mainInventory.length + this.armorInventory.length;
    }

    @Override
    public ItemStack getStackInSlot(int index) {
        if (index < 0) {
            return null;
        }
        if (index < this.mainInventory.length) {
            return this.mainInventory[index];
        }
        index -= this.mainInventory.length;
        return index < this.armorInventory.length ? this.armorInventory[index] : null;
    }

    @Override
    public void setInventorySlotContents(int index, ItemStack stack) {
        if (index >= 0 && index < this.mainInventory.length) {
            this.mainInventory[index] = stack;
        } else if (index >= this.mainInventory.length && index - this.mainInventory.length < this.armorInventory.length) {
            this.armorInventory[index - this.mainInventory.length] = stack;
        }
    }

    @Override
    public ItemStack decrStackSize(int index, int count) {
        ItemStack stack = getStackInSlot(index);
        if (stack == null) {
            return null;
        }
        if (stack.stackSize <= count) {
            setInventorySlotContents(index, null);
            return stack;
        }
        return stack.splitStack(count);
    }

    @Override
    public ItemStack removeStackFromSlot(int index) {
        ItemStack stack = getStackInSlot(index);
        setInventorySlotContents(index, null);
        return stack;
    }

    @Override
    public String getName() {
        return "container.inventory";
    }

    // Container screens draw this label; like the first-commit inventories without a custom name, the name is a translation key.
    @Override
    public IChatComponent getDisplayName() {
        return new ChatComponentTranslation(getName());
    }
}
