// Stand-in for the game's item lookup by key: gives back an entry named after the key.
package unnamed;

public class ItemLookup {
    public static Nameable lookup(final Object key) {
        return new Nameable() {
            @Override
            public String getName() {
                return String.valueOf(key);
            }
        };
    }
}
