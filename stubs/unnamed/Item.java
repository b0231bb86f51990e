// Stand-in for the game's item type: keeps its stack limit, damage limit, names and creative tab. Every item made is
// added to a list; its id is its place in that list. Items for blocks are made once per block and kept in a map.
// The use hooks return the stack unchanged or report nothing done.
package unnamed;

import java.util.*;

public class Item {
    public static final List<Item> itemsList = new ArrayList<Item>();
    private static final Map<Block2, Item> BLOCK_ITEMS = new HashMap<Block2, Item>();
    protected static Random itemRand = new Random();
    protected static Random random = itemRand;

    protected int maxStackSize = 64;
    private int maxDamage;
    protected boolean hasSubtypes;
    private String unlocalizedName;
    private CreativeTabs creativeTab;
    private ItemType type;
    private Block2 block;

    public Item() {
        itemsList.add(this);
    }

    public static int getIdFromItem(Item item) {
        return item == null ? 0 : itemsList.indexOf(item);
    }

    public static int getId(Item item) {
        return getIdFromItem(item);
    }

    public static int getStatIndex(Item item) {
        return getIdFromItem(item);
    }

    public static int getIndex(Item item) {
        return getIdFromItem(item);
    }

    public static Item getItemById(int id) {
        return id >= 0 && id < itemsList.size() ? itemsList.get(id) : null;
    }

    public static Item getById(int id) {
        return getItemById(id);
    }

    public static Item getItemFromBlock(Block2 block) {
        if (block == null) {
            return null;
        }
        Item item = BLOCK_ITEMS.get(block);
        if (item == null) {
            // A block's item is an item that places a block (an ItemBlock), as callers test.
            item = new ItemBlock(block);
            item.block = block;
            BLOCK_ITEMS.put(block, item);
        }
        return item;
    }

    public static Item fromBlock(Block2 block) {
        return getItemFromBlock(block);
    }

    // The game's item list (ItemType2.registerItems) makes this item the block's item, the one
    // getItemFromBlock gives from then on.
    protected static void registerItemBlock(Block2 block, Item item) {
        item.block = block;
        BLOCK_ITEMS.put(block, item);
    }

    public Block2 getBlock() {
        return this.block;
    }

    public Item setMaxStackSize(int size) {
        this.maxStackSize = size;
        return this;
    }

    public int getItemStackLimit() {
        return this.maxStackSize;
    }

    public Item setMaxDamage(int damage) {
        this.maxDamage = damage;
        return this;
    }

    public int getMaxDamage() {
        return this.maxDamage;
    }

