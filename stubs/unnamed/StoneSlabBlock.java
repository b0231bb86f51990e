// Stand-in for the game's stone slab block: holds the block-state properties callers read.
package unnamed;

import java.util.Arrays;

public class StoneSlabBlock {
    public static final Property HALF = new Property("half", SlabHalf.class, Arrays.asList(SlabHalf.values()));
    public static final Property VARIANT = new Property("variant", StoneSlabType.class, Arrays.asList(StoneSlabType.values()));
}
