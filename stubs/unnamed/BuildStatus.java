// Stand-in for the stages of a chunk section build task.
package unnamed;

public enum BuildStatus {
	PENDING,
	COMPILING,
	UPLOADING,
	DONE
}
