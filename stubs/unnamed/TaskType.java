package unnamed;

// Stand-in for the kinds of chunk section build tasks.
public enum TaskType {
	REBUILD_CHUNK,
	RESORT_TRANSPARENCY
}