    public Item setHasSubtypes(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public boolean getHasSubtypes() {
        return this.hasSubtypes;
    }

    public Item setUnlocalizedName(String name) {
        this.unlocalizedName = name;
        return this;
    }

    /** The name it was given with setUnlocalizedName. */
    public String getName() {
        return this.unlocalizedName;
    }

    public String getUnlocalizedName() {
        return "item." + this.unlocalizedName;
    }

    // The name shown for a stack is the stack's own name, which is the item's unless an item
    // names its stacks apart (a block item with variants).
    public String getItemStackDisplayName(ItemStack stack) {
        return getUnlocalizedName(stack);
    }

    // The name of one stack of this item; the item's own name unless overridden.
    public String getUnlocalizedName(ItemStack stack) {
        return getUnlocalizedName();
    }

    public Item setCreativeTab(CreativeTabs tab) {
        this.creativeTab = tab;
        return this;
    }

    public CreativeTabs getCreativeTab() {
        return this.creativeTab;
    }

    public ItemType getType() {
        return this.type;
    }

    public int getItemEnchantability() {
        return 0;
    }

    public boolean isEnchantable(ItemStack stack) {
        return this.maxStackSize == 1 && this.maxDamage > 0;
    }

    public boolean isValid(ItemStack stack) {
        return false;
    }

    public boolean canReplace(ItemStack stack) {
        return false;
    }

    public EnumAction getItemUseAction(ItemStack stack) {
        return null;
    }

    public Rarity getRarity(ItemStack stack) {
        return null;
    }

    /** The right click; first-commit items write it under the other names below, so each is handed the stack. */
    public ItemStack onItemRightClick(ItemStack stack, World world, PlayerEntity player) {
        return activateWithBow(useItem(spreadTo(onItemRightClick(stack, world, (EntityPlayer) player),
            world, player), world, player), world, player);
    }

    public ItemStack onItemRightClick(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    // The letting go of an item in use (Player.stopUsingItem hands the stack here), not a click.
    public ItemStack onPlayerStoppedUsing(ItemStack stack, BaseLevel world, EntityPlayer player) {
        return stack;
    }

    public ItemStack spreadTo(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public ItemStack useItem(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public ItemStack activateWithBow(ItemStack stack, BaseLevel world, PlayerEntity player) {
        return stack;
    }

    // The use on a block; first-commit items write it as tryActivate, so a player's use goes on there.
    public boolean onItemUse(ItemStack stack, EntityPlayer player, BaseLevel world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return player instanceof PlayerEntity && tryActivate(stack, (PlayerEntity) player, world, pos, side, hitX, hitY, hitZ);
    }

    public boolean tryActivate(ItemStack stack, PlayerEntity player, BaseLevel world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ) {
        return false;
    }

    // The block the player looks at within 5 blocks (the reach the boat item gives its own ray),
    // by the world's ray from the eyes along the look, or null; both forms give it.
    protected HitResult rayTrace(World world, EntityPlayer player, boolean useLiquids) {
        return player instanceof PlayerEntity ? rayTrace((BaseLevel) world, (PlayerEntity) player, useLiquids) : null;
    }

    protected ActionResult rayTrace(BaseLevel world, PlayerEntity player, boolean useLiquids) {
        Vec3 start = new Vec3(player.posX, player.posY + player.getEyeHeight(), player.posZ);
        Vec3 look = player.getLook(1.0F);
        MovingObjectPosition hit = world.rayTrace(start, start.add(look.xCoord * 5.0D, look.yCoord * 5.0D, look.zCoord * 5.0D), useLiquids);
        return hit == null ? null : new ActionResult(MovingObjectType.BLOCK, hit.hitVec, hit.sideHit, hit.getBlockPos());
    }

    public NBTTagList getEnchantments(ItemStack stack) {
        return stack == null ? null : stack.getEnchantmentTagList();
    }

    // An enchanted book's enchantment goes on its stack, where getEnchantments reads it back.
    public void addEnchantment(ItemStack stack, EnchantmentData data) {
        stack.addEnchantment(data.enchantment, data.level);
    }

    // The enchanted books of an enchantment, one for each of its levels, go in the list (the creative search lists them).
    public void getAll(Enchantment enchantment, List list) {
        for (int level = enchantment.getMinLevel(); level <= enchantment.getMaxLevel(); ++level) {
            ItemStack book = new ItemStack(this);
            addEnchantment(book, new EnchantmentData(enchantment, level));
            list.add(book);
        }
    }

    public MapData getMapData(ItemStack stack, World world) {
        return null;
    }

    public Packet createInstance(ItemStack stack, World world, Object holder) {
        return null;
    }

    private Item containerItem;

    public Item getContainerItem() {
        return this.containerItem;
    }

    public boolean hasContainerItem() {
        return this.containerItem != null;
    }

    public int getMaxStackSize() {
        return this.maxStackSize;
    }

    public int getMetadata(ItemStack stack) {
        return stack == null ? 0 : stack.getItemDamage();
    }

    /** Adds one stack of this item to the list. */
    public void getSubItems(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    /** An item is its own item (for callers that hold an item where a stack is usual). */
    public Item getItem() { return this; }
}
