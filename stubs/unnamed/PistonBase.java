// Stand-in for the game's common type of the screen elements a row holds (buttons, text fields, labels).
package unnamed;

public interface PistonBase {
}
