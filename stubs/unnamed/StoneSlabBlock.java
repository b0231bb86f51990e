// Stand-in for the game's stone slab block: holds the block-state properties callers read.
package unnamed;

import java.util.Arrays;

public class StoneSlabBlock {
    // The half is the slab block's own (SlabProperties.HALF), the one the slab item reads.
    public static final Property HALF = SlabProperties.HALF;
    public static final Property VARIANT = new Property("variant", StoneSlabType.class, Arrays.asList(StoneSlabType.values()));
}
