package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToByteEncoder;

import java.util.zip.Deflater;

public class CompressionEncoder extends MessageToByteEncoder
{
    private final byte[] buffer = new byte[8192];
    private final Deflater deflater;
    private int threshold;
    private static final String __OBFID = "CL_00002313";

    public CompressionEncoder(int threshold)
    {
        this.threshold = threshold;
        this.deflater = new Deflater();
    }

    protected void compress(ChannelHandlerContext context, ByteBuf input, ByteBuf output)
    {
        int length = input.readableBytes();
        DataStream stream = new DataStream(output);

        if (length < this.threshold)
        {
            stream.writeVarInt(0);
            stream.writeBytes(input);
        }
        else
        {
            byte[] data = new byte[length];
            input.readBytes(data);
            stream.writeVarInt(data.length);
            this.deflater.setInput(data, 0, length);
            this.deflater.finish();

            while (!this.deflater.finished())
            {
                int count = this.deflater.deflate(this.buffer);
                stream.writeBytes(this.buffer, 0, count);
            }

            this.deflater.reset();
        }
    }

    public void setThreshold(int threshold)
    {
        this.threshold = threshold;
    }

    protected void encode(ChannelHandlerContext context, Object message, ByteBuf output)
    {
        compress(context, (ByteBuf)message, output);
    }
}
