package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mojang.authlib.GameProfile;

import io.netty.buffer.ByteBuf;
import io.netty.bootstrap.Bootstrap;
import io.netty.buffer.Unpooled;
import io.netty.bootstrap.ServerBootstrap;
import io.netty.channel.Channel;
import io.netty.channel.ChannelHandlerContext;
import io.netty.channel.ChannelInboundHandlerAdapter;
import io.netty.channel.ChannelInitializer;
import io.netty.channel.local.LocalAddress;
import io.netty.channel.local.LocalServerChannel;
import io.netty.channel.local.LocalChannel;
import io.netty.channel.local.LocalEventLoopGroup;
import io.netty.channel.embedded.EmbeddedChannel;
import io.netty.handler.timeout.ReadTimeoutHandler;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.zip.Inflater;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

/** The connection's netty handlers on a local (embedded) channel. */
public class PipelineTest {
    @Test
    public void compressionStartsAtTheThreshold() throws Exception {
        // the outbound handlers under their pipeline names; the server's set-compression packet puts
        // the compressor in before the packet encoder
        EmbeddedChannel channel = new EmbeddedChannel(new PacketPrepender());
        channel.pipeline().addLast("encoder", new PacketEncoder(PacketDirection.SERVERBOUND));
        NetworkManager connection = new NetworkManager(channel, false);
        connection.setNetHandler(new NetHandlerPlayClient(new Minecraft(), null, connection, new GameProfile(UUID.randomUUID(), "Player")));
        connection.receivePacket(new SetCompressionPacket(64));
        CompressionEncoder compress = (CompressionEncoder) channel.pipeline().get("compression");
        List<String> names = channel.pipeline().names();
        assertEquals(names.indexOf("encoder") - 1, names.indexOf("compression"));

        // below the threshold: a zero length, then the bytes as they are
        byte[] small = "short packet".getBytes("UTF-8");
        channel.writeOutbound(Unpooled.wrappedBuffer(small));
        DataStream out = new DataStream((ByteBuf) channel.readOutbound());
        assertEquals(0, out.readVarInt());
        byte[] rest = new byte[out.readableBytes()];
        out.readBytes(rest);
        assertArrayEquals(small, rest);

        // at the threshold: the uncompressed length, then the deflated bytes
        byte[] large = new byte[64];
        Arrays.fill(large, (byte) 7);
        channel.writeOutbound(Unpooled.wrappedBuffer(large));
        out = new DataStream((ByteBuf) channel.readOutbound());
        assertEquals(64, out.readVarInt());
        byte[] deflated = new byte[out.readableBytes()];
        out.readBytes(deflated);
        assertTrue(deflated.length < 64);
        Inflater inflater = new Inflater();
        inflater.setInput(deflated);
        byte[] inflated = new byte[64];
        assertEquals(64, inflater.inflate(inflated));
        assertArrayEquals(large, inflated);

        // the deflater is reset: a second large message comes out the same
        channel.writeOutbound(Unpooled.wrappedBuffer(large));
        out = new DataStream((ByteBuf) channel.readOutbound());
        assertEquals(64, out.readVarInt());
        assertEquals(deflated.length, out.readableBytes());

        // a later packet changes the threshold of the same compressor
        connection.receivePacket(new SetCompressionPacket(65));
        assertSame(compress, channel.pipeline().get("compression"));
        channel.writeOutbound(Unpooled.wrappedBuffer(large));
        assertEquals(0, new DataStream((ByteBuf) channel.readOutbound()).readVarInt());
    }

    @Test
    public void theInitializerSetsTheHandlersInOrder() throws Exception {
        NetworkManager connection = new NetworkManager();
        NetHandlerPlayClient handler = new NetHandlerPlayClient(new Minecraft(), null, connection,
                new GameProfile(UUID.randomUUID(), "Player"));
        // a local channel (the read timeout needs an event loop that schedules)
        LocalEventLoopGroup group = new LocalEventLoopGroup(1);
        Channel channel;
        try {
            channel = new Bootstrap().group(group).channel(LocalChannel.class)
                    .handler(new PipelineInitializer(handler)).register().sync().channel();
            // the initializer runs on the channel's loop once it is registered
            channel.eventLoop().submit(new Runnable() {
                public void run() {
                }
            }).sync();

            // read while the loop still runs: its shutdown closes the channel and empties the pipeline
            List<String> names = channel.pipeline().names();
            assertEquals(Arrays.asList("timeout", "splitter", "decoder", "prepender", "encoder", "packet_handler"),
                    names.subList(0, 6));
            assertTrue(channel.pipeline().get("timeout") instanceof ReadTimeoutHandler);
            assertEquals(PacketDirection.CLIENTBOUND, ((PacketDecoder) channel.pipeline().get("decoder")).getDirection());
            assertEquals(PacketDirection.SERVERBOUND, ((PacketEncoder) channel.pipeline().get("encoder")).getDirection());
            assertSame(handler, channel.pipeline().get("packet_handler"));
        } finally {
            group.shutdownGracefully();
        }

        // the plain initializer puts only the handler in
        EmbeddedChannel plain = new EmbeddedChannel(new PacketHandlerInitializer(handler));
        assertSame(handler, plain.pipeline().first());
    }

    /** Joins a client connection through PipelineInitializer to a local server; the server's queue gets its channel, then what it reads. */
    private static void connect(LocalEventLoopGroup group, String name, NetworkManager connection, NetHandlerPlayClient handler,
            final LinkedBlockingQueue<Object> server) throws InterruptedException {
        LocalAddress address = new LocalAddress(name);
        new ServerBootstrap().group(group).channel(LocalServerChannel.class).childHandler(new ChannelInitializer<Channel>() {
            protected void initChannel(Channel channel) {
                server.add(channel);
                channel.pipeline().addLast(new ChannelInboundHandlerAdapter() {
                    public void channelRead(ChannelHandlerContext context, Object message) {
                        server.add(message);
                    }
                });
            }
        }).bind(address).sync();
        connection.channel = new Bootstrap().group(group).channel(LocalChannel.class)
                .handler(new PipelineInitializer(handler)).connect(address).sync().channel();
    }

