// Stand-in for the game's button of an option on a settings screen: a button with the option's text.
package unnamed;

public class OptionBase extends GuiButton {
    public OptionBase(int id, int x, int y, int width, int height, String text) {
        super(id, x, y, width, height, text);
    }
}
