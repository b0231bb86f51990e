// Stand-in for the game's path finder: keeps the node rules it searches with and finds the path of fewest steps over them.
package unnamed;

public class Pathfinder {
    private final DoorInteract nodeProcessor;

    public Pathfinder(DoorInteract nodeProcessor) {
        this.nodeProcessor = nodeProcessor;
        // The walking node rules are node rules like any other, searched with below.
        this.processor = nodeProcessor;
    }

    private PathNodeProcessor processor;

    /** Searches with the given node rules. */
    public Pathfinder(PathNodeProcessor processor) {
        this((DoorInteract) null);
        this.processor = processor;
    }

    /** The path of fewest steps over the nodes the node rules open, from the entity to the point, or null. */
    public Path createEntityPathTo(WorldAccessor world, Entity2 entity, double x, double y, double z, float maxDistance) {
        if (processor == null) {
            return null;
        }
        processor.init(world, entity);
        PathPoint end = processor.getPointAt(entity, x, y, z);
        java.util.Map<PathPoint, PathPoint> from = new java.util.HashMap<PathPoint, PathPoint>();
        java.util.LinkedList<PathPoint> open = new java.util.LinkedList<PathPoint>();
        open.add(processor.getStartPoint(entity));
        open.getFirst().visited = true;
        PathPoint[] options = new PathPoint[32];
        while (!open.isEmpty()) {
            PathPoint point = open.removeFirst();
            if (point == end) {
                java.util.LinkedList<PathPoint> points = new java.util.LinkedList<PathPoint>();
                for (; point != null; point = from.get(point)) {
                    points.addFirst(point);
                }
                return new Path(points);
            }
            for (int i = processor.findNeighbors(options, entity, point, end, maxDistance) - 1; i >= 0; i--) {
                options[i].visited = true;
                from.put(options[i], point);
                open.add(options[i]);
            }
        }
        return null;
    }
}
