// Stand-in for the game's boxed metadata value: keeps the value it is given.
package unnamed;

public class Box {
    public final int value;

    public Box(int value) {
        this.value = value;
    }

    // For the GL state cache, which keeps one of these per texture-coordinate switch
    // (the value is the GL capability): on/off only, there is no GL call.
    public boolean enabled;

    public void enable() {
        this.enabled = true;
    }

    public void disable() {
        this.enabled = false;
    }
}
