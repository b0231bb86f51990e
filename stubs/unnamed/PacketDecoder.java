// Stand-in for the game's inbound packet decoder: keeps its direction and passes messages through.
package unnamed;

import io.netty.channel.ChannelInboundHandlerAdapter;

public class PacketDecoder extends ChannelInboundHandlerAdapter {
    private final PacketDirection direction;

    public PacketDecoder(PacketDirection direction) {
        this.direction = direction;
    }

    public PacketDirection getDirection() {
        return direction;
    }
}
