// Stand-in for the game's owner of a settings list: told when a slider or a text field changes.
package unnamed;

public interface ScreenOwner extends SliderListener {
}
