/*
 * A packet carrying one int, written and read as a single int; handle casts the net handler to
 * EventListener2 and passes itself to onRedstoneUpdate.
 */
package unnamed;

public class KeyedPacket implements Packet {
	private int key;
	private static final String CLASS_ID = "CL_00001359";

	public KeyedPacket() {
	}

	public KeyedPacket(int key) {
		this.key = key;
	}

	public void processPacket(EventListener2 p_148833_1_) {
		p_148833_1_.onRedstoneUpdate(this);
	}

	@Override
	public void readPacket(PacketBuffer buf) {
		this.key = buf.readInt();
	}

	@Override
	public void writePacket(PacketBuffer buf) {
		buf.writeInt(this.key);
	}

	public int getKey() {
		return this.key;
	}

	@Override
	public void handle(NetHandler p_148833_1_) {
		this.processPacket((EventListener2) p_148833_1_);
	}
}
