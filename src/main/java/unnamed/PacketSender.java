/*
 * Writes a payload's packet id to the channel, then flushes with a SendCallback bound to the same
 * connection and channel. onFinish takes no action.
 */
package unnamed;

public class PacketSender implements PacketListener {
	
	private static final String classId = "CL_00001445";
	private final Connection owner;
	private final ChannelHandle channel;

	public PacketSender(Connection owner, ChannelHandle channel) {
		this.owner = owner;
		this.channel = channel;
	}

	@Override
	public void send(Payload payload) {
		channel.write(payload.getPacketId());
		channel.flush(new SendCallback(this.owner, this.channel));
	}

	@Override
	public void onFinish(Packet packet) {
	}
}
