/*
 * Graph node with six neighbour slots indexed by Direction. connect links two nodes both ways,
 * updateConnected copies which slots are filled into the connected flags, and canReach searches
 * through those flags for a node marked done, so updateConnected must run after linking or the
 * search ignores new links.
 */
package unnamed;

class RouteNode {
    int weight;
    RouteNode[] neighbors = new RouteNode[6];
    boolean[] connected = new boolean[6];
    boolean marked;
    boolean done;
    int depth;
    private static final String CLASS_ID = "CL_00001972";

    public RouteNode(int property) {
        this.weight = property;
    }

    public void connect(Direction direction, RouteNode neighbor) {
        this.neighbors[direction.getIndex()] = neighbor;
        // Also overwrites the neighbour's opposite slot if it was already set.
        neighbor.neighbors[direction.getOpposite().getIndex()] = this;
    }

    public void updateConnected() {
        for(int i = 0; i < 6; ++i) {
            this.connected[i] = this.neighbors[i] != null;
        }

    }

    // Depth-first search; nodes stamped with the current value are treated as visited
    public boolean canReach(int newMarked) {
        // A start node already done succeeds at once; with A linked to done B, A.canReach(7)
        // stamps A, then B returns true.
        if (this.done) {
            return true;
        } else {
            // The depth field is the visit stamp, so each search needs a value not used by an
            // earlier one.
            this.depth = newMarked;

            for(int i = 0; i < 6; ++i) {
                if (this.neighbors[i] != null && this.connected[i] && this.neighbors[i].depth != newMarked && this.neighbors[i].canReach(newMarked)) {
                    return true;
                }
            }

            return false;
        }
    }

    public boolean isOverloaded() {
        // Weight 75 or more counts; 74 does not.
        return this.weight >= 75;
    }

    public int countConnected() {
        int count = 0;

        for(int i = 0; i < 6; ++i) {
            if (this.connected[i]) {
                ++count;
            }
        }

        return count;
    }
}
