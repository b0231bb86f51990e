package unnamed;

import java.util.Map;

/**
 * The mod's root: the module manager holding every module, the friends, and the chat commands.
 * The code reaches the manager under several names (getModuleManager, getManager, getModules,
 * getModule, getSubmodules, {@link #modules}); all return the one manager.
 */
public class ComponentRegistry {
    private static ComponentRegistry instance;

    public final ModuleManager modules = new ModuleManager();
    public final FriendManager friendManager = new FriendManager();
    public final FriendManager friends = friendManager;
    public final CommandManager commands = new CommandManager();
    /** Every module's key bind, loaded at the start and saved when the program ends. */
    public final KeyBindingFile keyBinds = new KeyBindingFile("keybinds", false, true);

    public static synchronized ComponentRegistry getInstance() {
        if (instance == null) {
            instance = new ComponentRegistry();
            instance.start();
        }
        return instance;
    }

    public static ComponentRegistry get() {
        return getInstance();
    }

    private void start() {
        for (Module module : ModuleRegistry.createModules()) {
            modules.add(module);
        }
        commands.register(new ToggleModCommand());
        EventManager.register(commands);
        EventManager.register(modules);
        keyBinds.load();
    }

    public ModuleManager getModuleManager() {
        return modules;
    }

    public ModuleManager getManager() {
        return modules;
    }

    public ModuleManager getModules() {
        return modules;
    }

    public ModuleManager getModule() {
        return modules;
    }

    public ModuleManager getSubmodules() {
        return modules;
    }

    public Map<Class<?>, Module> getComponents() {
        return modules.getComponents();
    }
}
