package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Holds every module of the mod, found by class or by name (without case). */
public class ModuleManager {
    private final Map<Class<?>, Module> modules = new LinkedHashMap<Class<?>, Module>();

    /** The registry that holds the manager; the code also reaches it under this name. */
    public static ComponentRegistry getInstance() {
        return ComponentRegistry.getInstance();
    }

    /** Adds a module; a submodule is also joined to the module it names as its parent. */
    public void add(Module module) {
        modules.put(module.getClass(), module);
        if (module instanceof Submodule) {
            Submodule submodule = (Submodule) module;
            Module parent = getModule(submodule.getParentName());
            if (parent != null) {
                submodule.setCategory(parent.getCategory());
                parent.addSubmodule(submodule);
                if (parent.getLastMatchedSubmodule() == null) {
                    parent.selectSubmodule(submodule.getName());
                }
            }
        }
        if (module.isStartEnabled()) {
            module.setEnabled(true);
        }
    }

    public Module getModule(Class<?> type) {
        return modules.get(type);
    }

    public Module getModule(String name) {
        for (Module module : modules.values()) {
            if (module.getName().equalsIgnoreCase(name)) {
                return module;
            }
        }
        return null;
    }

    public Map<Class<?>, Module> getComponents() {
        return modules;
    }

    public ArrayList<Module> getAll() {
        return new ArrayList<Module>(modules.values());
    }

    /** The list the HUD shows: every module. */
    public ArrayList<Module> getSubmodules() {
        return getAll();
    }

    /** Toggles every module bound to the key. */
    @EventHandler
    public void onKeyPressed(KeyPressEvent event) {
        int keyCode = event.keyCode;
        if (keyCode == 0) {
            return;
        }
        for (Module module : getAll()) {
            if (module.getBindCode() == keyCode) {
                module.toggle();
            }
        }
    }

    /** Rebuilds the module list in name order. */
    public void reload() {
        ArrayList<Module> sorted = getAll();
        Collections.sort(sorted, new Comparator<Module>() {
            public int compare(Module a, Module b) {
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        modules.clear();
        for (Module module : sorted) {
            modules.put(module.getClass(), module);
        }
    }
}
