// Stand-in for the iterator over every block position in the box between two corners (the smaller corner first):
// x runs fastest, then y, then z.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class PairIterator implements Iterator {
    private final BlockPos from;
    private final BlockPos to;
    private int x;
    private int y;
    private int z;
    private boolean done;

    public PairIterator(PairIterable box) {
        this.from = box.pos1;
        this.to = box.pos2;
        this.x = from.getX();
        this.y = from.getY();
        this.z = from.getZ();
        this.done = from.getX() > to.getX() || from.getY() > to.getY() || from.getZ() > to.getZ();
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) throw new NoSuchElementException();
        // A BlockPosition: callers reaching getAllInBox or getAllInBoxMutable as BlockPosition cast to it.
        BlockPos result = new BlockPosition(x, y, z);
        if (x < to.getX()) {
            x++;
        } else if (y < to.getY()) {
            x = from.getX();
            y++;
        } else if (z < to.getZ()) {
            x = from.getX();
            y = from.getY();
            z++;
        } else {
            done = true;
        }
        return result;
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }
}
