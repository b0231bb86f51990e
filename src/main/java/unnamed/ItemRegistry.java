package unnamed;

class ItemRegistry
{
    public IndexedSlot primary;
    public IndexedSlot secondary;
    public IndexedSlot tertiary;
    public IndexedSlot quaternary;


    private ItemRegistry()
    {
        primary = new IndexedSlot(8192, 3168);
        secondary = new IndexedSlot(8193, 3169);
        tertiary = new IndexedSlot(8194, 3170);
        quaternary = new IndexedSlot(8195, 3171);
    }

    ItemRegistry(ItemRegistryBuilder builder)
    {
        this();
    }
}
