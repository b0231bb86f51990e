// Stand-in for the game's chat screen: keeps the last completions the server sent.
package unnamed;

public class GuiChat extends GuiScreen {
    private String[] completions = new String[0];

    public void onAutocompleteResponse(String[] completions) {
        this.completions = completions;
    }
}
