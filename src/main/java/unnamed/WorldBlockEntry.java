/*
 * Holds a block, its position, its block data and an associated Entity2 as one Entry.
 */
package unnamed;

public class WorldBlockEntry implements Entry {

    private Block block;
    private BlockData state;
    private BlockPosition pos;
    private Entity2 tileEntity;

    public WorldBlockEntry(Block block, BlockPosition pos, BlockData state, Entity2 tileEntity) {
        this.block = block;
        this.state = state;
        this.pos = pos;
        this.tileEntity = tileEntity;
    }

    public Block getBlock() {
        return this.block;
    }

    public BlockData getState() {
        return this.state;
    }

    /**
     * State is the only field that can change after construction; block, position and tileEntity
     * stay as given.
     */
    public void setState(BlockData state) {
        this.state = state;
    }

    public BlockPosition getPos() {
        return this.pos;
    }

    public Entity2 getTileEntity() {
        return this.tileEntity;
    }
}
