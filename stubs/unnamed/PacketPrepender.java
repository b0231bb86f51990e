// Stand-in for the game's outbound length prepender: passes every message through unchanged.
package unnamed;

import io.netty.channel.ChannelOutboundHandlerAdapter;

public class PacketPrepender extends ChannelOutboundHandlerAdapter {
}
