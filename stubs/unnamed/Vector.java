// Stand-in for the game's thing that can be launched from a point (what a launching dispense behaviour makes); it
// declares nothing itself.
package unnamed;

public interface Vector {
}
