// Stand-in for the message that sends a block entity's tag to clients: the position, an action number and the tag.
package unnamed;

public class UpdatePacket implements Packet {
	private final BlockPos pos;
	private final int action;
	private final NBTTagCompound tag;

	public UpdatePacket(BlockPos pos, int action, NBTTagCompound tag) {
		this.pos = pos;
		this.action = action;
		this.tag = tag;
	}
}
