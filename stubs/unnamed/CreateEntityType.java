// Stand-in for how a chunk answers a block entity lookup: make it now, queue it, or only check.
package unnamed;

public enum CreateEntityType {
	IMMEDIATE,
	QUEUED,
	CHECK
}
