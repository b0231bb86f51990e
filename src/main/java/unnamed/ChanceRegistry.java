/*
 * Holds one shared table mapping an input item stack to a result stack, plus a second table from
 * each result stack to a float. The private constructor fills both through addMapping and
 * addRange, which funnel into putPair. findValue and findWeight scan entries linearly and compare
 * by item id and metadata through matchesKey, not by hashing, so a key stored with metadata 32767
 * matches every metadata of its item.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.Map;

public class ChanceRegistry {
    private static final ChanceRegistry INSTANCE = new ChanceRegistry();
    private Map valueByKey = Maps.newHashMap();
    /**
     * Keyed by the result stack, so findWeight expects the stack findValue returned, not the
     * input.
     */
    private Map weightByValue = Maps.newHashMap();
    private static final String CLASS_ID = "CL_00000085";

    public static ChanceRegistry getInstance() {
        return INSTANCE;
    }

    private ChanceRegistry() {
        this.addMapping(Blocks.IRON_ORE, new ItemStack(Items.IRON_INGOT), 0.7f);
        this.addMapping(Blocks.GOLD_ORE, new ItemStack(Items.GOLD_INGOT), 1.0f);
        this.addMapping(Blocks.DIAMOND_ORE, new ItemStack(Items.DIAMOND), 1.0f);
        this.addMapping(Blocks.SAND, new ItemStack(Blocks.GLASS), 0.1f);
        this.addRange(Items.PORKCHOP, new ItemStack(Items.COOKED_PORKCHOP), 0.35f);
        this.addRange(Items.BEEF, new ItemStack(Items.COOKED_BEEF), 0.35f);
        this.addRange(Items.CHICKEN, new ItemStack(Items.COOKED_CHICKEN), 0.35f);
        this.addRange(Items.RABBIT, new ItemStack(Items.COOKED_RABBIT), 0.35f);
        this.addRange(Items.MUTTON, new ItemStack(Items.COOKED_MUTTON), 0.35f);
        this.addMapping(Blocks.COBBLESTONE, new ItemStack(Blocks.STONE), 0.1f);
        // Both sides carry exact metadata here, so only a brick of the default metadata matches,
        // not every brick variant.
        this.putPair(new ItemStack(Blocks.STONEBRICK, 1, StoneBrickBlock.DEFAULT_META), new ItemStack(Blocks.STONEBRICK, 1, StoneBrickBlock.CRACKED_META), 0.1f);
        this.addRange(Items.CLAY_BALL, new ItemStack(Items.BRICK), 0.3f);
        this.addMapping(Blocks.CLAY, new ItemStack(Blocks.HARDENED_CLAY), 0.35f);
        // The dye stacks carry their colour's dye damage, as the dye recipes' stacks do.
        this.addMapping(Blocks.CACTUS, new ItemStack(Items.DYE, 1, DyeColor2.GREEN.getDyeDamage()), 0.2f);
        this.addMapping(Blocks.LOG, new ItemStack(Items.COAL, 1, 1), 0.15f);
        this.addMapping(Blocks.LOG2, new ItemStack(Items.COAL, 1, 1), 0.15f);
        this.addMapping(Blocks.EMERALD_ORE, new ItemStack(Items.EMERALD), 1.0f);
        this.addRange(Items.POTATO, new ItemStack(Items.BAKED_POTATO), 0.35f);
        this.addMapping(Blocks.NETHERRACK, new ItemStack(Items.NETHERBRICK), 0.1f);
        this.putPair(new ItemStack(Blocks.SPONGE, 1, 1), new ItemStack(Blocks.SPONGE, 1, 0), 0.15f);
        // Only enabled fish types get a pair, and each raw variant maps to the cooked stack with
        // the same metadata.
        FishType[] fishTypeArray = FishType.values();
        int n = fishTypeArray.length;
        int n2 = 0;
        while (n2 < n) {
            FishType fishType = fishTypeArray[n2];
            if (fishType.isEnabled()) {
                this.putPair(new ItemStack(Items.FISH, 1, fishType.getMeta()), new ItemStack(Items.COOKED_FISH, 1, fishType.getMeta()), 0.35f);
            }
            ++n2;
        }
        this.addMapping(Blocks.COAL_ORE, new ItemStack(Items.COAL), 0.1f);
        this.addMapping(Blocks.REDSTONE_ORE, new ItemStack(Items.REDSTONE), 0.7f);
        this.addMapping(Blocks.LAPIS_ORE, new ItemStack(Items.DYE, 1, DyeColor2.BLUE.getDyeDamage()), 0.2f);
        this.addMapping(Blocks.QUARTZ_ORE, new ItemStack(Items.QUARTZ), 0.2f);
    }

    /**
     * Converts the block to its item and registers it with wildcard metadata, so every metadata of
     * the block matches.
     */
    public void addMapping(Block2 Block2, ItemStack itemStack, float f) {
        this.addRange(Item.fromBlock(Block2), itemStack, f);
    }

    // 32767 as metadata matches any metadata of the item
    public void addRange(Item Item, ItemStack itemStack, float f) {
        this.putPair(new ItemStack(Item, 1, 32767), itemStack, f);
    }

    /**
     * Example: the sponge pair stores metadata 1 mapped to metadata 0 and 0.15f for that result;
     * only a sponge stack of metadata 1 finds it.
     */
    public void putPair(ItemStack itemStack, ItemStack itemStack2, float f) {
        this.valueByKey.put(itemStack, itemStack2);
        this.weightByValue.put(itemStack2, Float.valueOf(f));
    }

    public ItemStack findValue(ItemStack itemStack) {
        Iterator iterator = this.valueByKey.entrySet().iterator();
        Map.Entry entry;
        // Returns the value of the first key, in hash map iteration order, that matchesKey
        // accepts, or null if none does. For example, a beef stack of metadata 0 meets the stored
        // beef key with metadata 32767 and yields cooked beef.
        do {
            if (iterator.hasNext()) continue;
            return null;
        } while (!this.matchesKey(itemStack, (ItemStack)(entry = (Map.Entry)iterator.next()).getKey()));
        return (ItemStack)entry.getValue();
    }

    private boolean matchesKey(ItemStack itemStack, ItemStack itemStack2) {
        // Stack size is ignored, and only the stored stack's metadata acts as the 32767 wildcard.
        return itemStack2.getItemId() == itemStack.getItemId() && (itemStack2.getMetadata() == 32767 || itemStack2.getMetadata() == itemStack.getMetadata());
    }

    /**
     * Returns the live map, so changes made through it affect later findValue calls.
     */
    public Map getValueByKey() {
        return this.valueByKey;
    }

    public float findWeight(ItemStack itemStack) {
        Iterator iterator = this.weightByValue.entrySet().iterator();
        Map.Entry entry;
        // Same scan over the weight map, but an unmatched stack gives 0.0f rather than null.
        do {
            if (iterator.hasNext()) continue;
            return 0.0f;
        } while (!this.matchesKey(itemStack, (ItemStack)(entry = (Map.Entry)iterator.next()).getKey()));
        return ((Float)entry.getValue()).floatValue();
    }
}
