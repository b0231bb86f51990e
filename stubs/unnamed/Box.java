// Stand-in for the game's boxed metadata value: keeps the value it is given.
package unnamed;

public class Box {
    public final int value;

    public Box(int value) {
        this.value = value;
    }
}
