// Stand-in for the game's block entity: keeps its world, position, block and the last data it was given.
package unnamed;

public class TileEntity {
    protected BaseLevel worldObj;
    protected BlockPos pos = BlockPos.ORIGIN;
    protected Block2 blockType;
    public Block2 block;
    private NbtCompound tileEntityData;
    private boolean invalid;

    public TileEntity() {
    }

    public BaseLevel getWorld() { return worldObj; }
    public void setWorldObj(BaseLevel world) { this.worldObj = world; }
    public boolean hasWorldObj() { return worldObj != null; }
    public BlockPos getPos() { return pos; }
    public void setPos(BlockPos pos) { this.pos = pos; }

    /** The block type: the one given, or the block at the position in the world. */
    public Block2 getBlockType() {
        if (blockType == null && worldObj != null) blockType = worldObj.getBlockState(pos).getBlock();
        return blockType;
    }

    public void setBlockType(Block2 block) {
        this.blockType = block;
        this.block = block;
    }

    public int getBlockMetadata() {
        Block2 type = getBlockType();
        return type == null || worldObj == null ? 0 : type.getMetaFromState(worldObj.getBlockState(pos));
    }

    /** Keeps the compound as this entity's data. */
    public void readFromNBT(NbtCompound compound) { this.tileEntityData = compound; }
    public void readFromNBT(NBTTagCompound compound) { this.tileEntityData = compound; }
    /** Writes nothing of its own: the stand-in keeps no fields to save. */
    public void writeToNBT(NbtCompound compound) { }
    public void writeToNBT(NBTTagCompound compound) { }
    public void setTileEntityData(NbtCompound compound) { readFromNBT(compound); }
    public NbtCompound getTileEntityData() { return tileEntityData; }

    /** No update packet is sent by the stand-in. */
    public Packet getUpdatePacket() { return null; }

    /** Whether the event was handled: the base handles none. */
    public boolean receiveClientEvent(int id, int param) { return false; }

    public void markDirty() { }
    public boolean isInvalid() { return invalid; }
    public void invalidate() { this.invalid = true; }
    public void validate() { this.invalid = false; }
    public void updateContainingBlockInfo() { this.blockType = null; }
}
