package unnamed;

import io.netty.channel.ChannelFuture;
import io.netty.channel.ChannelFutureListener;
import io.netty.util.concurrent.GenericFutureListener;

/**
 * Handles writing flush task
 */
class WriteFlushTask implements Runnable
{
    private static final String __OBFID = "CL_00001243";
    final ConnectionState previousAttributeKey;
    final ConnectionState currentAttributeKey;
    final Packet packetIn;
    final GenericFutureListener[] futureListeners;

    /** the NetworkManager instance followed by this entry. */
    final NetworkManager networkManager;

    /** allows the passing of the NetworkManager into this runnable */
    WriteFlushTask(NetworkManager networkManagerIn, ConnectionState previousAttributeKeyIn, ConnectionState currentAttributeKeyIn, Packet packetIn, GenericFutureListener[] listeners)
    {
        this.networkManager = networkManagerIn;
        this.previousAttributeKey = previousAttributeKeyIn;
        this.currentAttributeKey = currentAttributeKeyIn;
        this.packetIn = packetIn;
        this.futureListeners = listeners;
    }

    public void run()
    {
        if (this.previousAttributeKey != this.currentAttributeKey)
        {
            this.networkManager.updateState(this.previousAttributeKey);
        }

        ChannelFuture channelfuture = this.networkManager.channel.writeAndFlush(this.packetIn);

        if (this.futureListeners != null)
        {
            channelfuture.addListeners(this.futureListeners);
        }

        channelfuture.addListener(ChannelFutureListener.FIRE_EXCEPTION_ON_FAILURE);
    }
}
