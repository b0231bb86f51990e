/*
 * Declares a Locatable that also yields a Vec3 origin and separate x, y and z coordinates.
 */
package unnamed;

public interface PositionProvider extends Locatable {
    Vec3 getOrigin();

    double getX();

    double getY();

    double getZ();
}
