package unnamed;

/** The mod's registry under the name the game's player code uses: getRegistry().getEntry(type) is the module of that class. */
public class ItemBlockLoader {
    private static final ItemBlockLoader INSTANCE = new ItemBlockLoader();

    public static ItemBlockLoader getInstance() {
        return INSTANCE;
    }

    public ItemBlockLoader getRegistry() {
        return this;
    }

    public Module getEntry(Class<?> type) {
        return ComponentRegistry.getInstance().getModuleManager().getModule(type);
    }
}
