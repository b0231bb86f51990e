package unnamed;

public class NamedRegistryEntry extends RegistryEntry
{
            private final Item item;
            private static final String classId = "CL_00001470";

            public NamedRegistryEntry(final String unlocalizedName, final String item_, final ChatComponent displayName, final Item placed)
            {
                        super(unlocalizedName + item_, displayName);
                        this.item = placed;
                        final int itemId = Item.getIdFromItem(placed);
                        if (itemId != 0)
                        {
                                    Registry.entries.put(unlocalizedName + itemId, this.getRegistryKey());
                        }
            }

            public Item getItem()
            {
                        return this.item;
            }
}
