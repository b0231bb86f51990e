// Stand-in for the game's update-tile-entity packet: keeps the values it is built with and hands them back.
package unnamed;

public class UpdateTileEntityPacket implements Packet {
    private BlockPos position;
    private int type;
    private NBTTagCompound nbt;

    // Built with the block entity's position, its kind and its data, as the server sends it.
    public UpdateTileEntityPacket(BlockPos position, int type, NBTTagCompound nbt) {
        this.position = position;
        this.type = type;
        this.nbt = nbt;
    }

    public BlockPos getPosition() {
        return position;
    }

    public int getType() {
        return type;
    }

    public NBTTagCompound getNbt() {
        return nbt;
    }

    @Override
    public void acceptVisitor(PacketHandler handler) {
        ((PlayPacketHandler) handler).handleUpdateTileEntity(this);
    }
}
