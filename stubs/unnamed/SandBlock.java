// Stand-in for the game's sand block: holds the block-state property callers read.
package unnamed;

import java.util.Arrays;

public class SandBlock {
    public static final Property VARIANT = new Property("variant", SandType.class, Arrays.asList(SandType.values()));
}
