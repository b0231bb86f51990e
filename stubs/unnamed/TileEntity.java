// Stand-in for the game's block entity: keeps its world, position, block and the last data it was given.
package unnamed;

public class TileEntity implements IInventoryBase {
    protected BaseLevel worldObj;
    protected BaseLevel world;
    protected BlockPos pos = BlockPos.ORIGIN;
    protected Block2 blockType;
    public Block2 block;
    /** The block registry, for looking up this block's entry. */
    public Block2.Registry registry = Block2.REGISTRY;
    private NBTTagCompound tileEntityData;

    public TileEntity() {
    }

    public TileEntity(Block2 block) {
        setBlockType(block);
    }

    public void setWorldObj(BaseLevel world) {
        this.worldObj = world;
        this.world = world;
    }
    public BlockPos getPos() { return pos; }
    public void setPos(BlockPos pos) { this.pos = pos; }

    /** The block type: the one given, or the block at the position in the world. */
    public Block2 getBlockType() {
        if (blockType == null && worldObj != null) blockType = worldObj.getBlockState(pos).getBlock();
        return blockType;
    }

    /** The material of the block type, or air's when there is none. */
    public BlockProperties getMaterial() { Block2 type = getBlockType(); return type == null ? Material.AIR : type.getMaterial(); }

    /** The block type (same as getBlockType). */
    public <T extends Block2> T getBlock() { return (T) getBlockType(); }

    public void setBlockType(Block2 block) {
        this.blockType = block;
        this.block = block;
    }

    // The read and write hooks under their several names hand on to each other (readFromNbt,
    // then readFromNBT of an NbtCompound, then of an NBTTagCompound), so a call of the first reaches each override.
    /** Keeps the compound as this entity's data. */
    public void readFromNBT(NbtCompound compound) { readFromNBT((NBTTagCompound) compound); }
    public void readFromNBT(NBTTagCompound compound) { this.tileEntityData = compound; }
    /** Writes nothing of its own: the stand-in keeps no fields to save. */
    public void writeToNBT(NbtCompound compound) { writeToNBT((NBTTagCompound) compound); }
    public void writeToNBT(NBTTagCompound compound) { }
    public void readFromNbt(NbtCompound compound) { readFromNBT(compound); }
    public void writeToNbt(NbtCompound compound) { writeToNBT(compound); }
    public void setTileEntityData(NBTTagCompound compound) { readFromNbt(NBTTagCompound.asNbtCompound(compound)); }

    /** No update packet is sent by the stand-in. */
    public Packet getUpdatePacket() { return null; }

    /** Whether the event was handled: the base handles none. */
    public boolean receiveClientEvent(int id, int param) { return false; }

    /** Called each tick: the base does nothing. */
    public void update() { }

    // A changed block entity tells the world, which updates the comparator output at its position.
    public void markDirty() { if (worldObj != null) worldObj.updateComparatorOutput(pos, getBlockType()); }
}
