// Stand-in for the game's position vector.
package unnamed;

public class Vector3 {
}
