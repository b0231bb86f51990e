// Stand-in for the game's outbound packet encoder: keeps its direction and passes messages through.
package unnamed;

import io.netty.channel.ChannelOutboundHandlerAdapter;

public class PacketEncoder extends ChannelOutboundHandlerAdapter {
    private final PacketDirection direction;

    public PacketEncoder(PacketDirection direction) {
        this.direction = direction;
    }

    public PacketDirection getDirection() {
        return direction;
    }
}
