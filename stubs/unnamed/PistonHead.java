// Stand-in for the game's label element of a row: keeps its state and the last position it was laid out at.
package unnamed;

public class PistonHead extends Gui implements PistonBase {
    public int state;
    public int lastOffsetX;
    public int lastOffsetY;

    public void updateState(Minecraft minecraft, int offsetX, int offsetY) {
        this.lastOffsetX = offsetX;
        this.lastOffsetY = offsetY;
    }
}
