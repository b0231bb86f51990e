/*
 * Holds one float and two ints for a network message. read and write move them through a
 * PacketBuffer, and process hands the packet to a PacketHandler's handleFloatIntData.
 */
package unnamed;

public class FloatIntData implements Packet {

	private float weight;
	private int count;
	private int index;
	private static final String CLASS_ID = "CL_00001331";
	
	public FloatIntData() {}
	
	public FloatIntData(float weight, int count, int index) {
		this.weight = weight;
		this.count = count;
		this.index = index;
	}
	
	@Override
	public void read(PacketBuffer data) {
		this.weight = data.readFloat();
		// The wire order is weight, index, count, which differs from the constructor's (weight,
		// count, index). write must keep this same order, or the two ints arrive swapped.
		this.index = data.readVarInt();
		this.count = data.readVarInt();
	}

	@Override
	public void write(PacketBuffer data) {
		data.writeFloat(weight);
		data.writeVarInt(index);
		data.writeVarInt(count);
	}

	public void handle(PacketHandler handler) {
		handler.handleFloatIntData(this);
	}
	
	public float getWeight() {
		return weight;
	}
	
	public int getCount() {
		return count;
	}
	
	public int getIndex() {
		return index;
	}

	@Override
	public void process(NetHandler handler) {
		// The cast throws ClassCastException if the handler is not a PacketHandler.
		this.handle((PacketHandler) handler);
	}
	
}
