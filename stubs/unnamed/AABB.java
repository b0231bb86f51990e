// Stand-in for the game's axis-aligned box under a third name: a box that can tell whether a point lies inside it.
package unnamed;

public interface AABB {
    boolean isVecInside(Vector3d2 vec);
}
