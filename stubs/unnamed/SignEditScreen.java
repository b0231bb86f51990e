// Stand-in for the game's sign editing screen (a typed character goes to the end of the sign's line
// being edited, Backspace takes the last one off, Enter moves to the next line (the fourth wraps to the first); closing
// the screen sends the sign's lines to the server. Drawing is not done here.
package unnamed;

public class SignEditScreen extends GuiScreen {
    private final TileEntitySign sign;
    private int line;

    public SignEditScreen(TileEntitySign sign) {
        this.sign = sign;
    }

    @Override
    protected void keyTyped(char typedChar, int keyCode) {
        String text = sign.signText[line] == null ? "" : sign.signText[line].getUnformattedText();
        if (keyCode == 28 || keyCode == 156) {
            line = (line + 1) % 4;
        } else if (keyCode == 14) {
            sign.signText[line] = new ChatComponentText(text.isEmpty() ? text : text.substring(0, text.length() - 1));
        } else if (typedChar >= ' ' && typedChar != 127) {
            sign.signText[line] = new ChatComponentText(text + typedChar);
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public void onGuiClosed() {
        // The client's sign packet is the first-commit Branch (the one the server's handler takes).
        mc.player.connection.addToSendQueue(new Branch(sign.getPos(), sign.signText));
    }
}
