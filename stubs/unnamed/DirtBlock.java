// Stand-in for the game's dirt block: holds the block-state property callers read.
package unnamed;

import java.util.Arrays;

public class DirtBlock {
    public static final Property VARIANT = new Property("variant", DirtType.class, Arrays.asList(DirtType.values()));
}
