// Stand-in for the game's slab block: a block with a top/bottom HALF property and a variant property; it names a
// damage value, reads the variant an item stands for, and gives its variant property.
package unnamed;

public abstract class SlabProperties extends Block {
    public static final PropertyEnum HALF = PropertyEnum.create("half", SlabType.class);

    protected SlabProperties(Material material) {
        super(material);
    }

    public abstract String getNameForDamage(int damage);

    public abstract Object getVariant(ItemStack stack);

    public abstract Property2 getVariantProperty();
}
