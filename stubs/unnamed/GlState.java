// Stand-in for the game's GL state cache under another name: keeps the last colour set; nothing is drawn.
package unnamed;

public class GlState {
    public static float red = 1.0F;
    public static float green = 1.0F;
    public static float blue = 1.0F;
    public static float alpha = 1.0F;

    public static void setColor(float r, float g, float b, float a) {
        red = r;
        green = g;
        blue = b;
        alpha = a;
    }
}
