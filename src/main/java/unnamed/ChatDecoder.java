/*
 * Netty decoding stage that passes each inbound ByteBuf through a CipherHelper built around the
 * given Cipher and adds the result as one output message.
 */
package unnamed;

import io.netty.buffer.ByteBuf;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.MessageToMessageDecoder;

import java.util.List;

import javax.crypto.Cipher;

public class ChatDecoder extends MessageToMessageDecoder {
   private final CipherHelper cipherHandler;
   private static final String classTag = "CL_00001238";

   public ChatDecoder(Cipher cipher) {
      this.cipherHandler = new CipherHelper(cipher);
   }

   protected void decode(ChannelHandlerContext context, ByteBuf buf, List list) {
      list.add(this.cipherHandler.decode(context, buf));
   }

   /**
    * The raw-typed entry point casts to ByteBuf, so only buffer messages can pass through.
    */
   protected void decode(ChannelHandlerContext context, Object object, List list) {
      this.decode(context, (ByteBuf)object, list);
   }
}
