/*
 * Iterable over two block positions; each iterator() call builds a fresh PairIterator that reads
 * them from this object.
 */
package unnamed;

import java.util.Iterator;

final class PairIterable implements Iterable {

    final BlockPos pos1;
    final BlockPos pos2;

    PairIterable(BlockPos vec1, BlockPos vec2) {

        this.pos1 = vec1;
        this.pos2 = vec2;
    }

    @Override
    public Iterator iterator() {
        return new PairIterator(this);
    }
}
