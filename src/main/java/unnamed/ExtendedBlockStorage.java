/*
 * Stores one 16×16×16 section of block states as char ids in a flat array, with block and optional
 * sky light in nibble arrays. A cell's index is y << 8 | z << 4 | x, so (x=3, y=2, z=5) is 512 +
 * 80 + 3 = 595. setState keeps counts of non-air and randomly ticking blocks up to date on each
 * write, and recalculateRefCounts rebuilds them from the raw ids after bulk changes such as
 * setData.
 */
package unnamed;

import java.util.List;

public class ExtendedBlockStorage {
    private int yBase;
    private int blockRefCount;
    private int tickRefCount;
    /**
     * 4096 = 16 × 16 × 16 cells; each coordinate must stay in 0..15, or the packed index lands on
     * another cell or outside the array.
     */
    private char[] data;
    private NibbleArray blockLight;
    private NibbleArray skyLight;
    private static final String classId = "CL_00000375";

    public ExtendedBlockStorage(final int y, final boolean storeSkylight) {
        this.yBase = y;
        this.data = new char[4096];
        this.blockLight = new NibbleArray();
        if (storeSkylight) {
            // With storeSkylight false, skyLight stays null, so the sky light accessors must not
            // be called on such a section.
            this.skyLight = new NibbleArray();
        }
    }

    public BlockState getState(final int x, final int y, final int z) {
        final BlockState st = (BlockState)Block.blockStateIds.getByIndex(this.data[y << 8 | z << 4 | x]);
        // Ids with no registered state read as air.
        return (st != null) ? st : Blocks.air.getDefaultState();
    }

    public void setState(final int x, final int y, final int z, BlockState state) {
        if (DataFixer.fixableClass.isInstance(state)) {
            state = (BlockState)DataFixer.fix(state, DataFixer.version);
        }
        // The old block is read before the new id is written, so its counts can be taken away
        // first; the counts change by air/non-air, not by id.
        final Block b1 = this.getState(x, y, z).getBlock();
        final Block b2 = state.getBlock();
        if (b1 != Blocks.air) {
            --this.blockRefCount;
            if (b1.needsRandomTick()) {
                --this.tickRefCount;
            }
        }
        if (b2 != Blocks.air) {
            ++this.blockRefCount;
            if (b2.needsRandomTick()) {
                ++this.tickRefCount;
            }
        }
        // The id is stored as a char, so it must fit in 0..65535.
        this.data[y << 8 | z << 4 | x] = (char)Block.blockStateIds.getId(state);
    }

    public Block getBlock(final int x, final int y, final int z) {
        return this.getState(x, y, z).getBlock();
    }

    public int getOpacity(final int x, final int y, final int z) {
        final BlockState state = this.getState(x, y, z);
        return state.getBlock().getLightOpacity(state);
    }

    public boolean isEmpty() {
        return this.blockRefCount == 0;
    }

    public boolean hasTickingBlocks() {
        return this.tickRefCount > 0;
    }

    public int getYBase() {
        return this.yBase;
    }

    public void setSkyLight(final int x, final int y, final int z, final int value) {
        this.skyLight.set(x, y, z, value);
    }

    public int getSkyLight(final int x, final int y, final int z) {
        return this.skyLight.get(x, y, z);
    }

    public void setBlockLight(final int x, final int y, final int z, final int value) {
        this.blockLight.set(x, y, z, value);
    }

    public int getBlockLight(final int x, final int y, final int z) {
        return this.blockLight.get(x, y, z);
    }

    /**
     * Counts every non-zero id as a block, even one beyond the state list; the ticking check runs
     * only for ids inside the list.
     */
    public void recalculateRefCounts() {
        final List list = Block.blockStateIds.getStates();
        final int size = list.size();
        int count = 0;
        int tickCount = 0;
        for (int y = 0; y < 16; ++y) {
            final int yOffset = y << 8;
            for (int z = 0; z < 16; ++z) {
                final int yzOffset = yOffset | z << 4;
                for (int x = 0; x < 16; ++x) {
                    final char id = this.data[yzOffset | x];
                    if (id > '\0') {
                        ++count;
                        if (id < size) {
                            final BlockState state = (BlockState)list.get(id);
                            if (state != null && state.getBlock().needsRandomTick()) {
                                ++tickCount;
                            }
                        }
                    }
                }
            }
        }
        this.blockRefCount = count;
        this.tickRefCount = tickCount;
    }

    public char[] getData() {
        return this.data;
    }

    /**
     * Replaces the array without updating the counts; call recalculateRefCounts afterwards so
     * isEmpty and hasTickingBlocks match the new data.
     */
    public void setData(final char[] data) {
        this.data = data;
    }

    public NibbleArray getBlockLightArray() {
        return this.blockLight;
    }

    public NibbleArray getSkyLightArray() {
        return this.skyLight;
    }

    public void setBlockLightArray(final NibbleArray newBlockLightArray) {
        this.blockLight = newBlockLightArray;
    }

    public void setSkyLightArray(final NibbleArray newSkyLightArray) {
        this.skyLight = newSkyLightArray;
    }
}
