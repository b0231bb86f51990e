// Stand-in for the game's inbound frame splitter: passes every message through unchanged.
package unnamed;

import io.netty.channel.ChannelInboundHandlerAdapter;

public class PacketSplitter extends ChannelInboundHandlerAdapter {
}
