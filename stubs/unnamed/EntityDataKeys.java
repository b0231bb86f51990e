// Stand-in for a holder of some game constants.
package unnamed;

public class EntityDataKeys {
    public static final Object fovModifierHook = new Object();
    public static final Object REDSTONE = new Object();
    public static final Object pendingKey = new Object();
    public static final Object armorModelHook = new Object();
    public static final Object overlayHook = new Object();
}
