/*
 * A network packet that carries a hanging entity's id, block position, horizontal facing and art
 * title. writePacketData writes the fields in the same order that readPacketData reads them: a
 * varint id, the title string, the block position and a facing byte. handle passes the packet to a
 * client handler.
 */
package unnamed;

public class TileEntityData implements Packet {
	
	private int dataVersion;
	private BlockPos position;
	private Direction facing;
	private String title;
	private static final String CLASS_ID = "CL_00001280";

	public TileEntityData() {
	}
	
	public TileEntityData(HangingEntity entity) {
		// dataVersion holds the entity's id.
		this.dataVersion = entity.getId();
		this.position = entity.getPosition();
		this.facing = entity.facing;
		this.title = entity.art.title;
	}

	@Override
	public void readPacketData(PacketBuffer buffer) {
		this.dataVersion = buffer.readVarInt();
		// The title read is capped at ArtType.MAX_TITLE_LENGTH.
		this.title = buffer.readString(ArtType.MAX_TITLE_LENGTH);
		this.position = buffer.readBlockPos();
		// Facing travels as an unsigned byte with its horizontal index.
		this.facing = Direction.byHorizontalIndex(buffer.readUnsignedByte());
	}

	@Override
	public void writePacketData(PacketBuffer buffer) {
		buffer.writeVarInt(this.dataVersion);
		buffer.writeString(this.title);
		buffer.writeBlockPos(this.position);
		buffer.writeByte(this.facing.getHorizontalIndex());
	}

	public void processPacket(ClientPacketHandler handler) {
		handler.handleTileEntityData(this);
	}

	public int getDataVersion() {
		return this.dataVersion;
	}

	public BlockPos getPosition() {
		return this.position;
	}

	public Direction getFacing() {
		return this.facing;
	}

	public String getTitle() {
		return this.title;
	}

	@Override
	public void handle(EventListener listener) {
		// The listener must be a ClientPacketHandler, or the cast throws ClassCastException.
		this.processPacket((ClientPacketHandler) listener);
	}
}
