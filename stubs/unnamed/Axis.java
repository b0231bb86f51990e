// Stand-in for the game's three coordinate axes; Y is the vertical one.
package unnamed;

public enum Axis {
    X,
    Y,
    Z;

    public boolean isVertical() {
        return this == Y;
    }

    public boolean isHorizontal() {
        return this != Y;
    }
}
