/*
 * Wraps the LWJGL mouse. grabMouse captures the cursor and zeroes deltaX and deltaY. releaseMouse
 * centres the cursor on the display, then frees it. updateDelta copies the motion reported since
 * the last read into the two fields.
 */
package unnamed;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class MouseHelper {
   public int deltaX;
   public int deltaY;
   private static final String classId = "CL_00000648";

   public void grabMouse() {
      Mouse.setGrabbed(true);
      this.deltaX = 0;
      this.deltaY = 0;
   }

   public void releaseMouse() {
      // Centring happens while the cursor is still grabbed, so it reappears mid-window.
      Mouse.setCursorPosition(Display.getWidth() / 2, Display.getHeight() / 2);
      Mouse.setGrabbed(false);
   }

   /** Reads the mouse's new state, where there is a mouse. */
   public static void poll() {
      // Polling is skipped until the LWJGL Mouse has been created.
      if (Mouse.isCreated()) {
         Mouse.poll();
      }
   }

   public void updateDelta() {
      this.deltaX = Mouse.getDX();
      this.deltaY = Mouse.getDY();
   }
}