    @Test
    public void aPacketTheServerWritesReachesTheClientsHandler() throws Exception {
        NetworkManager connection = new NetworkManager();
        Minecraft game = new Minecraft();
        NetHandlerPlayClient handler = new NetHandlerPlayClient(game, null, connection, new GameProfile(UUID.randomUUID(), "Player"));
        connection.setNetHandler(handler);
        connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        LinkedBlockingQueue<Object> server = new LinkedBlockingQueue<Object>();
        LocalEventLoopGroup group = new LocalEventLoopGroup(2);
        try {
            connect(group, "pipeline-test", connection, handler, server);

            // the server's packets go through the client's pipeline to its handler: the keep-alive is answered at
            // once, the time and the player's position wait for the client's thread (its next tick)
            Channel channel = (Channel) server.poll(5, TimeUnit.SECONDS);
            channel.write(new TimeUpdatePacket(5000L, 6000L));
            channel.write(new ServerPosLookPacket(10.0D, 80.0D, -5.0D, 0.0F, 0.0F, EnumSet.noneOf(PosLookFlag.class)));
            channel.writeAndFlush(new KeepAlivePacket(77));
            assertEquals(77, ((KeyedPacket) server.poll(5, TimeUnit.SECONDS)).getKey());
            assertTrue(game.world.getTotalWorldTime() < 5000L);
            game.runTick();
            assertTrue(game.world.getTotalWorldTime() >= 5000L);
            assertEquals(80.0D, game.player.posY, 0.0D);

            // the server's disconnect closes the connection's channel
            channel.writeAndFlush(new DisconnectPacket(new ChatComponentText("bye")));
            assertTrue(channel.closeFuture().await(5, TimeUnit.SECONDS));
            assertFalse(connection.isChannelOpen());
        } finally {
            group.shutdownGracefully();
        }
    }

    @Test
    public void aConnectionTheServerClosesLeavesTheWorldAtTheNextTick() throws Exception {
        NetworkManager connection = new NetworkManager();
        Minecraft game = new Minecraft();
        NetHandlerPlayClient handler = new NetHandlerPlayClient(game, null, connection, new GameProfile(UUID.randomUUID(), "Player"));
        connection.setNetHandler(handler);
        connection.receivePacket(new JoinGamePacket(1, GameMode.SURVIVAL, false, 0, Difficulty.NORMAL, 20, WorldType.DEFAULT, false));
        connection.receivePacket(new ServerPosLookPacket(0.0D, 0.0D, 0.0D, 0.0F, 0.0F, EnumSet.noneOf(PosLookFlag.class)));
        LinkedBlockingQueue<Object> server = new LinkedBlockingQueue<Object>();
        LocalEventLoopGroup group = new LocalEventLoopGroup(2);
        try {
            connect(group, "pipeline-close-test", connection, handler, server);
            ((Channel) server.poll(5, TimeUnit.SECONDS)).close().sync();
            assertTrue(connection.channel.closeFuture().await(5, TimeUnit.SECONDS));
            game.runTick();
            assertTrue(game.currentScreen instanceof GuiDisconnected);
        } finally {
            group.shutdownGracefully();
        }
    }

    @Test
    public void aWriteTaskSwitchesTheStateAndSendsThePacket() {
        EmbeddedChannel channel = new EmbeddedChannel(new PacketPrepender());
        NetworkManager connection = new NetworkManager(channel, true);
        connection.updateState(ConnectionState.PLAY);
        KeyedPacket packet = new KeyedPacket(42);

        // a packet of another state switches the connection first
        new WriteFlushTask(connection, ConnectionState.LOGIN, ConnectionState.PLAY, packet, null).run();
        assertEquals(ConnectionState.LOGIN, connection.getState());
        assertSame(packet, channel.readOutbound());

        // a packet the game sends goes out through the task, in the connection's state
        connection.updateState(ConnectionState.PLAY);
        connection.sendPacket(packet);
        assertEquals(ConnectionState.PLAY, connection.getState());
        assertSame(packet, channel.readOutbound());
    }

    @Test
    public void theDecryptingDecoderGivesBackThePlainBytes() throws Exception {
        SecretKeySpec key = new SecretKeySpec("0123456789abcdef".getBytes("UTF-8"), "AES");
        Cipher encrypt = Cipher.getInstance("AES/CFB8/NoPadding");
        encrypt.init(Cipher.ENCRYPT_MODE, key, new IvParameterSpec(key.getEncoded()));
        Cipher decrypt = Cipher.getInstance("AES/CFB8/NoPadding");
        decrypt.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(key.getEncoded()));
        EmbeddedChannel channel = new EmbeddedChannel(new ChatDecoder(decrypt));

        // two messages in turn: the cipher's stream carries on from one to the next
        byte[] first = "hello ".getBytes("UTF-8");
        byte[] second = "world".getBytes("UTF-8");
        channel.writeInbound(Unpooled.wrappedBuffer(encrypt.update(first)));
        channel.writeInbound(Unpooled.wrappedBuffer(encrypt.update(second)));
        ByteBuf out = (ByteBuf) channel.readInbound();
        byte[] plain = new byte[out.readableBytes()];
        out.readBytes(plain);
        assertArrayEquals(first, plain);
        out = (ByteBuf) channel.readInbound();
        plain = new byte[out.readableBytes()];
        out.readBytes(plain);
        assertArrayEquals(second, plain);
    }
}
