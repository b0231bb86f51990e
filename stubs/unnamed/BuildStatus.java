package unnamed;

// Stand-in for the stages of a chunk section build task.
public enum BuildStatus {
	PENDING,
	COMPILING,
	UPLOADING,
	DONE
}
