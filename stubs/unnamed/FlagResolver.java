// Stand-in for the game's set of which pairs of faces see each other: the plain one holds no pair.
package unnamed;

public class FlagResolver {

    public boolean check(Direction first, Direction second) {
        return false;
    }
}
