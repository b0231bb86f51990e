// Stand-in for the game's base of the flag handlers: says whether the flag is on (off unless a subclass says so).
package unnamed;

public class FlagHandler {
    public boolean isEnabled() {
        return false;
    }
}
