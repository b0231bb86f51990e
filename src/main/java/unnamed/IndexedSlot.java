/*
 * Pairs a base index with a Box built from meta; lastIndex starts at -1.
 */
package unnamed;

class IndexedSlot {

    public Box innerBox;
    public int baseIndex;
    public int lastIndex = -1;

    public IndexedSlot(int base, int meta) {
        this.baseIndex = base;
        this.innerBox = new Box(meta);
    }
}
