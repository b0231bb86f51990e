// Stand-in for the game's walk over every block position in a box: yields each position (as a BlockPosition) from the
// low corner to the high corner, x fastest, then y, then z.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public class BlockPosIterable implements Iterable<BlockPos> {
    private final BlockPos from;
    private final BlockPos to;

    public BlockPosIterable(BlockPos from, BlockPos to) {
        this.from = from;
        this.to = to;
    }

    @Override
    public Iterator<BlockPos> iterator() {
        return new Iterator<BlockPos>() {
            private int x = from.getX();
            private int y = from.getY();
            private int z = from.getZ();
            private boolean done = from.getX() > to.getX() || from.getY() > to.getY() || from.getZ() > to.getZ();

            @Override
            public boolean hasNext() { return !done; }

            @Override
            public BlockPos next() {
                if (done) throw new NoSuchElementException();
                BlockPos pos = new BlockPosition(x, y, z);
                if (x < to.getX()) x++;
                else if (y < to.getY()) { x = from.getX(); y++; }
                else if (z < to.getZ()) { x = from.getX(); y = from.getY(); z++; }
                else done = true;
                return pos;
            }

            @Override
            public void remove() { throw new UnsupportedOperationException(); }
        };
    }
}
