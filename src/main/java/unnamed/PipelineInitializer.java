/*
 * Sets up each new channel of a client connection: it tries two socket options, then builds the
 * handler chain. Inbound data passes the read timeout, the splitter and a clientbound decoder
 * before it reaches the shared packet handler. Outbound packets pass the serverbound encoder and
 * then the prepender.
 */
package unnamed;

import io.netty.channel.Channel;
import io.netty.channel.ChannelException;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.ChannelOption;
import io.netty.handler.timeout.ReadTimeoutHandler;

final class PipelineInitializer extends ChannelInitializer
{
    private static final String classId = "CL_00002312";
    final PacketHandler packetHandler;

    PipelineInitializer(PacketHandler packetHandler)
    {
        this.packetHandler = packetHandler;
    }

    protected void initChannel(Channel channel)
    {
        try
        {
            // Each option has its own try, so a transport that rejects one still gets the other
            // option and the pipeline.
            channel.config().setOption(ChannelOption.IP_TOS, 24);
        }
        catch (ChannelException ex)
        {
            ;
        }
        try
        {
            channel.config().setOption(ChannelOption.TCP_NODELAY, false);
        }
        catch (ChannelException execpution)
        {
            ;
        }
        // ReadTimeoutHandler(20) fires after 20 seconds with no inbound data.
        channel.pipeline().addLast("timeout", new ReadTimeoutHandler(20)).addLast("splitter", new PacketSplitter()).addLast("decoder", new PacketDecoder(PacketDirection.CLIENTBOUND)).addLast("prepender", new PacketPrepender()).addLast("encoder", new PacketEncoder(PacketDirection.SERVERBOUND)).addLast("packet_handler", packetHandler);
    }
}
