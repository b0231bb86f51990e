/*
 * Fixed set of module categories; copyValues returns a new array each call, and fromName throws
 * for an unknown or null name.
 */
package unnamed;

public enum ModuleCategory {
    COMBAT,
    MOVEMENT,
    MISCELLANEOUS,
    RENDER,
    WORLD;

    public static ModuleCategory[] copyValues() {
        return values().clone();
    }
    public static ModuleCategory fromName(String name) { return Enum.valueOf(ModuleCategory.class, name); }

}
