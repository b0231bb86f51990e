/*
 * Carries a message string and an optional block position. The wire form is the string cut to
 * 32767 characters, a presence boolean, then the position only when present; reading mirrors that
 * order. Handling casts the listener to EventListener2 and passes it this packet.
 */
package unnamed;

import org.apache.commons.lang3.StringUtils;

public class MessagePacket
implements Packet {
    private String message;
    private BlockPos extraData;
    private static final String classId = "CL_00001346";

    /**
     * Empty constructor for building an instance and then filling it through readPacketData.
     */
    public MessagePacket() {
    }

    public MessagePacket(String message) {
        this(message, null);
    }

    public MessagePacket(String message, BlockPos extraData) {
        this.message = message;
        this.extraData = extraData;
    }

    @Override
    public void readPacketData(DataStream buf) {
        this.message = buf.readString(32767);
        // The flag decides whether a position follows; when it is false, extraData is not assigned
        // here.
        boolean flag = buf.readBoolean();
        if (flag) {
            this.extraData = buf.readBlockPos();
        }
    }

    @Override
    public void writePacketData(DataStream buf) {
        buf.writeString(StringUtils.substring(this.message, 0, 32767));
        boolean flag = this.extraData != null;
        buf.writeBoolean(flag);
        if (flag) {
            buf.writeBlockPos(this.extraData);
        }
    }

    public void dispatch(EventListener2 listener) {
        listener.onChunkLoad(this);
    }

    public String getMessage() {
        return this.message;
    }

    public BlockPos getExtraData() {
        return this.extraData;
    }

    @Override
    public void handle(EventListener listener) {
        // Throws ClassCastException if the listener is not an EventListener2.
        this.dispatch((EventListener2)listener);
    }
}
