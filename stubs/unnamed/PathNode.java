// Stand-in for one point of a path under another name: keeps its block coordinates.
package unnamed;

public class PathNode extends PathPoint {
    public PathNode(int x, int y, int z) {
        super(x, y, z);
    }
}
