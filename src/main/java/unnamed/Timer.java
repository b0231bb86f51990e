package unnamed;

/** A stopwatch under the name some modules use; the HUD also hands it what it draws each frame. */
public class Timer extends Stopwatch {
    private static Toggleable lastRender;

    public static void addRender(Toggleable render) {
        lastRender = render;
    }
}
