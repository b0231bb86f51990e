// Stand-in for the game's three coordinate axes.
package unnamed;

public enum Axis {
    X,
    Y,
    Z;
}
