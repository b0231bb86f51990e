// Stand-in for the game's entry of a scrolling screen list: drawn, clicked, released and hovered.
package unnamed;

public interface GuiElement {
    void render(int slotIndex, int x, int y, int listWidth, int slotHeight, int mouseX, int mouseY, boolean selected);

    boolean handleClick(int mouseX, int mouseY, int top, int left, int bottom, int right);

    void onRelease(int posX, int posY, int top, int left, int bottom, int right);

    void onMouseMove(int mouseX, int mouseY, int top);
}
