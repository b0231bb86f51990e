package unnamed;

import io.netty.buffer.ByteBuf;

// Stand-in for the game's packet buffer: a data stream over a netty buffer (see DataStream).
public class PacketBuffer extends DataStream {
    public PacketBuffer(ByteBuf buf) {
        super(buf);
    }

    @Override
    public PacketBuffer writeString(String value) {
        super.writeString(value);
        return this;
    }
}
