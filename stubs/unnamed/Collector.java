// Stand-in for what a block hands its interactions to when it is used: keeps every interaction added.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Collector {
    private final List<BlockInteraction> interactions = new ArrayList<BlockInteraction>();

    public void add(BlockInteraction interaction) {
        this.interactions.add(interaction);
    }
}
