// Stand-in for the game's flags marking position-and-look values as relative.
package unnamed;

public enum PosLookFlag {
    X,
    Y,
    Z,
    Y_ROT,
    X_ROT;
}
