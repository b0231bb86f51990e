// Stand-in for the game's dirt block properties: the dirt variant.
package unnamed;

public class DirtVariant {
    // The variant the dirt's states hold (podzol, coarse dirt), WoolBlocks.VARIANT.
    public static final Property VARIANT = WoolBlocks.VARIANT;
}
