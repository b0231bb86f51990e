// Stand-in for the game's controls screen: the client, the binding being changed and the label offset.
package unnamed;

public class GuiControls extends GuiScreen {
    /** Holds the binding waiting for a new key, or null. */
    public static class Selection {
        public KeyBinding selected;
    }

    public Minecraft mc;
    public final Selection selection = new Selection();
    public int scrollOffset;

    public GuiControls(Minecraft mc) {
        this.mc = mc;
    }
}
