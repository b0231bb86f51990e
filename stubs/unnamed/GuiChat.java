// Stand-in for the game's chat screen: keeps the last completions the server sent, and opens with a
// focused text field that takes the typed keys; Enter sends the line.
package unnamed;

public class GuiChat extends GuiScreen {
    private String[] completions = new String[0];

    public void init() {
        input = new GuiTextField(0, fontRenderer, 4, height - 12, width - 4, 12);
        input.setFocused(true);
        // The line may be as long as the chat packet takes.
        input.setMaxStringLength(100);
    }

    // Enter sends the typed line (when it is not blank) as the local player's chat and closes the screen.
    protected void keyTyped(char typedChar, int keyCode) {
        if (keyCode == 28 || keyCode == 156) {
            if (!input.getText().trim().isEmpty()) {
                mc.player.sendChatMessage(input.getText().trim());
            }
            mc.displayGuiScreen(null);
        } else if (!input.keyTyped(typedChar, keyCode)) {
            super.keyTyped(typedChar, keyCode);
        }
    }

    public void onAutocompleteResponse(String[] completions) {
        this.completions = completions;
    }
}
