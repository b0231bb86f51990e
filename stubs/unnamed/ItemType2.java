// Stand-in for a holder of some of the game's item constants (callers also use the name as an item type), plus a small reflection helper one renderer uses
// (a class to test against and named members to read or set; nothing is found, so reads give null).
package unnamed;

public class ItemType2 extends Item {
    // The bow is one item, Items.bow; the drawn-bow view checks it under this name.
    public static final Item bow = Items.bow;
    // The book and the enchanted book are Items.book and Items.enchantedBook, as the enchanting table uses them.
    public static final Item BOOK = Items.book;
    public static final Item ENCHANTED_BOOK = Items.enchantedBook;
    // The lapis the enchanting table takes is the dye item of the blue dye damage.
    public static final Item LAPIS = Items.DYE;
    public static final Item SKULL = Items.SKULL;
    public static final Item ARMOR_STAND = new Item();
    // The potion is the potion item (the thrown potion asks it for its stack's effects).
    public static final PotionHelper potion = Items.POTION;
    // The cooked porkchop a burning pig drops is the one the furnace gives, Items.COOKED_PORKCHOP.
    public static final Item cookedPorkchop = Items.COOKED_PORKCHOP;
    // The porkchop a pig drops is the one the furnace cooks, Items.PORKCHOP.
    public static final Item porkchop = Items.PORKCHOP;
    // The saddle is one item, Items.saddle (the one fishing hands out); a pig drops it under this name.
    public static final Item saddle = Items.saddle;
    public static final Item temptItem = new Item();
    public static final Item breedingItem = new Item();
    public static final Item equipmentItem = new Item();

    public static final Class smartBlockModel = Void.class; // no such model class here: nothing is an instance
    public static final String getExtendedState = "getExtendedState";
    public static final String canRenderInLayer = "canRenderInLayer";
    public static final String setRenderLayer = "setRenderLayer";
    public static final String handleBlockState = "handleBlockState";

    // The items of blocks with variants named apart by their stacks: the first-commit
    // NamedGenLayer with the first-commit name function that fits the block (the coloured block's colour is its
    // metadata, as is the dye colour ColorNameFunction names; FlowerNameFunction names the yellow flowers,
    // ItemNameFunction3 the red ones; the sponge's metadata 1 is the wet one, which the guardian drops and the furnace
    // dries, as WetnessFunction names it). The other blocks whose kinds are their item damage have no first-commit name
    // function, so their plain items only have subtypes (below).
    public static void registerItems() {
        registerItemBlock(Blocks.coloredBlock, new NamedGenLayer(Blocks.coloredBlock, Blocks.coloredBlock, new ColorNameFunction()));
        // The wool (the colour a sheep drops and the recipes make is its metadata) and the carpet, stained glass and
        // panes the colour recipes make are coloured blocks too, so a window keeps their colours apart.
        registerItemBlock(Blocks.WOOL, new NamedGenLayer(Blocks.WOOL, Blocks.WOOL, new ColorNameFunction()));
        registerItemBlock(Blocks.CARPET, new NamedGenLayer(Blocks.CARPET, Blocks.CARPET, new ColorNameFunction()));
        registerItemBlock(Blocks.STAINED_GLASS, new NamedGenLayer(Blocks.STAINED_GLASS, Blocks.STAINED_GLASS, new ColorNameFunction()));
        registerItemBlock(Blocks.STAINED_GLASS_PANE, new NamedGenLayer(Blocks.STAINED_GLASS_PANE, Blocks.STAINED_GLASS_PANE, new ColorNameFunction()));
        registerItemBlock(Blocks.YELLOW_FLOWER, new NamedGenLayer(Blocks.YELLOW_FLOWER, Blocks.YELLOW_FLOWER, new FlowerNameFunction()));
        registerItemBlock(Blocks.RED_FLOWER, new NamedGenLayer(Blocks.RED_FLOWER, Blocks.RED_FLOWER, new ItemNameFunction3()));
        registerItemBlock(Blocks.SPONGE, new NamedGenLayer(Blocks.SPONGE, Blocks.SPONGE, new WetnessFunction()));
        // The second log's stacks name the tree kinds from the fifth on, as ComponentNameFunction does.
        registerItemBlock(Blocks.LOG2, new NamedGenLayer(Blocks.LOG2, Blocks.LOG2, new ComponentNameFunction()));
        // The leaves' item is the first-commit SubtypeItemBlock, naming a stack by its tree kind.
        registerItemBlock(Blocks.LEAVES, new SubtypeItemBlock((SubtypeBlock) Blocks.LEAVES));
        // The stone slab's item is the first-commit slab item, which makes a double slab.
        registerItemBlock(Blocks.StoneSlab, new SlabBlock(Blocks.StoneSlab, (SlabProperties) Blocks.StoneSlab, (SlabProperties) Blocks.doubleStoneSlab));
        // These blocks' kinds are their item damage, so their items have subtypes; no first-commit name function
        // names them. The drops, recipes, furnace or pick-block key tell the kinds apart: stone (granite, diorite,
        // andesite, smooth), stone brick (mossy, cracked, chiseled), dirt (coarse, podzol), quartz (chiseled,
        // pillar), sandstone and red sandstone (chiseled, smooth), decorative stone (rough, bricks, dark), sand (red),
        // sapling (tree kind), double plant (sunflower, rose...), tall grass (dead bush, grass, fern), cactus (dye).
        for (Block2 block : new Block2[] {Blocks.STONE, Blocks.STONEBRICK, Blocks.DIRT, Blocks.quartzBlock, Blocks.SANDSTONE,
                Blocks.RED_SANDSTONE, Blocks.stoneVariant, Blocks.SAND, Blocks.sapling, Blocks.DOUBLE_PLANT, Blocks.DEAD_BUSH,
                Blocks.CACTUS}) {
            getItemFromBlock(block).setHasSubtypes(true);
        }
    }

    public static Item getItemFromBlock(Block2 block) {
        return Item.getItemFromBlock(block);
    }

    public static Object getValue(Object target, String member, Object... args) {
        return null;
    }

    public static boolean hasProperty(Object target, String member, Object... args) {
        return false;
    }

    public static void setValue(String member, Object value) {
    }
}
