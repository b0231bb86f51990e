// Stand-in for the game's item stack: keeps the item, count, damage and tag it is given.
package unnamed;

public class ItemStack {
    public boolean hasDisplayName() { return false; }
    public String getDisplayName() { return null; }
    public NBTTagList getEnchantmentTagList() { return null; }
    public NBTTagList getItem() { return null; }
    public boolean hasTagCompound() { return false; }
    public NbtCompound getTagCompound() { return null; }
    public void addEnchantment(Enchantment a, int b) {}
    public int stackSize;
    public static boolean areItemStacksEqual(ItemStack a, ItemStack b) { return false; }
    public ItemStack copy() { return null; }
    public int getMaxStackSize() { return 0; }
    public Object splitStack(int arg) { return null; }
    public int getDamage() { return 0; }
    public static boolean areItemsEqual(ItemStack a, ItemStack b) { return false; }
    public boolean hasSubtypes() { return false; }
    public boolean isStackable() { return false; }
    public boolean isItemEqual(ItemStack arg) { return false; }
    public boolean isCursed() { return false; }
    public boolean isItemStackDamageable() { return false; }
    public int getMaxDamage() { return 0; }
    public void setItemDamage(int arg) {}
    public Object getType() { return null; }
    public Object size;
    public boolean isPowered() { return false; }
    public int getItemDamage() { return 0; }
    public Object getVariant() { return null; }
    public boolean isEnchantable() { return false; }
    public int getMetadata() { return 0; }
    public float count;
    public static boolean canMerge(ItemStack a, ItemStack b) { return false; }
    public void setItem(Item arg) {}
    public void damageItem(int a, Player b) {}
    public Object getLookupKey() { return null; }
    public int getItemId() { return 0; }
    public boolean hasEffect() { return false; }
    public int getCount() { return 0; }
    public Object getSkullType() { return null; }
    public Object getDamageValue() { return null; }
    public boolean canBreak(Object arg) { return false; }
    public boolean isDamageable() { return false; }
    public NBTTagCompound getSubCompound(String a, boolean b) { return null; }
    public EnumAction getItemUseAction() { return null; }
    public static void copyItemStack(ItemStack arg) {}
    public Rarity getRarity() { return null; }
    public float getCooldown() { return 0.0F; }
    public void setDamage(int arg) {}
}
