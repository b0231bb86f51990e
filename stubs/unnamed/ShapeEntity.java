// Stand-in for an entity made by a shape behavior at a position (a thrown projectile: it can be set moving).
package unnamed;

public interface ShapeEntity {
	void setVelocity(double x, double y, double z);
}
