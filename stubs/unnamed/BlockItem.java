// Stand-in for the game's item that places a block, under a second name: an ItemBlock.
package unnamed;

public class BlockItem extends ItemBlock {
    public BlockItem(Block2 block) {
        super(block);
    }

    /** The same as setMaxDamage, under the name block items use. */
    public Item setDurability(int durability) {
        return setMaxDamage(durability);
    }

    /** The same as setHasSubtypes, under the name block items use. */
    public Item setHasVariants(boolean hasVariants) {
        return setHasSubtypes(hasVariants);
    }

    /** The block metadata placed for an item metadata: the value itself unless overridden. */
    public int applyIdentity(int meta) {
        return meta;
    }

    public String getBaseName() {
        return getUnlocalizedName();
    }

    /** The name shown for a stack: the base name unless overridden. */
    public String describe(ItemStack stack) {
        return getBaseName();
    }

    // A stack's name is the one describe gives, the name block items write it under.
    @Override
    public String getUnlocalizedName(ItemStack stack) {
        return describe(stack);
    }
}
