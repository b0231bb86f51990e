package unnamed;

import java.util.concurrent.Callable;

import org.lwjgl.input.Mouse;

/**
 * Mouse position
 */
class MousePositionCallable implements Callable
{
    private static final String __OBFID = "CL_00000950";
    final int scaledX;

    /** The scaled y position of the mouse. */
    final int scaledY;
    final MouseOverlay game;

    MousePositionCallable(MouseOverlay overlay, int x, int y)
    {
        this.game = overlay;
        this.scaledX = x;
        this.scaledY = y;
    }

    public String call()
    {
        return String.format("Scaled: (%d, %d). Absolute: (%d, %d)", new Object[] {Integer.valueOf(this.scaledX), Integer.valueOf(this.scaledY), Integer.valueOf(Mouse.getX()), Integer.valueOf(Mouse.getY())});
    }
}
