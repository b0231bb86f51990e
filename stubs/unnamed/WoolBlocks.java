// Stand-in for the game's holder of the dirt variant and colour properties that callers read.
package unnamed;

import java.util.Arrays;

public class WoolBlocks {
    public static final Property VARIANT = new Property("variant", DirtType.class, Arrays.asList(DirtType.values()));
    public static final Property COLOR = new Property("color", DyeColor2.class, Arrays.asList(DyeColor2.values()));
}
