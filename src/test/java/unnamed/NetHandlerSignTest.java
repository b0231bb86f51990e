package unnamed;

import static org.junit.Assert.assertSame;

import org.junit.Test;

/** A sign the server places in the client's world takes the text the server sends for it. */
public class NetHandlerSignTest extends ModuleTestBase {
    @Test
    public void aSignTheServerPlacesShowsTheServersText() {
        World server = new World();
        BlockPos pos = new BlockPos(3, 64, 2);
        server.setBlockState(pos, Blocks.wallSign.getDefaultState());
        main.connection.receivePacket(new BlockChangePacket(server, pos));
        ChatComponent[] text = {new ChatComponentText("a"), new ChatComponentText("b"), new ChatComponentText("c"), new ChatComponentText("d")};
        main.connection.receivePacket(new UpdateSignPacket(pos, text));
        assertSame(text[3], ((TileEntitySign) game.world.getBlock(pos)).signText[3]);
    }
}
