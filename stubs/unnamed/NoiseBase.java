// Stand-in for the game's base of noise generators; it has no members of its own.
package unnamed;

public class NoiseBase {
}
