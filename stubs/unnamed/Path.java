// Stand-in for the game's path: keeps its points in order and the index of the current one.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Path {
    private final List<PathNode> points = new ArrayList<PathNode>();
    private int currentPathIndex;

    /** A path through the given points, in order. */
    public Path(java.util.List<PathPoint> points) {
        for (PathPoint point : points) {
            this.points.add(new PathNode(point.x, point.y, point.z));
        }
    }

    public int getCurrentPathLength() {
        return points.size();
    }

    public int getLength() {
        return points.size();
    }

    public PathNode getPathPointFromIndex(int index) {
        return points.get(index);
    }

    public PathNode getFinalPoint() {
        return points.isEmpty() ? null : points.get(points.size() - 1);
    }

    public int getIndex() {
        return currentPathIndex;
    }

    public void setCurrentPathIndex(int index) {
        this.currentPathIndex = index;
    }

    public boolean isFinished() {
        return currentPathIndex >= points.size();
    }

    // The current point as the place an entity walking it heads for, its block's
    // centre (a plain choice: the entity's width is not used), so a mob that gets there stands in that block.
    public Vector3d2 getPosition(Entity2 entity) {
        PathNode point = points.get(currentPathIndex);
        return new Vector3d2(point.x + 0.5D, point.yCoord, point.z + 0.5D);
    }
}
