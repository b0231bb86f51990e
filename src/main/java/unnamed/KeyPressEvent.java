package unnamed;

/** Posted when the game reports a key pressed. */
public class KeyPressEvent extends Event {
    public final int keyCode;

    public KeyPressEvent(int keyCode) {
        this.keyCode = keyCode;
    }
}
