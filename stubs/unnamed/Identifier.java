// Stand-in for the game's identifier value kept by a settings holder (DelegateBase): keeps the text it is made with.
package unnamed;

public class Identifier {
    private final String value;

    public Identifier(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
