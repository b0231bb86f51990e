// Stand-in for a view test: whether a box can be seen.
package unnamed;

public interface PointAcceptor {
	boolean test(BoundingBox box);
}
