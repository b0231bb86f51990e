package unnamed;

import java.awt.Color;

/** Draws the HUD's accent: a line in the given colour along the top of the screen. */
public class AccentRenderer {
    public static void draw(Color color) {
        RenderUtil.drawRect(0.0D, 0.0D, Minecraft.displayWidth / 2.0D, 1.0D, color.getRGB());
    }
}
