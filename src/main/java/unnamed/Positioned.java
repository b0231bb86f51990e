package unnamed;

/**
 * Something with a position in 3D.
 */
public interface Positioned {
    /**
     * Coordinates are doubles; units and origin are left to implementers.
     */
    double getX();
    double getY();
    double getZ();
}
