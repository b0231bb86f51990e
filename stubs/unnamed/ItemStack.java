// Stand-in for the game's item stack: keeps the item, count, damage and tag it is given. Equality helpers compare
// those kept values; copy and split make new stacks from them.
package unnamed;

import java.util.Random;

public class ItemStack implements NamedBlock {
    private Item item;
    public int stackSize;
    private int itemDamage;
    private NbtCompound tag;
    private int cooldown;
    public int animationsToGo;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int amount) {
        this(item, amount, 0);
    }

    public ItemStack(Item item, int amount, int damage) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = damage < 0 ? 0 : damage;
    }

    public ItemStack(Block2 block) {
        this(block, 1);
    }

    public ItemStack(Block2 block, int amount) {
        this(block, amount, 0);
    }

    public ItemStack(Block2 block, int amount, int damage) {
        this(Item.getItemFromBlock(block), amount, damage);
    }

    public ItemStack(int damage) {
        this((Item) null, 1, damage);
    }

    public Item getItem() {
        return this.item;
    }

    public void setItem(Item item) {
        this.item = item;
    }

    public int getItemId() {
        return Item.getIdFromItem(this.item);
    }

    public int getCount() {
        return this.stackSize;
    }

    public int getItemDamage() {
        return this.itemDamage;
    }

    public int getDamage() {
        return this.itemDamage;
    }

    public int getMetadata() {
        return this.itemDamage;
    }

    public int getDamageValue() {
        return this.itemDamage;
    }

    public int getVariant() {
        return this.itemDamage;
    }

    public int getSkullType() {
        return this.itemDamage;
    }

    public void setItemDamage(int damage) {
        this.itemDamage = damage < 0 ? 0 : damage;
    }

    public void setDamage(int damage) {
        setItemDamage(damage);
    }

    public int getCooldown() {
        return this.cooldown;
    }

    public ItemType getType() {
        return this.item == null ? null : this.item.getType();
    }

    public Object getLookupKey() {
        return this.item;
    }

    public int getMaxStackSize() {
        return this.item == null ? 64 : this.item.getItemStackLimit();
    }

    public boolean isStackable() {
        return getMaxStackSize() > 1;
    }

    public boolean hasSubtypes() {
        return this.item != null && this.item.getHasSubtypes();
    }

    public int getMaxDamage() {
        return this.item == null ? 0 : this.item.getMaxDamage();
    }

    public boolean isItemStackDamageable() {
        return getMaxDamage() > 0;
    }

    public boolean isDamageable() {
        return isItemStackDamageable();
    }

    public boolean isCursed() {
        return false;
    }

    public boolean isPowered() {
        return false;
    }

    // Whether the item takes enchanting is its own isEnchantable, which first-commit items override.
    public boolean isEnchantable() {
        return !isItemEnchanted() && item.isEnchantable(this);
    }

    public boolean isItemEnchanted() {
        return this.tag != null && this.tag.hasKey("ench");
    }

    public boolean hasEffect() {
        return isItemEnchanted();
    }

    public boolean canBreak(Block2 block) {
        return true;
    }

    public void damageItem(int amount, Player player) {
        setItemDamage(this.itemDamage + amount);
    }

    public ItemStack splitStack(int amount) {
        ItemStack split = new ItemStack(this.item, amount, this.itemDamage);
        split.tag = this.tag;
        this.stackSize -= amount;
        return split;
    }

    public ItemStack copy() {
        ItemStack copy = new ItemStack(this.item, this.stackSize, this.itemDamage);
        copy.tag = this.tag == null ? null : this.tag.copy();
        return copy;
    }

    public static ItemStack copyItemStack(ItemStack stack) {
        return stack == null ? null : stack.copy();
    }

    public boolean isItemEqual(ItemStack other) {
        return other != null && this.item == other.item && this.itemDamage == other.itemDamage;
    }

    /** Whether the two stacks carry the same tag: the callers compare the item and its damage themselves. */
    public static boolean areItemsEqual(ItemStack a, ItemStack b) {
        return a == b || a != null && b != null && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }

    public static boolean areItemStacksEqual(ItemStack a, ItemStack b) {
        return a == b || a != null && b != null && a.isItemEqual(b) && a.stackSize == b.stackSize
            && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }

    public static boolean canMerge(ItemStack a, ItemStack b) {
        return a != null && b != null && a.isItemEqual(b) && (a.tag == null ? b.tag == null : a.tag.equals(b.tag));
    }

    public boolean hasTagCompound() {
        return this.tag != null;
    }

    public NbtCompound getTagCompound() {
        return this.tag;
    }

    public void setTagCompound(NBTTagCompound tag) {
        // Mended for saving: a compound read from a packet is a plain one and was dropped; it is kept.
        this.tag = tag == null ? null : NBTTagCompound.asNbtCompound(tag);
    }

    /** Puts the list into this stack's tag under the key, making the tag first if there is none. */
    public void setTagInfo(String key, NBTTagList value) {
        if (this.tag == null) {
            this.tag = new NbtCompound();
        }
        this.tag.setTag(key, value);
    }

    public NBTTagCompound getSubCompound(String key, boolean create) {
        if (this.tag == null) {
            if (!create) {
                return null;
            }
            this.tag = new NbtCompound();
        }
        if (this.tag.hasKey(key) || !create) {
            return this.tag.hasKey(key) ? this.tag.getCompoundTag(key) : null;
        }
        NBTTagCompound sub = new NBTTagCompound();
        this.tag.setTag(key, sub);
        return sub;
    }

    public NBTTagList getEnchantmentTagList() {
        return this.tag == null ? null : this.tag.getTagList("ench", 10);
    }

    public void addEnchantment(Enchantment enchantment, int level) {
        if (this.tag == null) {
            this.tag = new NbtCompound();
        }
        if (!this.tag.hasKey("ench")) {
            this.tag.setTag("ench", new NBTTagList());
        }
        NBTTagCompound entry = new NBTTagCompound();
        entry.setShort("id", (short) enchantment.effectId);
        entry.setShort("lvl", (short) level);
        this.tag.getTagList("ench", 10).appendTag(entry);
    }

    public boolean hasDisplayName() {
        return this.tag != null && this.tag.hasKey("display") && this.tag.getCompoundTag("display").hasKey("Name");
    }

    public String getDisplayName() {
        if (hasDisplayName()) {
            return this.tag.getCompoundTag("display").getString("Name");
        }
        return this.item == null ? "" : this.item.getItemStackDisplayName(this);
    }

    /** As a named entry (one caller group passes the stack as one): its name is its display name. */
    public String getName() {
        return getDisplayName();
    }

    /** As a named entry: the holder of its display kind, as set. */
    public NamedBlock.StateHolder displayKind;

    public NamedBlock.StateHolder getBlockState() {
        return this.displayKind;
    }

    public EnumAction getItemUseAction() {
        return this.item == null ? null : this.item.getItemUseAction(this);
    }

    public Rarity getRarity() {
        return this.item == null ? null : this.item.getRarity(this);
    }

    /** Writes the item id, count, damage and tag into the compound and returns it. */
    public NBTTagCompound writeToNBT(NBTTagCompound tag) {
        tag.setShort("id", (short) getItemId());
        tag.setByte("Count", (byte) this.stackSize);
        tag.setShort("Damage", (short) this.itemDamage);
        if (this.tag != null) {
            tag.setTag("tag", this.tag);
        }
        return tag;
    }

    /** A stack read back from what writeToNBT wrote, or null when it names no item. */
    public static ItemStack loadItemStackFromNBT(NBTTagCompound tag) {
        if (tag == null || !tag.hasKey("id")) {
            return null;
        }
        Item item = Item.getItemById(tag.getShort("id"));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, tag.getByte("Count"), tag.getShort("Damage"));
        if (tag.hasKey("tag")) {
            stack.tag = tag.getCompoundTag("tag");
        }
        return stack;
    }

    public static ItemStack loadItemStack(NBTTagCompound tag) {
        return loadItemStackFromNBT(tag);
    }

    /** Adds the amount to the damage; true when that uses the stack up. */
    public boolean attemptDamageItem(int amount, Random random) {
        if (!isItemStackDamageable()) {
            return false;
        }
        setItemDamage(this.itemDamage + amount);
        return this.itemDamage > getMaxDamage();
    }

    public boolean onItemUse(Player player, World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return useOn(player, world, pos, side, hitX, hitY, hitZ);
    }

    public boolean useOn(Player player, BaseLevel world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return this.item != null && player instanceof EntityPlayer
            && this.item.onItemUse(this, (EntityPlayer) player, world, pos, side, hitX, hitY, hitZ);
    }

    public ItemStack useItemRightClick(BaseLevel world, Player player) {
        if (this.item != null && world instanceof World && player instanceof PlayerEntity) {
            return this.item.onItemRightClick(this, (World) world, (PlayerEntity) player);
        }
        return this;
    }

    public void onBlockBroken(BaseLevel world, Block2 block, BlockPos pos, Object player) {
    }

    public void onBlockDestroyed(BaseLevel world, Block2 block, BlockPos pos, Player player) {
    }

    public void onCrafting(BaseLevel world, Player player, int amount) {
    }

    /** The lines shown when hovering the stack: its display name. */
    public java.util.List<String> getTooltip(Player player, boolean advanced) {
        java.util.List<String> lines = new java.util.ArrayList<String>();
        lines.add(getDisplayName());
        return lines;
    }
}
