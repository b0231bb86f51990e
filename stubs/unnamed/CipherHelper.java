// Stand-in for the game's cipher wrapper: runs the bytes of a buffer through the cipher it is given.
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import io.netty.channel.ChannelHandlerContext;

import javax.crypto.Cipher;

public class CipherHelper {
    private final Cipher cipher;

    public CipherHelper(Cipher cipher) {
        this.cipher = cipher;
    }

    public ByteBuf decode(ChannelHandlerContext context, ByteBuf buf) {
        byte[] in = new byte[buf.readableBytes()];
        buf.readBytes(in);
        byte[] out = cipher.update(in);
        return Unpooled.wrappedBuffer(out == null ? new byte[0] : out);
    }
}
