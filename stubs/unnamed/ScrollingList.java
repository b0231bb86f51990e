// Stand-in for the game's scrolling list under another name: it is the first-commit ScrollableList.
package unnamed;

public abstract class ScrollingList extends ScrollableList {
    public ScrollingList(GuiContext client, int width, int height, int top, int bottom, int slotHeight) {
        super(client, width, height, top, bottom, slotHeight);
    }
}
