// Stand-in for the game's stone variants under another name: the same values as StoneVariant (the first-commit stone
// block's VARIANT), which callers set on Blocks.STONE and read the metadata of.
package unnamed;

public final class StoneType {
    // Was an enum of its own, so a variant set under this name was no StoneVariant and the
    // first-commit stone block could not read it.
    public static final StoneVariant STONE = StoneVariant.STONE;
    public static final StoneVariant GRANITE = StoneVariant.GRANITE;
    public static final StoneVariant GRANITE_SMOOTH = StoneVariant.GRANITE_SMOOTH;
    public static final StoneVariant DIORITE = StoneVariant.DIORITE;
    public static final StoneVariant DIORITE_SMOOTH = StoneVariant.DIORITE_SMOOTH;
    public static final StoneVariant ANDESITE = StoneVariant.ANDESITE;
    public static final StoneVariant ANDESITE_SMOOTH = StoneVariant.ANDESITE_SMOOTH;

    private StoneType() {
    }
}
