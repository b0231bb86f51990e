// Stand-in for the game's potion item: keeps the effects of each potion kind (the stack's damage value).
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PotionHelper extends Item {
    private final Map<Integer, List> effects = new HashMap<Integer, List>();

    // A potion's kind is its stack's damage, so its item has subtypes.
    public PotionHelper() {
        setHasSubtypes(true);
    }

    public List getEffects(ItemStack stack) {
        return getEffects(stack.getItemDamage());
    }

    // A kind with no effects kept has none (null), as the brewing stand reads it.
    public List getEffects(int kind) {
        return effects.get(kind);
    }

    // Keeps the effects of a potion kind, which getEffects then gives.
    public void setEffects(int kind, List list) {
        effects.put(kind, list);
    }

    /** The potion kinds marked as reagents (brewing inputs). */
    private static final java.util.Set<Integer> REAGENTS = new java.util.HashSet<Integer>();

    public static boolean isReagent(int kind) {
        return REAGENTS.contains(kind);
    }
}
