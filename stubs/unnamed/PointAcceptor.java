package unnamed;

// Stand-in for a view test: whether a box can be seen.
public interface PointAcceptor {
	boolean test(BoundingBox box);
}
