// Stand-in for the kinds of chunk section build tasks.
package unnamed;

public enum TaskType {
	REBUILD_CHUNK,
	RESORT_TRANSPARENCY
}
