/*
 * A Netty channel initializer that appends the same PacketHandler instance to each new channel's
 * pipeline under the name "packet_handler", after any handlers already there.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelInitializer;

final class PacketHandlerInitializer extends ChannelInitializer
{
    private static final String classId = "CL_00002311";
    final PacketHandler packetHandler;


    PacketHandlerInitializer(PacketHandler packetHandler)
    {
        this.packetHandler = packetHandler;
    }

    protected void initChannel(Channel channel)
    {
        channel.pipeline().addLast("packet_handler", this.packetHandler);
    }
}
