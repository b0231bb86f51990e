// Stand-in for the game's world type: keeps its name, generator and dimension, and a list of settings registered with it.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class WorldType {
    public static final WorldType DEFAULT = new WorldType("default");
    public static final WorldType AMPLIFIED = new WorldType("amplified");

    /** Settings registered with this type, in order. */
    protected final SettingsList registry = new SettingsList();
    private final String name;
    private WorldGenerator generator;
    private int dimension;

    public WorldType(String name) {
        this.name = name;
    }

    public WorldType(Object context, WorldGenerator generator, Object style, int dimension, Object version) {
        this(String.valueOf(style));
        this.generator = generator;
        this.dimension = dimension;
    }

    @Override
    public String toString() { return name; }

    /** A list that keeps what is registered. */
    public static class SettingsList {
        private final List entries = new ArrayList();

        public void register(Object settings) { entries.add(settings); }
    }
}
