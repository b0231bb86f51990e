// Stand-in for the game's dispenser block: keeps the table of dispense behaviours by item and reads the facing kept in
// the low three bits of the metadata.
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class DispenserBlock extends Block {
    /** Dispense behaviours by item. */
    public static final BehaviorRegistry behaviorRegistry = new BehaviorRegistry();

    public DispenserBlock(Material material) {
        super(material);
    }

    /** The facing kept in the metadata's low three bits. */
    public static Direction getFacing(int meta) {
        return Direction.fromIndex(meta & 7);
    }

    /** A map from item to behaviour, with a default for items that have none. */
    public static class BehaviorRegistry {
        private final Map<Object, Object> entries = new HashMap<Object, Object>();

        public void putObject(Object key, Object value) { entries.put(key, value); }
        public boolean containsKey(Object key) { return entries.containsKey(key); }
    }
}
