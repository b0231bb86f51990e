package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
        // text for a place with no sign is not written anywhere, and the player is told
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        java.io.PrintStream stdout = System.out;
        System.setOut(new java.io.PrintStream(out));
        try {
            main.connection.receivePacket(new UpdateSignPacket(pos.east(), text));
        } finally {
            System.setOut(stdout);
        }
        assertEquals("Unable to locate sign at 4, 64, 2" + System.lineSeparator(), out.toString());
    }

    @Test
    public void theSignEditorWritesTheTypedLinesOnTheSignAndSendsThemWhenClosed() {
        BlockPos pos = new BlockPos(3, 64, 2);
        game.world.setBlockState(pos, Blocks.wallSign.getDefaultState());
        main.connection.receivePacket(new SignEditorOpenPacket(pos));
        GuiScreen editor = game.currentScreen;
        editor.keyTyped('h', 35);
        editor.keyTyped('x', 45);
        editor.keyTyped('\b', 14);
        editor.keyTyped('\r', 28);
        editor.keyTyped('i', 23);
        TileEntitySign sign = (TileEntitySign) game.world.getBlock(pos);
        assertEquals("h", sign.signText[0].getUnformattedText());
        assertEquals("i", sign.signText[1].getUnformattedText());
        editor.keyTyped((char) 0, 1);
        assertNull(game.currentScreen);
        assertEquals("i", ((Branch) sent(Branch.class).get(0)).getChildren()[1].getUnformattedText());
        // a sign the client's world does not hold yet is sent back at the position the server gave
        main.connection.receivePacket(new SignEditorOpenPacket(pos.east()));
        game.currentScreen.keyTyped((char) 0, 1);
        assertEquals(pos.east(), ((Branch) sent(Branch.class).get(1)).getParent());
    }
}
