/*
 * Models a toggleable feature with a name, category, bind code, settings and a map of named
 * submodules whose lookups ignore case. setEnabled stores the flag and calls onEnable or
 * onDisable, which register or unregister the module with EventManager; enabling also switches on
 * the submodule last chosen through selectSubmodule, while disabling switches all of them off. A
 * click sound at pitch 1.0 or 0.8 then marks the change. getDisplayName shows the suffix in place
 * of the name once one is set.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class Module {
    private String name;
    private String activeSubmodule;
    private String lastMatchedSubmodule;
    private int bindCode;
    private Settings settings;
    private Category category;
    private boolean enabled;
    private boolean startEnabled;
    private String suffix;
    /**
     * Static, so every module shares one client reference; the constructor and setMc overwrite it
     * for all instances.
     */
    protected static Minecraft mc;
    protected EntityRenderDispatcher renderManager;
    protected NetHandlerPlayClient netHandler;
    protected static final EventManager eventBus = EventManager.eventBus;
    protected static final EventManager eventManager = EventManager.eventManager;
    protected static final EventManager registry = EventManager.eventBus;

    /**
     * Raw map from each submodule's exact name to the Submodule; the loops below cast keys to
     * String and values to Submodule.
     */
    private final ConcurrentHashMap submodules;

    public Module(String name, Category category, boolean startEnabled) {
        this.mc = Minecraft.getMinecraft();
        // When getMinecraft returns null, renderManager and netHandler stay null.
        if (mc != null) {
            this.renderManager = mc.renderManager;
            this.netHandler = mc.getNetHandler();
        }
        this.submodules = new ConcurrentHashMap();
        this.name = name;
        this.setBindCode(0);
        this.category = category;
        // activeSubmodule starts as the module's own name and changes afterwards only through
        // setActiveSubmodule.
        this.setActiveSubmodule(this.getName());
        this.setName(name);
        this.settings = new Settings();
        this.startEnabled = startEnabled;
    }

    public void toggle() {
        this.setEnabled(!this.enabled);
    }

    public void onEnable() {
        EventManager.register(this);
        // Before any successful selectSubmodule this passes null, which matches no key since
        // equalsIgnoreCase(null) is false, so the submodules are left as they are.
        this.setSubmoduleEnabled(this.lastMatchedSubmodule);
    }

    public void onDisable() {
        EventManager.unregister(this);
        for (Map.Entry entry : (Set<Map.Entry>) this.submodules.entrySet()) {
            ((Submodule) entry.getValue()).setEnabled(false);
        }
    }

    public void setEnabled(boolean enable) {

        // No check against the current state: setEnabled(true) on an enabled module runs onEnable
        // again.
        if (enable) {
            this.enabled = true;
            onEnable();
        } else {
            this.enabled = false;
            onDisable();
        }

        if (enable) {
            System.out.println("Enabled " + name);
            // Any exception from playing the sound, including one from a null mc, is swallowed so
            // the toggle still completes.
            try {
                mc.soundHandler.playSound("random.click", 0.6F, 1F);
            } catch (Exception ignored) {

            }
        } else {
            System.out.println("Disabled " + name);
            try {
                mc.soundHandler.playSound("random.click", 0.6F, 0.8F);
            } catch (Exception ignored) {

            }
        }
    }

    public void addSubmodule(Submodule submodule) {
        // The check ignores case while the map key keeps the exact name, so adding "speed" after
        // "Speed" is skipped.
        if (!hasSubmodule(submodule.getName())) {
            System.out.println("Loaded SubModule [" + submodule.getCategory() + ", " + submodule.getName() + "]");
            this.submodules.put(submodule.getName(), submodule);
        }
    }

    private boolean hasSubmodule(String s) {
        for (Map.Entry entry : (Set<Map.Entry>) this.submodules.entrySet()) {
            if (((String) entry.getKey()).equalsIgnoreCase(s)) {
                return true;
            }
        }
        return false;
    }

    // Remembers the stored name of the submodule matching the given name, ignoring case
    public boolean selectSubmodule(String s) {

        if (!hasSubmodule(s)) {
            return false;
        }

        // Stores the map's key rather than the argument, so selecting "SPEED" records "Speed".
        for (Map.Entry entry : (Set<Map.Entry>) this.submodules.entrySet()) {
            if (((String) entry.getKey()).equalsIgnoreCase(s)) {
                this.lastMatchedSubmodule = (String) entry.getKey();
            }
        }

        return true;
    }

    // Disables every submodule, then enables the first one whose name matches, ignoring case
    private boolean setSubmoduleEnabled(String s) {

        if (!hasSubmodule(s)) {
            return false;
        }

        // Switching all off first leaves at most one submodule enabled once the match below is
        // turned on.
        for (Map.Entry entry : (Set<Map.Entry>) this.submodules.entrySet()) {
            ((Submodule) entry.getValue()).setEnabled(false);
        }

        for (Map.Entry entry : (Set<Map.Entry>) this.submodules.entrySet()) {
            if (((String) entry.getKey()).equalsIgnoreCase(s)) {
                ((Submodule) entry.getValue()).setEnabled(true);
                break;
            }
        }

        return true;
    }

    /**
     * Returns the live map, so entries that callers add skip the case-insensitive duplicate check
     * in addSubmodule.
     */
    public ConcurrentHashMap getSubmodules() {
        return this.submodules;
    }

    public boolean isStartEnabled() {
        return startEnabled;
    }

    public String getName() {
        return name;
    }

    public String getActiveSubmodule() {
        return activeSubmodule;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setActiveSubmodule(String s) {
        this.activeSubmodule = s;
    }

    public String getLastMatchedSubmodule() {
        return lastMatchedSubmodule;
    }

    public int getBindCode() {
        return bindCode;
    }

    public void setBindCode(int i) {
        this.bindCode = i;
    }

    public Settings getSettings() {
        return settings;
    }

    public void setSettings(Settings settings) {
        this.settings = settings;
    }

    public Category getCategory() {
        return category;
    }

    public void setCategory(Category category) {
        this.category = category;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /** The text the HUD shows for the module; set by modules that show their mode. */
    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getDisplayName() {
        // For example, name "Speed" with suffix "Speed Fast" displays "Speed Fast"; with no suffix
        // it displays "Speed".
        return suffix != null ? suffix : name;
    }

    public Minecraft getMc() {
        return mc;
    }

    /**
     * Writes the shared static field, changing mc for every module.
     */
    public void setMc(Minecraft mc) {
        this.mc = mc;
    }


}
